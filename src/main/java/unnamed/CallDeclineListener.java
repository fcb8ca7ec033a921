package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Kind 0, on the ID-token task: on a background thread, reports the declined call to the server
 * (POST server/calls/call/decline with the bearer token, no body), ignores the answer and any
 * failure, then finishes the broadcast. A failed token task sends nothing.
 */
public final class CallDeclineListener implements OnCompleteListener {
    public final BroadcastReceiver.PendingResult result;
    public final String server;
    public final String call;
    public final int kind;

    public CallDeclineListener(BroadcastReceiver.PendingResult result, String server, String call, int kind) {
        this.result = result;
        this.server = server;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        new Thread(() -> {
            try {
                if (task.isSuccessful()) {
                    HttpURLConnection c = (HttpURLConnection) new URL(server + "/calls/" + call + "/decline").openConnection();
                    c.setRequestMethod("POST");
                    c.setRequestProperty("Authorization", "Bearer " + ((TokenResponse) task.getResult()).token);
                    c.getResponseCode();
                    c.disconnect();
                }
            } catch (Exception ignored) {
                // The decline is best effort.
            } finally {
                result.finish();
            }
        }).start();
    }
}
