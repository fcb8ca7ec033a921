/*
 * Robolectric tests that drive library classes through Android pieces. They cover a main-looper
 * handler that keeps the smallest value per key, a codec wrapper that queues input, a failure
 * callback that ends an encoder session, and a token continuation that signs in through the local
 * FirebaseAuth. Each test builds its object directly and checks the result through public fields
 * or the platform objects it touched.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Looper;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesRoboTest {
    /**
     * Every sample uses key 1, so each message in minTimeTracker updates the same map entry.
     */
    static Sample sample(long v) {
        var s = new Sample();
        s.key = 1;
        s.value = v;
        return s;
    }

    @Test
    public void minTimeTracker() {
        var t = new MinTimeTracker(null, null, null);
        for (long v : new long[] {5, 3, 4}) {
            t.handler.obtainMessage(1, sample(v)).sendToTarget();
        }
        // The queued messages run only when the paused main looper is idled, so the values 5, 3
        // and 4 are all handled before the check and leave 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Map.of(1L, 3L), t.timestamps);
        assertFalse(t.handleMessage(t.handler.obtainMessage(2)));
        // Once isStopped is set, a key-1 sample of 0 no longer lowers the entry, and message 2
        // returns true where it returned false before.
        t.isStopped = true;
        t.handleMessage(t.handler.obtainMessage(1, sample(0)));
        assertTrue(t.handleMessage(t.handler.obtainMessage(2)));
        assertEquals(Map.of(1L, 3L), t.timestamps);
    }

    @Test
    public void codecOffsetZero() throws Exception {
        var c = MediaCodec.createByCodecName("fake");
        c.configure(new MediaFormat(), null, null, 0);
        c.start();
        // The arguments 3, 9 and 0 are expected to come out as offset 0, size 3 and time 9, so the
        // wrapper supplies the offset itself.
        new MultiRoleWrapper(c, 0).queueInputBuffer(c.dequeueInputBuffer(0), 3, 9, 0);
        var info = new MediaCodec.BufferInfo();
        // Skips the output-format-changed signal (-2) until the queued buffer is dequeued into
        // info.
        while (c.dequeueOutputBuffer(info, 0) == -2) {
        }
        assertEquals("0 3 9", info.offset + " " + info.size + " " + info.presentationTimeUs);
    }

    @Test
    public void onFailureTerminates() {
        var done = new boolean[1];
        new MultiRoleWrapper((EncoderSession) () -> done[0] = true, 0).onFailure(new Exception());
        assertTrue(done[0]);
    }

    @Test
    public void kind10SignsIn() throws Exception {
        var ref = new AppReference();
        ref.appName = "e";
        var auth = FirebaseAuth.getInstance(AuthUtils.appFor("e"));
        var w = new MultiRoleWrapper(ref, 10);
        // An empty token is expected to throw and leave nobody signed in, while "tok" then signs
        // in the user of app "e".
        assertThrows(IllegalArgumentException.class, () -> w.then(Tasks.forResult(new TokenResponse(""))));
        assertNull(auth.getCurrentUser());
        w.then(Tasks.forResult(new TokenResponse("tok")));
        assertEquals("e", auth.getCurrentUser().app);
    }
}
