/*
 * Plain JUnit tests for library pieces that need no Android runtime: a sample reader, a stream
 * delegate, a data-space value type, capability checks, a renderer factory, a scope stack, task
 * continuations, a sorted-map wrapper and two runnables. Each test sets package-visible fields to
 * reach a state. It then compares calls gathered in lists, or returned values, with fixed
 * expectations.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;

public class LibraryPiecesTest {
    @Test
    public void sampleReader() {
        var out = new ArrayList<String>();
        // The sink records time, flags, size and offset of each emitted sample as one string.
        var r = new SampleReader((t, f, s, o, c) -> out.add(t + " " + f + " " + s + " " + o));
        r.awaitingPrefix = true;
        r.onData(new byte[] {-1}, 0, 1);
        r.onData(new byte[] {0x3F, -1}, 0, 2);
        r.frameTimestamp = 7;
        r.lastNalType = 182;
        r.sawKeyFrame = true;
        r.previousPosition = 10;
        // Only some endSample calls emit. The false call, the one made after lastNalType becomes
        // 179 and the one made without a key frame add nothing. The two expected lines both carry
        // time 7, flag 1 and size 40, with offsets 3 and 4.
        r.endSample(3, 50, true);
        r.endSample(0, 60, false);
        r.lastNalType = 179;
        r.endSample(0, 90, true);
        r.lastNalType = 182;
        r.endSample(4, 100, true);
        r.sawKeyFrame = false;
        r.endSample(0, 120, true);
        assertEquals(List.of("7 1 40 3", "7 1 40 4"), out);
        // A frame timestamp of Long.MIN_VALUE + 1 is expected to make endSample throw
        // IllegalStateException.
        r.frameTimestamp = Long.MIN_VALUE + 1;
        assertThrows(IllegalStateException.class, () -> r.endSample(0, 0, true));
    }

    @Test
    public void delegatingStream() {
        var calls = new ArrayList<Object>();
        // Every ChunkStream call on the delegate is expected to reach this inner stream unchanged,
        // with an empty list as the second argument.
        ChunkStream s = new DelegatingStream(new ChunkStream() {
            public long getBufferedPositionUs() { return 1; }
            public long getNextLoadPositionUs() { return 2; }
            public boolean isLoading() { return true; }
            public boolean continueLoading(LoadingInfo i) { return calls.add(i); }
            public void reevaluateBuffer(long p) { calls.add(p); }
        }, List.of());
        var info = new LoadingInfo();
        assertTrue(s.isLoading() && s.continueLoading(info));
        s.reevaluateBuffer(5);
        // Checks the positions 1 and 2 from the inner stream, then the LoadingInfo and the 5 it
        // received, in call order.
        assertEquals(List.of(1L, 2L, info, 5L), List.of(s.getBufferedPositionUs(), s.getNextLoadPositionUs(), calls.get(0), calls.get(1)));
    }

    @Test
    public void videoDataSpace() {
        // Equality, hashCode and toString all follow the three numbers, so (1, 3, 2) matches
        // BT709_LIMITED but not BT709_FULL.
        var a = new VideoDataSpace(1, 3, 2);
        assertEquals(VideoDataSpace.BT709_LIMITED, a);
        assertEquals(VideoDataSpace.BT709_LIMITED.hashCode(), a.hashCode());
        assertNotEquals(VideoDataSpace.BT709_FULL, a);
        assertEquals("VideoEncoderDataSpace{standard=1, transfer=3, range=2}", a.toString());
    }

    @Test
    public void videoCapabilities() {
        for (boolean rotatable : new boolean[] {false, true}) {
            // The proxy runs default methods as written, answers a call with no arguments with
            // rotatable, and answers a two-int call with whether the first exceeds the second. So
            // 480x640 is expected to pass only when rotation is allowed.
            var c = (VideoCapabilities) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {VideoCapabilities.class},
                    (p, m, a) -> m.isDefault() ? InvocationHandler.invokeDefault(p, m, a) : a == null ? rotatable : (int) a[0] > (int) a[1]);
            assertTrue(c.isSupported(640, 480));
            assertEquals(rotatable, c.isSupported(480, 640));
        }
    }

    @Test
    public void textureFactory() {
        Settings config = new Settings() {};
        // The factory is expected to hand its Settings object, not a copy, to the renderer it
        // creates.
        var r = (SurfaceTextureRenderer) new TextureRendererFactory(null, null, null, null, config).createTexture(null, null);
        assertSame(config, r.config);
    }

    @Test
    public void scopeStack() throws Exception {
        var w = new MultiRoleWrapper(0);
        assertEquals(0, w.currentScope());
        w.verifyCompleted();
        var s = (ArrayDeque<Long>) w.target;
        // After pushing 3 and then 5, neither expectScope call empties the stack: verifyCompleted
        // still reports size 2 with scope 5 on top.
        s.push(3L);
        s.push(5L);
        w.expectScope(5);
        w.expectScope(3);
        assertEquals("data item not completed, stackSize: 2 scope: 5", assertThrows(IOException.class, w::verifyCompleted).getMessage());
        // With -2 or -1 pushed on top, expectScope(3) is expected to throw IOException.
        s.push(-2L);
        assertThrows(IOException.class, () -> w.expectScope(3));
        s.push(-1L);
        assertThrows(IOException.class, () -> w.expectScope(3));
    }

    @Test
    public void scopedRequestThen() throws Exception {
        var req = new ScopedRequest();
        var w = new MultiRoleWrapper(req, 0);
        Task ok = Tasks.forResult(new ScopedResult("f", "s", null));
        Task other = Tasks.forException(new IOException());
        // With no attachment the same task comes back. Once one is set, a result gains it in a new
        // task, a ScopedException gets it and is passed on, and other failures pass through
        // unchanged.
        assertSame(ok, w.then(ok));
        req.attachment = "att";
        var r = (ScopedResult) ((Task) w.then(ok)).getResult();
        assertEquals("fsatt", "" + r.first + r.second + r.attachment);
        var e = new ScopedException();
        assertSame(e, ((Task) w.then(Tasks.forException(e))).getException());
        assertEquals("att", e.attachment);
        assertSame(other.getException(), ((Task) w.then(other)).getException());
    }

    @Test
    public void sortedMap() {
        // The map sorts in reverse, so first and last are c and a, headMap("b") holds c and bb,
        // and tailMap("b") holds b and a. The put through subMap is expected to reach the backing
        // map.
        var m = new TreeMap<String, Integer>(Comparator.reverseOrder());
        m.putAll(Map.of("a", 1, "b", 2, "c", 3));
        var w = new SortedMapWrapper(null, m);
        assertSame(m.comparator(), w.comparator());
        assertEquals(List.of("c", "a"), List.of(w.firstKey(), w.lastKey()));
        assertSame(w.keySet(), w.keySet());
        ((SortedMapWrapper) w.subMap("c", "a")).put("bb", 4);
        assertTrue(m.containsKey("bb"));
        assertEquals("[c, bb]", w.headMap("b").keySet().toString());
        assertEquals("[b, a]", w.tailMap("b").keySet().toString());
    }

    @Test
    public void countdownRunnable() {
        var got = new ArrayList<Object>();
        var t = new CountdownTarget() {
            public void deliver(Object v) { got.add(v); }
        };
        t.count = 2;
        // With count 2, "x" is never delivered, "y" arrives only on its second run, and "z"
        // arrives on its first.
        new CountdownRunnable(t, "x", 0).run();
        var down = new CountdownRunnable(t, "y", 1);
        down.run();
        assertTrue(got.isEmpty());
        down.run();
        new CountdownRunnable(t, "z", 0).run();
        assertEquals(List.of("y", "z"), got);
    }

    @Test
    public void dispatchTask() {
        var calls = new ArrayList<String>();
        var d = new Dispatcher() {
            public void dispatch(Source s, long t, Callback c) { calls.add("d" + t); }
            public void dispatchAlternate(Source s, long t, Callback c) { calls.add("a" + t); }
        };
        // A last argument of 0 routes to dispatch, and 7 routes to dispatchAlternate, each with
        // its time.
        new DispatchTask(d, null, 1, null, 0).run();
        new DispatchTask(d, null, 2, null, 7).run();
        assertEquals(List.of("d1", "a2"), calls);
    }
}
