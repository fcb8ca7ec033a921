package unnamed;

/**
 * Maps parameters' enums to their protobuf counterparts and back.
 */
public class HmacProtoConverter {
    /** HashType to HashTypeProto (toProto) and back (fromProto); the constants share names. */
    public static final HmacProtoConverter HASH_TYPE_CONVERTER = new HmacProtoConverter();

    public final Object toProto(Object hashType) {
        return HashTypeProto.valueOf(((HashType) hashType).name());
    }

    public final Object fromProto(Object hashType) {
        return HashType.valueOf(((HashTypeProto) hashType).name());
    }

    /** Variant and OutputPrefixTypeProto declare their constants in the same order. */
    public static OutputPrefixTypeProto toOutputPrefixType(Variant variant) {
        return OutputPrefixTypeProto.values()[variant.ordinal()];
    }

    public static Variant toVariant(OutputPrefixTypeProto type) {
        return Variant.values()[type.ordinal()];
    }
}
