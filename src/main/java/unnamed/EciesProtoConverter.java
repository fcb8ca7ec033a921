/*
 * Converts ECIES keys to and from protobuf form: toPublicKeyProto writes the curve as
 * kem_params.curve_type inside params and then the point, and toParameters reads that curve back.
 * Both directions rely on curve number being the EciesCurve ordinal plus 2.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Converts ECIES public keys to EciesPublicKeyProto and its params back to parameters.
 */
public abstract class EciesProtoConverter extends HmacProtoConverter {
    /** Writes params.kem_params.curve_type, then X (the point bytes on X25519) and Y (NIST only). */
    public static EciesPublicKeyProto toPublicKeyProto(EciesPublicKey key) {
        ProtoMessage kemParams = new ProtoMessage();
        // Ordinal plus 2, so NIST_P256 (ordinal 0) is written as 2 and X25519 (ordinal 3) as 5.
        kemParams.set(1, key.parameters.curveType.ordinal() + 2);
        ProtoMessage params = new ProtoMessage();
        params.set(1, kemParams);
        EciesPublicKeyProto proto = new EciesPublicKeyProto();
        proto.set(2, params);
        if (key.nistPublicPoint == null) {
            proto.set(3, key.publicPointBytes);
        } else {
            // toByteArray is two's complement, so a coordinate whose top bit is set gains a
            // leading zero byte.
            proto.set(3, bytes(key.nistPublicPoint.getAffineX()));
            proto.set(4, bytes(key.nistPublicPoint.getAffineY()));
        }
        return proto;
    }

    private static ProtoBytes bytes(BigInteger value) {
        return ByteSequence.copyFrom(value.toByteArray());
    }

    public static EciesParameters toParameters(OutputPrefixTypeProto type, ProtoMessage params) {
        int curve = params.getMessage(1).getInt(1);
        if (curve < 2 || curve > 5) {
            throw new IllegalArgumentException("Unknown curve " + curve);
        }
        return new EciesParameters(EciesCurve.values()[curve - 2], toVariant(type));
    }
}
