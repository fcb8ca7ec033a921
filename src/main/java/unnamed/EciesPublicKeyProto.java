/*
 * Parses an ECIES public key message and reads its fields by number. child supplies a message for
 * field 2 and, inside that one, for its field 1, so those two levels nest as messages; for every
 * other field child answers null. The getters then read version, params and the two coordinates.
 */
package unnamed;

/**
 * Tink's EciesAeadHkdfPublicKey: version = 1, params = 2, x = 3, y = 4. Of the params
 * (EciesAeadHkdfParams) only kem_params = 1 is read, a message whose curve_type = 1.
 */
public final class EciesPublicKeyProto extends ProtoMessage {
    public static EciesPublicKeyProto parseFrom(ProtoBytes bytes, ProtoExtensions extensions) throws InvalidProtoException {
        return (EciesPublicKeyProto) parse(new EciesPublicKeyProto(), bytes);
    }

    @Override
    ProtoMessage child(int number) {
        return number != 2 ? null : new ProtoMessage() {
            @Override
            ProtoMessage child(int field) {
                return field == 1 ? new ProtoMessage() : null;
            }
        };
    }

    public int getVersion() {
        return getInt(1);
    }

    public ProtoMessage getParams() {
        return getMessage(2);
    }

    public ProtoBytes getX() {
        return getBytes(3);
    }

    public ProtoBytes getY() {
        return getBytes(4);
    }
}
