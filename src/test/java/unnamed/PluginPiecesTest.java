/*
 * Tests for plugin-side pieces: the Pigeon resolveSignIn handler on a messenger, a lazily made
 * codec, a memoized session, the serializer registry contents, and exception details.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class PluginPiecesTest {
    @Test
    public void resolveSignInHandler() {
        MessengerHandle m = new MessengerHandle();
        ResultCallback cb = new ResultCallback() {};
        MultiFactorResolverApi.resolveSignIn(MultiFactorResolverApi.INSTANCE, m, cb);
        // A handler is registered under this exact channel name, and passing a null callback
        // removes it.
        String n = "dev.flutter.pigeon.firebase_auth_platform_interface.MultiFactoResolverHostApi.resolveSignIn";
        assertSame(cb, ((HandlerAdapter) m.handlers.get(n)).callback);
        MultiFactorResolverApi.resolveSignIn(MultiFactorResolverApi.INSTANCE, m, null);
        assertTrue(m.handlers.isEmpty());
        Object codec = MultiFactorResolverApi.codec.getValue();
        assertTrue(codec instanceof PigeonCodec);
        // The codec is built on first getValue and the same instance is returned afterwards.
        assertSame(codec, MultiFactorResolverApi.codec.getValue());
    }

    @Test
    public void sessionStateOnce() {
        SessionStore store = new SessionStore() {};
        ServiceSession s = new ServiceSession(store, null);
        assertSame(store, s.session().store);
        assertSame(s.session(), s.session());
    }

    @Test
    public void registry() {
        RegistryData r = SerializerRegistry.registry;
        // The registry holds seven serializers, including the Checkpoint one, and no value
        // serializers.
        assertEquals(7, r.serializers.size());
        assertSame(CheckpointSerializer.INSTANCE, r.serializers.get(Checkpoint.class));
        assertTrue(r.valueSerializers.isEmpty());
    }

    @Test
    public void exceptions() {
        // FlowAbortedException is expected to carry an empty stack trace.
        assertEquals(0, new FlowAbortedException(null).getStackTrace().length);
        assertEquals("m", new NoCredentialException("m").getMessage());
    }
}
