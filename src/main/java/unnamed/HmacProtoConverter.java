package unnamed;

import java.security.GeneralSecurityException;

/**
 * Maps parameters' enums to their protobuf counterparts and back.
 */
public class HmacProtoConverter {
    /** HashType to HashTypeProto (toProto) and back (fromProto); the constants share names. */
    public static final HmacProtoConverter HASH_TYPE_CONVERTER = new HmacProtoConverter();

    public final Object toProto(Object hashType) {
        return HashTypeProto.valueOf(((HashType) hashType).name());
    }

    /** UNKNOWN_HASH and an unrecognized hash (null) have no HashType and throw. */
    public final Object fromProto(Object hashType) throws GeneralSecurityException {
        if (hashType == null || hashType == HashTypeProto.UNKNOWN_HASH) {
            throw new GeneralSecurityException("Unable to convert proto enum: " + hashType);
        }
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
