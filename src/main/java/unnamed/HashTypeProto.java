package unnamed;

/**
 * Tink's HashType; each constant's ordinal is its protobuf number.
 */
public enum HashTypeProto {
    UNKNOWN_HASH,
    SHA1,
    SHA384,
    SHA256,
    SHA512,
    SHA224
}
