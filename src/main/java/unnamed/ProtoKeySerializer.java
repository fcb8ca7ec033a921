/*
 * Converts crypto keys and parameters between in-memory objects and serialized protobuf form, and
 * builds primitives from keys. The kind field is fixed at construction and picks which branch
 * serializeKey and createPrimitive run, so each instance serves one key type. parseKey,
 * parseParameters and getPrimitive ignore kind and each accept one fixed kind of input.
 * Serialization copies a key's parameters into nested protobuf builders and copies the raw key
 * bytes. It then wraps the bytes with the type URL, material kind, output prefix and id
 * requirement. then turns a finished task into a void result or an INTERNAL_ERROR failure.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;

public final class ProtoKeySerializer implements KeySerializer, PrimitiveFactory, ParametersParser, KeyParser, PrimitiveConfiguration, Continuation {

    /**
     * Chooses the branch. In serializeKey, 2 is ECIES public, 5 is legacy, 8 is AES-CMAC and any
     * other value is HMAC. In createPrimitive, the cases are 1, 4 and 6, and any other value is
     * HMAC.
     */
    public final int kind;

    public ProtoKeySerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public SerializedKey serializeKey(CryptoKey key) throws GeneralSecurityException {
        // Each branch casts the key, so a key that does not match this instance's kind throws
        // ClassCastException.
        switch (this.kind) {
            case 2:
                EciesPublicKey eciesKey = (EciesPublicKey) key;
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey", EciesProtoConverter.toPublicKeyProto(eciesKey).toByteString(), KeyMaterialKind.ASYMMETRIC_PUBLIC, EciesProtoConverter.toOutputPrefixType(eciesKey.parameters.variant), eciesKey.idRequirement);
            case 5:
                SecretAccess access = SecretAccess.INSTANCE;
                SerializedKey serialization = ((LegacyProtoKey) key).serialization;
                // A legacy key already holds its serialized form, so after the access check the
                // stored object is returned as is instead of being rebuilt.
                LegacyProtoKey.checkAccess(serialization, access);
                return serialization;
            case 8:
                AesCmacKey cmacKey = (AesCmacKey) key;
                MessageBuilder cmacBuilder = AesCmacKeyProto.newBuilder();
                AesCmacParameters cmacParameters = cmacKey.parameters;
                MessageBuilder cmacParamsBuilder = AesCmacParamsProto.newBuilder();
                int cmacTagSize = cmacParameters.tagSizeBytes;
                // Each copyOnWrite call comes before a static setter writes into the builder's
                // instance, and every set in this method follows that order.
                cmacParamsBuilder.copyOnWrite();
                AesCmacParamsProto.setTagSize((AesCmacParamsProto) cmacParamsBuilder.instance, cmacTagSize);
                AesCmacParamsProto cmacParams = (AesCmacParamsProto) cmacParamsBuilder.build();
                cmacBuilder.copyOnWrite();
                AesCmacKeyProto.setParams((AesCmacKeyProto) cmacBuilder.instance, cmacParams);
                // The whole key is copied, from offset 0 to its full length, so the serialized
                // value holds every key byte.
                byte[] cmacBytes = ((ByteSequence) cmacKey.keyBytes.bytes).toByteArray();
                LiteralProtoBytes cmacValue = ProtoBytes.copyFrom(cmacBytes, 0, cmacBytes.length);
                cmacBuilder.copyOnWrite();
                AesCmacKeyProto.setKeyValue((AesCmacKeyProto) cmacBuilder.instance, cmacValue);
                // The parameters' variant becomes the output prefix type, and idRequirement is
                // passed along with it.
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((AesCmacKeyProto) cmacBuilder.build()).toByteString(), KeyMaterialKind.SYMMETRIC, AesCmacProtoConverter.toOutputPrefixType(cmacKey.parameters.variant), cmacKey.idRequirement);
            default:
                HmacKey hmacKey = (HmacKey) key;
                MessageBuilder hmacBuilder = HmacKeyProto.newBuilder();
                HmacParameters hmacParameters = hmacKey.parameters;
                MessageBuilder hmacParamsBuilder = HmacParamsProto.newBuilder();
                int hmacTagSize = hmacParameters.tagSizeBytes;
                hmacParamsBuilder.copyOnWrite();
                HmacParamsProto.setTagSize((HmacParamsProto) hmacParamsBuilder.instance, hmacTagSize);
                // The hash enum is mapped to its protobuf counterpart through the shared
                // converter, which is the inverse of the mapping parseParameters uses.
                HashTypeProto hash = (HashTypeProto) HmacProtoConverter.HASH_TYPE_CONVERTER.toProto(hmacParameters.hashType);
                hmacParamsBuilder.copyOnWrite();
                HmacParamsProto.setHash((HmacParamsProto) hmacParamsBuilder.instance, hash);
                HmacParamsProto hmacParams = (HmacParamsProto) hmacParamsBuilder.build();
                hmacBuilder.copyOnWrite();
                HmacKeyProto.setParams((HmacKeyProto) hmacBuilder.instance, hmacParams);
                byte[] hmacBytes = ((ByteSequence) hmacKey.keyBytes.bytes).toByteArray();
                LiteralProtoBytes hmacValue = ProtoBytes.copyFrom(hmacBytes, 0, hmacBytes.length);
                hmacBuilder.copyOnWrite();
                HmacKeyProto.setKeyValue((HmacKeyProto) hmacBuilder.instance, hmacValue);
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.HmacKey", ((HmacKeyProto) hmacBuilder.build()).toByteString(), KeyMaterialKind.SYMMETRIC, HmacProtoConverter.toOutputPrefixType(hmacKey.parameters.variant), hmacKey.idRequirement);
        }
    }

    @Override
    public Object createPrimitive(CryptoKey key) throws GeneralSecurityException {
        switch (this.kind) {
            case 1:
                LegacyProtoKey legacyKey = (LegacyProtoKey) key;
                SecretAccess access = SecretAccess.INSTANCE;
                SerializedKey serialization = legacyKey.serialization;
                LegacyProtoKey.checkAccess(serialization, access);
                HybridEncrypter encrypter = (HybridEncrypter) KeyManagerRegistry.GLOBAL.getManager(HybridEncrypter.class, (String) serialization.typeUrl).newPrimitive((ProtoBytes) serialization.value);
                byte[] outputPrefix = OutputPrefixes.forType((OutputPrefixTypeProto) serialization.outputPrefixType, (Integer) serialization.idRequirement).toBytes();
                return new LegacyHybridEncrypt(encrypter, outputPrefix);
            case 4:
                return EciesPrimitives.create((EciesPrivateKey) key);
            case 6:
                AesCmacKey cmacKey = (AesCmacKey) key;
                // Only 32-byte keys get a CmacPrimitive; a 16-byte key goes to
                // SecurityFailures.raise and no primitive is built.
                if (cmacKey.parameters.keySizeBytes != 32) {
                    SecurityFailures.raise("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                return new CmacPrimitive(cmacKey);
            default:
                HmacKey hmacKey = (HmacKey) key;
                ChunkedMacPrimitive chunkedMac = new ChunkedMacPrimitive();
                // HMAC is refused whenever FipsPolicy.isCompatible(2) returns false.
                if (!FipsPolicy.isCompatible(2)) {
                    SecurityFailures.raise("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    return null;
                }
                return chunkedMac;
        }
    }

    @Override
    public CryptoKey parseKey(SerializedKey serialized) throws GeneralSecurityException {
        String typeUrl = (String) serialized.typeUrl;
        // idRequirement is passed unchanged into the created key, so a null stays null.
        Integer idRequirement = (Integer) serialized.idRequirement;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey")) {
            try {
                EciesPublicKeyProto proto = EciesPublicKeyProto.parseFrom((ProtoBytes) serialized.value, ProtoExtensions.EMPTY);
                // Only version 0 is accepted, and any other version fails before the parameters
                // are read.
                if (proto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                EciesParameters parameters = EciesProtoConverter.toParameters((OutputPrefixTypeProto) serialized.outputPrefixType, proto.getParams());
                // An X25519 key has one coordinate: X holds the point bytes and a non-empty Y is
                // rejected. NIST curves need both X and Y.
                if (parameters.curveType.equals(EciesCurve.X25519)) {
                    if (proto.getY().size() != 0) {
                        throw new GeneralSecurityException("Y must be empty for X25519 points");
                    }
                    return EciesPublicKey.createForX25519(parameters, ByteSequence.copyFrom(proto.getX().toByteArray()), idRequirement);
                }
                // X and Y bytes are read as unsigned integers, so a leading 0xFF byte still gives
                // a positive coordinate.
                return EciesPublicKey.createForNistCurve(parameters, new ECPoint(BigIntegerCodec.fromUnsignedBytes(proto.getX().toByteArray()), BigIntegerCodec.fromUnsignedBytes(proto.getY().toByteArray())), idRequirement);
            } catch (InvalidProtoException | IllegalArgumentException e) {
                SecurityFailures.raise("Parsing EcdsaPublicKey failed");
                return null;
            }
        }
        // Any other type URL is treated as an argument failure, not a security failure.
        ArgumentFailures.raise(TextJoin.concat("Wrong type URL in call to EciesProtoSerialization.parsePublicKey: ", typeUrl));
        return null;
    }

    @Override
    public Object getPrimitive(PrimitiveKeyset keyset, Class type) throws GeneralSecurityException {
        // The requested class must equal HybridEncrypter or HybridDecrypter exactly. Each one
        // wraps the keyset with its own function object.
        if (type.equals(HybridEncrypter.class)) {
            return type.cast(CryptoKey.wrapPrimitiveSet(keyset, new KeyFunctions(0)));
        }
        if (type.equals(HybridDecrypter.class)) {
            return type.cast(KeysetWrapping.wrapPrimitiveSet(keyset, new HybridFunctions(0)));
        }
        SecurityFailures.raise("HybridConfigurationV1 can only create HybridEncrypt and HybridDecrypt primitives");
        return null;
    }

    @Override
    public CryptoParameters parseParameters(SerializedParameters serialized) throws GeneralSecurityException {
        String typeUrl = (String) serialized.typeUrl;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            HmacKeyFormatProto format;
            try {
                format = HmacKeyFormatProto.parseFrom((ProtoBytes) serialized.value, ProtoExtensions.EMPTY);
            } catch (InvalidProtoException e) {
                throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
            }
            // A format with version 1, for example, fails and the message includes the number 1.
            if (format.getVersion() != 0) {
                throw new GeneralSecurityException(Texts.withNumber(format.getVersion(), "Parsing HmacParameters failed: unknown Version "));
            }
            HmacParametersBuilder builder = HmacParameters.builder();
            // Key size comes from the format itself, and tag size and hash come from its nested
            // params. The variant comes from the output prefix, outside the protobuf value.
            builder.keySizeBytes = format.getKeySize();
            builder.tagSizeBytes = format.getParams().getTagSize();
            builder.hashType = (HashType) HmacProtoConverter.HASH_TYPE_CONVERTER.fromProto(format.getParams().getHash());
            builder.variant = HmacProtoConverter.toVariant((OutputPrefixTypeProto) serialized.outputPrefixType);
            return builder.build();
        }
        ArgumentFailures.raise(TextJoin.concat("Wrong type URL in call to HmacProtoSerialization.parseParameters: ", typeUrl));
        return null;
    }

    @Override
    public Object then(Task task) {
        // A successful task becomes a task completed with null, and its result is dropped.
        if (task.isSuccessful()) {
            return Tasks.forResult(null);
        }
        Exception exception = task.getException();
        // A missing exception or a missing message both give an empty string, so CodedException
        // never gets null text.
        String message = exception != null ? exception.getMessage() : "";
        return Tasks.forException(new CodedException("INTERNAL_ERROR", message != null ? message : ""));
    }
}
