package unnamed;

/**
 * Parameters in serialized form: the type URL, the protobuf value and the output prefix type.
 */
public class SerializedParameters {
    public final String typeUrl;
    public final ProtoBytes value;
    public final OutputPrefixTypeProto outputPrefixType;

    public SerializedParameters(String typeUrl, ProtoBytes value, OutputPrefixTypeProto outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }
}
