/*
 * Robolectric tests for two pieces. One is a task continuation that either turns a pair into a
 * token request through InstallationsClient or pairs a token with the auth provider's result. The
 * other is the Parcel round trip and equality of ComplianceOptions.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksAndParcelsTest {
    TaskRequestBuilder sent;

    @Test
    public void taskContinuation() throws Exception {
        AuthUtils app = AuthUtils.appFor("f");
        app.options.apiKey = "k";
        app.options.applicationId = "i";
        // The fake API records the request builder it is given and answers "tok" at once.
        ApiService api = (kind, request) -> {
            sent = request;
            return Tasks.forResult("tok");
        };
        InstallationsClient client = new InstallationsClient(app, api, (AuthProvider) () -> Tasks.forResult("au"));
        ExecutorService ex = Executors.newSingleThreadExecutor();
        // The gate holds the executor's single thread, so the continuation's task is still
        // incomplete when first checked.
        CountDownLatch gate = new CountDownLatch(1);
        ex.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
            }
        });
        Task t = (Task) new TaskContinuation(client, ex, 0).then(Tasks.forResult(Pair.create("a", "b")));
        assertFalse(t.isComplete());
        gate.countDown();
        // Waiting on a no-op submitted after the gate opens ensures all earlier work on the single
        // thread has run.
        ex.submit(() -> 0).get();
        assertEquals("tok", ((Token) t.getResult()).token);
        TokenRequest r = (TokenRequest) sent.callable.request;
        // The request carries the app name, application id and API key from the options, followed
        // by the pair's two parts.
        assertEquals("f i k a b", r.identifier + " " + r.applicationId + " " + r.apiKey + " " + r.first + " " + r.second);
        assertSame(Features.INSTALLATIONS, sent.features[0]);
        assertEquals(39001, sent.requestCode);

        sent = null;
        Exception e = new Exception();
        // A failed input task passes its exception through, and the API is never called.
        assertSame(e, ((Task) new TaskContinuation(client, ex, 0).then(Tasks.forException(e))).getException());
        assertNull(sent);

        // Kind 1 pairs the incoming token with the auth provider's "au".
        t = (Task) new TaskContinuation(client, ex, 1).then(Tasks.forResult(new Token("in")));
        ex.submit(() -> 0).get();
        assertEquals(Pair.create("in", "au"), t.getResult());
    }

    @Test
    public void complianceOptionsParcel() {
        ComplianceOptions o = new ComplianceOptions(1, 2, 3, true);
        Parcel p = Parcel.obtain();
        o.writeToParcel(p, 0);
        // Rewinds the parcel so the creator reads from the start.
        p.setDataPosition(0);
        ComplianceOptions back = ComplianceOptions.CREATOR.createFromParcel(p);
        assertEquals(o, back);
        assertEquals(o.hashCode(), back.hashCode());
        // The boolean flag takes part in equality.
        assertNotEquals(o, new ComplianceOptions(1, 2, 3, false));
    }
}
