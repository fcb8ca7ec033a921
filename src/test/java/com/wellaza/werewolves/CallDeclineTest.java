/*
 * Checks that declining a ringing call cancels its notification, and that the decline is posted to
 * the server once a server URL is stored and an auth token exists. decline rings call 7 through
 * PushServiceTest.push and hands the notification's first action intent to a fresh
 * CallDeclineReceiver that holds its own PendingResult. It then asserts that the notification is
 * gone. declineCancelsAndReports runs a local HttpServer that records the method, path and
 * Authorization header of each request and answers 204.
 */
package com.wellaza.werewolves;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver.PendingResult;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.TokenResponse;

@RunWith(RobolectricTestRunner.class)
public class CallDeclineTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowNotificationManager nm = shadowOf(app.getSystemService(NotificationManager.class));

    /** Rings call 7 and taps Decline: the action's broadcast goes to CallDeclineReceiver. */
    PendingResult decline() {
        PushServiceTest.push("sender", "s", "type", "call", "call", "7");
        assertEquals(1, nm.size());
        Intent intent = PushServiceTest.saved(nm.getAllNotifications().get(0).actions[0].actionIntent);
        // Gives the receiver a pending result of its own; declineCancelsAndReports waits on its
        // future after the report arrives.
        PendingResult result = new PendingResult(0, null, null, 0, false, false, null, 0, 0);
        CallDeclineReceiver receiver = new CallDeclineReceiver();
        receiver.setPendingResult(result);
        receiver.onReceive(app, intent);
        // Runs the work the receiver posted to the main looper before the cancellation is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, nm.size());
        return result;
    }

    @Test
    public void declineCancelsAndReports() throws Exception {
        LinkedBlockingQueue<String> seen = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", e -> {
            seen.add(e.getRequestMethod() + " " + e.getRequestURI() + " " + e.getRequestHeaders().getFirst("Authorization"));
            // A length of -1 sends the 204 with no body.
            e.sendResponseHeaders(204, -1);
            e.close();
        });
        server.start();
        try {
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
            // The flag is static, so it is reset before any push to keep this test independent of
            // earlier ones.
            PushService.inCall = false;
            decline();
            app.getSharedPreferences("ww", 0).edit().putString("server", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
            decline();
            // Neither earlier decline reached the server: the first had no stored server, and the
            // second came before the auth.k and auth.m calls.
            assertNull(seen.poll(300, TimeUnit.MILLISECONDS));
            FirebaseAuth auth = FirebaseAuth.getInstance();
            auth.k(null, "custom");
            String token = ((TokenResponse) auth.m(auth.getCurrentUser(), false).getResult()).token;
            PendingResult result = decline();
            assertEquals("POST /calls/7/decline Bearer " + token, seen.poll(10, TimeUnit.SECONDS));
            // Fails after 10 s if the receiver never finishes its pending result.
            shadowOf(result).getFuture().get(10, TimeUnit.SECONDS);
        } finally {
            // Runs in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
