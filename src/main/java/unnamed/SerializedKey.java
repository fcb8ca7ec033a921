package unnamed;

/**
 * A key in serialized form: the fields of serialized parameters plus the kind of key material and
 * the id requirement (null for none).
 */
public final class SerializedKey extends SerializedParameters {
    public final KeyMaterialKind materialKind;
    public final Integer idRequirement;

    private SerializedKey(String typeUrl, ProtoBytes value, KeyMaterialKind materialKind, OutputPrefixTypeProto outputPrefixType, Integer idRequirement) {
        super(typeUrl, value, outputPrefixType);
        this.materialKind = materialKind;
        this.idRequirement = idRequirement;
    }

    public static SerializedKey create(String typeUrl, ProtoBytes value, KeyMaterialKind materialKind, OutputPrefixTypeProto outputPrefixType, Integer idRequirement) {
        return new SerializedKey(typeUrl, value, materialKind, outputPrefixType, idRequirement);
    }
}
