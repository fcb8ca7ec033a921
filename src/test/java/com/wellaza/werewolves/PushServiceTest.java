/*
 * Drives PushService through Robolectric with one start intent per push, then checks the
 * notifications it posts: their channels, texts and the intents behind taps and buttons. Each push
 * builds a fresh service. The state carried from one push to the next is the posted notifications,
 * the channels already created, and the two static fields PushService.inCall and
 * PushService.activeSender, which setup clears before every test. Notification ids come from the
 * call id through NotificationIds.idFor, or from the sender's hashCode, so a second message from
 * the same sender replaces the first instead of adding one.
 */
package com.wellaza.werewolves;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.NotificationIds;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    final Application app = RuntimeEnvironment.getApplication();
    final NotificationManager m = app.getSystemService(NotificationManager.class);
    /**
     * Shadow of the same manager, used to count posted notifications and fetch them by id.
     */
    final ShadowNotificationManager nm = shadowOf(m);

    /** Delivers a push whose data are the key/value pairs, as the stand-in does. */
    static void push(String... kv) {
        // Pairs are read two at a time, so kv must have even length; e.g. ("type", "call", "call",
        // "7") gives the extras type=call and call=7 next to the message id.
        Intent i = new Intent().putExtra("google.message_id", "m1");
        for (int k = 0; k < kv.length; k += 2)
            i.putExtra(kv[k], kv[k + 1]);
        // startCommand hands the intent to onStartCommand with flags 0 and start id 1, once per
        // push.
        Robolectric.buildService(PushService.class, i).create().startCommand(0, 1);
    }

    static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /**
     * Reads back the Intent inside a PendingIntent so its target class and extras can be asserted.
     */
    static Intent saved(PendingIntent p) {
        return shadowOf(p).getSavedIntent();
    }

    @Before
    public void grant() {
        // Without this grant nothing is posted, as nothingWithoutPermission shows.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Both fields are static and outlive a single test, so they are reset here to keep one
        // test's call or open chat from suppressing another test's notices.
        PushService.inCall = false;
        PushService.activeSender = null;
    }

    @Test
    public void callRings() {
        push("sender", "s", "type", "call", "call", "7", "title", "Ann", "video", "0");
        Notification n = nm.getNotification(NotificationIds.idFor("7"));
        assertEquals("calls", n.getChannelId());
        assertEquals("call", n.category);
        assertEquals("Ann", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.call_incoming_voice), text(n));
        // The insistent flag repeats the sound until the notice is handled, so the call rings
        // rather than chiming once.
        assertTrue((n.flags & Notification.FLAG_INSISTENT) != 0);
        assertEquals("call:7", saved(n.fullScreenIntent).getStringExtra("pushFrom"));
        assertEquals(MainActivity.class.getName(), saved(n.contentIntent).getComponent().getClassName());
        assertEquals("call:7", saved(n.contentIntent).getStringExtra("pushFrom"));
        assertTrue(shadowOf(n.actions[0].actionIntent).isBroadcast());
        assertEquals(CallDeclineReceiver.class.getName(), saved(n.actions[0].actionIntent).getComponent().getClassName());
        assertEquals("call:7:answer", saved(n.actions[1].actionIntent).getStringExtra("pushFrom"));
        NotificationChannel c = m.getNotificationChannel("calls");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, c.getImportance());
        // getDefaultUri(1) is the default ringtone; the pattern {0, 800, 800} starts at once,
        // vibrates 800 ms, then pauses 800 ms.
        assertEquals(RingtoneManager.getDefaultUri(1), c.getSound());
        assertArrayEquals(new long[] {0, 800, 800}, c.getVibrationPattern());
        push("sender", "s", "type", "call", "call", "8", "video", "1");
        assertEquals(app.getString(R.string.call_incoming_video), text(nm.getNotification(NotificationIds.idFor("8"))));
    }

    @Test
    public void waitingCall() {
        // With waiting=1 the call is shown as an ordinary message-channel notice with no
        // full-screen intent, so it does not take over the screen.
        push("sender", "s", "type", "call", "call", "9", "title", "Ann", "waiting", "1");
        Notification n = nm.getNotification(NotificationIds.idFor("9"));
        assertEquals("messages", n.getChannelId());
        assertEquals(app.getString(R.string.call_waiting), text(n));
        assertEquals("call:9", saved(n.contentIntent).getStringExtra("pushFrom"));
        assertNull(n.fullScreenIntent);
        assertNotNull(m.getNotificationChannel("messages"));
    }

    @Test
    public void onlyCallEndPassesInCall() {
        push("sender", "s", "type", "call", "call", "7");
        // From here on only call_end gets through: the message from b and the new call 8 are
        // dropped, leaving call 7, which call_end then cancels under the same idFor id.
        PushService.inCall = true;
        push("sender", "b", "type", "message", "body", "hi");
        push("sender", "s", "type", "call", "call", "8");
        assertEquals(1, nm.size());
        push("sender", "s", "type", "call_end", "call", "7");
        assertEquals(0, nm.size());
    }

    @Test
    public void messagesOnePerSenderTag() {
        push("sender", "ann", "type", "message", "body", "hi");
        push("sender", "ann", "type", "message", "body", "again");
        Notification n = nm.getNotification("ann".hashCode());
        assertEquals("again", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("ann", saved(n.contentIntent).getStringExtra("pushFrom"));
        push("sender", "bob", "type", "missed_call");
        assertEquals(app.getString(R.string.call_missed), text(nm.getNotification("bob".hashCode())));
        push("sender", "bob", "type", "missed_call", "video", "1");
        assertEquals(app.getString(R.string.call_missed_video), text(nm.getNotification("bob".hashCode())));
        // A sender whose chat is marked active gets no new notice, so ann's notice still shows
        // "again".
        PushService.activeSender = "ann";
        push("sender", "ann", "type", "message", "body", "dropped");
        assertEquals("again", text(nm.getNotification("ann".hashCode())));
        // Invites use the id of "invite " + sender, so they sit beside the same sender's message
        // notice; tapping one opens "requests".
        push("sender", "ann", "type", "invite");
        assertEquals("requests", saved(nm.getNotification("invite ann".hashCode()).contentIntent).getStringExtra("pushFrom"));
        // Neither a push without a sender nor one whose sender is an int posts anything. That
        // leaves ann's message, bob's missed call and ann's invite: 3.
        push("type", "message", "body", "no sender");
        Robolectric.buildService(PushService.class, new Intent().putExtra("sender", 5)).create().startCommand(0, 1);
        assertEquals(3, nm.size());
    }

    @Test
    public void nothingWithoutPermission() {
        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS");
        push("sender", "s", "type", "call", "call", "7");
        push("sender", "s", "type", "call", "call", "8", "waiting", "1");
        push("sender", "ann", "type", "message", "body", "hi");
        assertEquals(0, nm.size());
    }
}
