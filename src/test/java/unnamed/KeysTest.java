/*
 * Exercises the key layer through several paths. It registers primitive constructors and wrappers,
 * serializes keys and parameters to a type URL plus proto bytes and parses them back, builds
 * primitives from keys and keysets, turns Tasks into coded errors, and counts UTF-8 bytes.
 * Expected bytes are written as hex and built by bytes(). Failures are checked by exception class
 * and a message fragment through fails(). keyManagersParseKeysForTheRegistry registers into
 * PrimitiveRegistry.INSTANCE and KeyManagerRegistry.GLOBAL, so those registrations stay for later
 * use in the same JVM.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.KeyMaterialKind.*;
import static unnamed.OutputPrefixTypeProto.*;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class KeysTest {
    static final String URL = "type.googleapis.com/google.crypto.tink.";
    /**
     * 64 hex digits, so 32 key bytes, matching keySizeBytes 32.
     */
    static final String K = "09".repeat(32);
    /**
     * Raw Class types let fails take any exception class, which is why assertThrows' result needs
     * a cast to Throwable.
     */
    static final Class GSE = GeneralSecurityException.class;
    static final Class IAE = IllegalArgumentException.class;

    static void fails(Class type, String text, ThrowingRunnable call) {
        String message = ((Throwable) assertThrows(type, call)).getMessage();
        // The actual message is used as the assertion text, so a mismatch shows what was thrown.
        assertTrue(message, message.contains(text));
    }

    static ProtoBytes bytes(String hex) {
        // The leading "1" keeps leading zero bytes that BigInteger would drop. E.g. "0801" becomes
        // 0x10801, toByteArray gives {1, 8, 1}, and copying from offset 1 leaves {8, 1}. hex must
        // have an even number of digits, and "" yields an empty array.
        byte[] b = new BigInteger("1" + hex, 16).toByteArray();
        return ProtoBytes.copyFrom(b, 1, b.length - 1);
    }

    static ByteSequence seq(String hex) {
        return ByteSequence.copyFrom(bytes(hex).toByteArray());
    }

    static SecretBytes secret(String hex) {
        return new SecretBytes(seq(hex));
    }

    static HmacKey hmac() {
        HmacParametersBuilder b = HmacParameters.builder();
        b.keySizeBytes = 32;
        b.tagSizeBytes = 16;
        b.hashType = HashType.SHA256;
        b.variant = Variant.TINK;
        return new HmacKey(b.build(), secret(K), 7);
    }

    static SerializedKey ecies(String hex) {
        // A RAW public ECIES key with no id, used to feed hand-made proto bytes to parseKey.
        return SerializedKey.create(URL + "EciesAeadHkdfPublicKey", bytes(hex), ASYMMETRIC_PUBLIC, RAW, null);
    }

    static void check(SerializedKey s, String type, KeyMaterialKind kind, OutputPrefixTypeProto prefix, Integer id, String hex) {
        assertEquals(URL + type, s.typeUrl);
        assertEquals(kind, s.materialKind);
        assertEquals(prefix, s.outputPrefixType);
        // idRequirement is null for RAW keys and the key id for TINK and CRUNCHY ones.
        assertEquals(id, s.idRequirement);
        assertArrayEquals(bytes(hex).toByteArray(), s.value.toByteArray());
    }

    @Test
    public void registryGivesRegisteredPrimitives() throws Exception {
        PrimitiveRegistry r = new PrimitiveRegistry();
        // Registering the same constructor twice is accepted; only a different entry for the same
        // key and primitive type is refused.
        r.registerConstructor(HmacRegistrations.MAC_PRIMITIVE_WRAPPER);
        r.registerConstructor(HmacRegistrations.MAC_PRIMITIVE_WRAPPER);
        // Only the chunked MAC constructor is registered, so asking for plain MacPrimitive from
        // the same key fails, naming both types.
        assertTrue(r.primitive(hmac(), ChunkedMacPrimitive.class) instanceof ChunkedMacPrimitive);
        fails(GSE, "HmacKey with primitive type MacPrimitive", () -> r.primitive(hmac(), MacPrimitive.class));
        fails(GSE, "non-equal", () -> r.registerConstructor(new PrimitiveConstructorEntry(HmacKey.class, ChunkedMacPrimitive.class, new KeyFunctions(7))));
        WrapperDescriptor w = new WrapperDescriptor(5);
        r.registerWrapper(w);
        r.registerWrapper(w);
        // Wrappers follow the same rule: an equal descriptor again is fine, a non-equal one is
        // refused.
        fails(GSE, "non-equal", () -> r.registerWrapper(new WrapperDescriptor(6)));
    }

    @Test
    public void serializeKeyWritesTinkProtos() throws Exception {
        // Hmac {params {hash 3, tag 16}, key}, AesCmac {key, params {tag 16}}, Ecies {params {kem {curve 5}}, x}
        check(new ProtoKeySerializer(0).serializeKey(hmac()), "HmacKey", SYMMETRIC, TINK, 7, "1204080310101a20" + K);
        AesCmacKey cmac = new AesCmacKey(new AesCmacParameters(32, 16, Variant.NO_PREFIX), secret(K), null);
        // NO_PREFIX is written as RAW and leaves the id null.
        check(new ProtoKeySerializer(8).serializeKey(cmac), "AesCmacKey", SYMMETRIC, RAW, null, "1220" + K + "1a020810");
        EciesPublicKey ecies = EciesPublicKey.createForX25519(new EciesParameters(EciesCurve.X25519, Variant.CRUNCHY), seq(K), 5);
        check(new ProtoKeySerializer(2).serializeKey(ecies), "EciesAeadHkdfPublicKey", ASYMMETRIC_PUBLIC, CRUNCHY, 5, "12040a0208051a20" + K);
        SerializedKey legacy = SerializedKey.create(URL + "Custom", bytes("0801"), SYMMETRIC, LEGACY, 9);
        // A LegacyProtoKey comes back as the very SerializedKey it wraps.
        assertSame(legacy, new ProtoKeySerializer(5).serializeKey(new LegacyProtoKey(legacy)));
    }

    @Test
    public void parseKeyAndParameters() throws Exception {
        ProtoKeySerializer s = new ProtoKeySerializer(2);
        // A round trip through serializeKey and parseKey keeps the X25519 point bytes and the id
        // 3.
        EciesPublicKey k = (EciesPublicKey) s.parseKey(s.serializeKey(EciesPublicKey.createForX25519(new EciesParameters(EciesCurve.X25519, Variant.TINK), seq(K), 3)));
        assertArrayEquals(bytes(K).toByteArray(), k.publicPointBytes.toByteArray());
        assertEquals(3, (int) k.idRequirement);
        // {params {kem {curve NIST_P384}}, x ff01, y 0a}
        k = (EciesPublicKey) s.parseKey(ecies("12040a0208031a02ff0122010a"));
        assertEquals(new ECPoint(new BigInteger("ff01", 16), BigInteger.TEN), k.nistPublicPoint);
        assertEquals(EciesCurve.NIST_P384, k.parameters.curveType);
        fails(GSE, "Only version 0", () -> s.parseKey(ecies("0801")));
        // X25519 keys carry only x, so a non-empty y is refused.
        fails(GSE, "Y must be empty", () -> s.parseKey(ecies("12040a0208052201ff")));
        fails(GSE, "Parsing EcdsaPublicKey failed", () -> s.parseKey(ecies("0a")));
        // version as bytes, params as a varint: unknown fields, so no curve
        fails(GSE, "Parsing EcdsaPublicKey failed", () -> s.parseKey(ecies("0a00")));
        fails(GSE, "Parsing EcdsaPublicKey failed", () -> s.parseKey(ecies("1007")));
        // Giving the ECIES parser an HmacKey URL raises IllegalArgumentException rather than
        // GeneralSecurityException.
        fails(IAE, "Wrong type URL", () -> s.parseKey(SerializedKey.create(URL + "HmacKey", bytes(""), SYMMETRIC, RAW, null)));

        // HmacKeyFormat {params {hash 4, tag 32}, key_size 64}
        HmacParameters p = (HmacParameters) s.parseParameters(new SerializedParameters(URL + "HmacKey", bytes("0a04080410201040"), LEGACY));
        assertEquals(64, p.keySizeBytes);
        assertEquals(32, p.tagSizeBytes);
        assertEquals(HashType.SHA512, p.hashType);
        // The LEGACY output prefix of the serialized parameters sets the variant.
        assertEquals(Variant.LEGACY, p.variant);
        fails(GSE, "unknown Version 1", () -> s.parseParameters(new SerializedParameters(URL + "HmacKey", bytes("1801"), RAW)));
        // params {hash UNKNOWN_HASH}, params {hash 9}
        fails(GSE, "proto enum: UNKNOWN_HASH", () -> s.parseParameters(new SerializedParameters(URL + "HmacKey", bytes("0a020800"), RAW)));
        // Hash value 9 has no enum constant, so the message shows null.
        fails(GSE, "proto enum: null", () -> s.parseParameters(new SerializedParameters(URL + "HmacKey", bytes("0a020809"), RAW)));
        fails(IAE, "Wrong type URL", () -> s.parseParameters(new SerializedParameters(URL + "AesCmacKey", bytes(""), RAW)));
    }

    @Test
    public void keyManagersParseKeysForTheRegistry() throws Exception {
        PrimitiveRegistry r = PrimitiveRegistry.INSTANCE;
        r.registerConstructor(HmacRegistrations.MAC_PRIMITIVE_WRAPPER);
        r.registerConstructor(HmacRegistrations.HMAC_KEY_PRIMITIVE_WRAPPER);
        assertTrue(HmacRegistrations.HMAC_KEY_MANAGER.newPrimitive(bytes("1204080310101a20" + K)) instanceof MacPrimitive);
        // Here the legacy key is parsed into an EciesPublicKey, which needs its own constructor;
        // with none registered yet, the lookup fails naming that type.
        r.registerConstructor(new PrimitiveConstructorEntry(LegacyProtoKey.class, HybridEncrypter.class, new ProtoKeySerializer(1)));
        KeyManagerRegistry.GLOBAL.register(new LegacyKeyManager(0, HybridEncrypter.class, URL + "EciesAeadHkdfPublicKey"));
        LegacyProtoKey legacy = new LegacyProtoKey(ecies("12040a0208051a20" + K));
        fails(GSE, "EciesPublicKey with primitive type HybridEncrypter", () -> r.primitive(legacy, HybridEncrypter.class));
        HybridEncrypter raw = new HybridEncrypter() {
        };
        // With that constructor in place, a TINK-prefixed key comes back wrapped: the raw
        // encrypter plus a five-byte prefix, 0x01 followed by the id 7 as four big-endian bytes.
        r.registerConstructor(new PrimitiveConstructorEntry(EciesPublicKey.class, HybridEncrypter.class, k -> raw));
        LegacyHybridEncrypt tink = (LegacyHybridEncrypt) r.primitive(new LegacyProtoKey(SerializedKey.create(URL + "EciesAeadHkdfPublicKey", bytes("12040a0208051a20" + K), ASYMMETRIC_PUBLIC, TINK, 7)), HybridEncrypter.class);
        assertSame(raw, tink.rawEncrypter);
        assertArrayEquals(new byte[] {1, 0, 0, 0, 7}, tink.outputPrefix);
        // A manager for the AesCmacKey URL fails on empty bytes with a message naming that key
        // type.
        fails(GSE, "AesCmacKey", () -> new LegacyKeyManager(0, MacPrimitive.class, URL + "AesCmacKey").newPrimitive(bytes("")));
    }

    @Test
    public void primitivesAndTasks() throws Exception {
        ProtoKeySerializer cmac = new ProtoKeySerializer(6);
        assertTrue(cmac.createPrimitive(new AesCmacKey(new AesCmacParameters(32, 16, Variant.TINK), secret(K), 1)) instanceof CmacPrimitive);
        // K.substring(32) keeps 32 hex digits, 16 bytes; a 16-byte CMAC key is refused.
        fails(GSE, "must be 32 bytes", () -> cmac.createPrimitive(new AesCmacKey(new AesCmacParameters(16, 16, Variant.TINK), secret(K.substring(32)), 1)));
        ProtoKeySerializer c = new ProtoKeySerializer(0);
        assertTrue(c.createPrimitive(hmac()) instanceof ChunkedMacPrimitive);
        PrimitiveKeyset set = new PrimitiveKeyset();
        // A fresh keyset yields both hybrid primitives; any other primitive type is refused.
        assertTrue(c.getPrimitive(set, HybridEncrypter.class) instanceof HybridEncrypter);
        assertTrue(c.getPrimitive(set, HybridDecrypter.class) instanceof HybridDecrypter);
        fails(GSE, "can only create", () -> c.getPrimitive(set, MacPrimitive.class));
        // A successful Task maps to null. A failed one maps to a CodedException with code
        // INTERNAL_ERROR and the cause's message, or "" when that message is null.
        assertNull(((Task) c.then(Tasks.forResult("x"))).getResult());
        CodedException e = (CodedException) ((Task) c.then(Tasks.forException(new Exception("boom")))).getException();
        assertEquals("INTERNAL_ERROR", e.code);
        assertEquals("boom", e.getMessage());
        assertEquals("", ((Task) c.then(Tasks.forException(new Exception()))).getException().getMessage());
    }

    @Test
    public void utf8Length() {
        assertEquals(3, Utf8Length.encodedLength("abc"));
        assertEquals(3, Utf8Length.encodedLength("a\u00e9"));
        assertEquals(4, Utf8Length.encodedLength("a\u20ac"));
        // é takes two UTF-8 bytes, € three, and the surrogate pair four: 2 + 3 + 4 = 9.
        assertEquals(9, Utf8Length.encodedLength("\u00e9\u20ac\ud83d\ude00"));
        // A high surrogate with nothing after it is rejected, reporting its index 1 in a string of
        // length 2.
        fails(IAE, "index 1 of 2", () -> Utf8Length.encodedLength("a\ud800"));
    }
}
