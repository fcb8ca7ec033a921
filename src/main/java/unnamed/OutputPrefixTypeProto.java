package unnamed;

/**
 * Tink's OutputPrefixType; each constant's ordinal is its protobuf number less one.
 */
public enum OutputPrefixTypeProto {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
