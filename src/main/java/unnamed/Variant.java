package unnamed;

/**
 * What a key's outputs start with; in the order of OutputPrefixTypeProto.
 */
public enum Variant {
    TINK,
    LEGACY,
    NO_PREFIX,
    CRUNCHY
}
