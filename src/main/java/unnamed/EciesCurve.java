package unnamed;

/**
 * In the order of their protobuf numbers, which start at 2.
 */
public enum EciesCurve {
    NIST_P256,
    NIST_P384,
    NIST_P521,
    X25519
}
