package unnamed;

import java.security.GeneralSecurityException;

/**
 * Shrunk lambdas; kind 14 is the HMAC key parser: an HmacKey proto of version 0 becomes an HmacKey
 * whose key size is its key value's length and whose variant comes from the output prefix.
 */
public final class SerializationFunctions implements KeyParser {
    public SerializationFunctions(int kind) {
    }

    @Override
    public CryptoKey parseKey(SerializedKey serialized) throws GeneralSecurityException {
        HmacKeyProto proto;
        try {
            proto = HmacKeyProto.parseFrom(serialized.value, ProtoExtensions.EMPTY);
        } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed", e);
        }
        if (proto.getVersion() != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
        HmacParametersBuilder builder = HmacParameters.builder();
        builder.keySizeBytes = proto.getKeyValue().size();
        builder.tagSizeBytes = proto.getParams().getTagSize();
        builder.hashType = (HashType) HmacProtoConverter.HASH_TYPE_CONVERTER.fromProto(proto.getParams().getHash());
        builder.variant = HmacProtoConverter.toVariant(serialized.outputPrefixType);
        return new HmacKey(builder.build(), new SecretBytes(ByteSequence.copyFrom(proto.getKeyValue().toByteArray())), serialized.idRequirement);
    }
}
