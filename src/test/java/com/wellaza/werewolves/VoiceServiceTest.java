/*
 * Starts VoiceService directly and checks the foreground notification, its channel, and the
 * foreground service types chosen from the start extras and the microphone permission. It also
 * checks that a pending start callback is answered once and then cleared.
 */
package com.wellaza.werewolves;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Callback;
import unnamed.OnceFlag;
import unnamed.ChannelResult;

@RunWith(RobolectricTestRunner.class)
public class VoiceServiceTest {
    int answers;

    @Test
    public void foregroundWithTextAndTypes() {
        // The callback's result counts success replies in answers.
        VoiceService.pendingStartAction = new Callback(5, new OnceFlag(), new ChannelResult() {
            public void success(Object r) { answers++; }
            public void error(String c, String m, Object d) {}
            public void notImplemented() {}
        });
        VoiceService s = Robolectric.buildService(VoiceService.class).create().get();
        // 2 is START_NOT_STICKY; share=true adds media projection (32) to media playback (2).
        assertEquals(2, s.onStartCommand(new Intent().putExtra("text", "Night").putExtra("share", true), 0, 1));
        Notification n = shadowOf(s).getLastForegroundNotification();
        assertEquals("Night", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Night", RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
            .getNotificationChannel(n.getChannelId()).getName().toString());
        assertEquals(2 | 32, s.getForegroundServiceType());
        assertEquals(1, answers);
        assertNull(VoiceService.pendingStartAction);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // With RECORD_AUDIO granted and no share extra, the type becomes media playback plus
        // microphone (128).
        s.onStartCommand(new Intent().putExtra("text", "Day"), 0, 2);
        assertEquals(2 | 128, s.getForegroundServiceType());
    }
}
