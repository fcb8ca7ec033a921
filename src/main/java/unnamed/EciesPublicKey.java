/*
 * Holds an ECIES public key in one of two shapes: the X25519 factory sets the point bytes and
 * leaves the NIST point null, and the NIST factory does the reverse. The private constructor keeps
 * callers to these two shapes, and EciesProtoConverter picks which bytes to write by checking
 * whether the NIST point is null. idRequirement may be null.
 */
package unnamed;

import java.security.spec.ECPoint;

/**
 * An ECIES public key: on X25519 its point bytes, on a NIST curve its point.
 */
public final class EciesPublicKey extends CryptoKey {
    public final EciesParameters parameters;
    public final ByteSequence publicPointBytes;
    public final ECPoint nistPublicPoint;
    public final Integer idRequirement;

    private EciesPublicKey(EciesParameters parameters, ByteSequence publicPointBytes, ECPoint nistPublicPoint, Integer idRequirement) {
        this.parameters = parameters;
        this.publicPointBytes = publicPointBytes;
        this.nistPublicPoint = nistPublicPoint;
        this.idRequirement = idRequirement;
    }

    public static EciesPublicKey createForX25519(EciesParameters parameters, ByteSequence publicPointBytes, Integer idRequirement) {
        return new EciesPublicKey(parameters, publicPointBytes, null, idRequirement);
    }

    public static EciesPublicKey createForNistCurve(EciesParameters parameters, ECPoint publicPoint, Integer idRequirement) {
        return new EciesPublicKey(parameters, null, publicPoint, idRequirement);
    }
}
