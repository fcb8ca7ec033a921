/*
 * Drives MainActivity under Robolectric by calling each platform channel's handler directly with
 * an Answers list as the result. Each test then checks that list, the window flags, the started
 * intents and the system shadows. call starts the activity on demand with no pushFrom extra,
 * unless a test has already started it with one. Tests that need the Dart side put a recording
 * handler into messenger.dart for that channel. Answers posted from background threads are awaited
 * by idling the main looper in a bounded loop, and timed behaviour is checked by advancing the
 * looper's clock with idleFor.
 */
package com.wellaza.werewolves;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ChannelCall;
import unnamed.ChannelCallHandler;
import unnamed.ChannelResult;

/** The activity's jobs, with the Dart side played through its messenger. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept in this order because startRegistersChannelsAndHandlesCallPush compares it with the key
     * order of the messenger's handler map.
     */
    static final List<String> CHANNELS = Arrays.asList("ww/updates ww/screen ww/push ww/device ww/voice ww/share ww/media ww/alerts ww/secure ww/sounds".split(" "));
    /**
     * Holds one null entry, the Answers of a call that succeeded with null; Arrays.asList is used
     * because List.of refuses null elements.
     */
    static final List<Object> NULL = Arrays.asList((Object) null);

    /** The answers one call got. */
    static final class Answers extends ArrayList<Object> implements ChannelResult {
        @Override public void success(Object result) { add(result); }
        /**
         * Only the error code is kept, so tests compare entries such as "error path".
         */
        @Override public void error(String code, String message, Object details) { add("error " + code); }
        @Override public void notImplemented() { add("notImplemented"); }
    }

    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> ctl;
    MainActivity a;

    /**
     * setup() runs the activity's startup lifecycle; pushFrom may be null, which is what call
     * passes.
     */
    void start(String pushFrom) {
        ctl = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("pushFrom", pushFrom)).setup();
        a = ctl.get();
    }

    /**
     * Starts the activity if no test has, then calls the channel's handler directly; a handler
     * that answers later leaves the returned list empty until it does.
     */
    Answers call(String channel, String method, Object args) {
        if (a == null)
            start(null);
        Answers r = new Answers();
        ((ChannelCallHandler) a.messenger.handlers.get(channel)).onMethodCall(new ChannelCall(method, args), r);
        return r;
    }

    /**
     * Takes keys and values in alternation: arg("path", p) gives {path=p} and arg() gives an empty
     * map; an odd number of arguments throws on the missing value.
     */
    static Map<String, Object> arg(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2)
            m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Waits for an answer that a background thread posts to the main looper. */
    static void await(List<Object> r) throws InterruptedException {
        // Polls up to 200 times at 25 ms, about 5 s in all, idling the main looper each time so
        // posted answers run. It stops at the first entry and never fails by itself, leaving that
        // to the asserts that follow.
        for (int i = 0; i < 200 && r.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Advances the main looper's clock by ms and runs every task due in that span, such as the 3 s
     * voice timeout or the 4 s tone release.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds a notification on channel "messages" with the given category, used to fill the shade
     * before a test.
     */
    Notification notice(String category) {
        return new Notification.Builder(app, "messages").setSmallIcon(R.drawable.ic_notification).setCategory(category).build();
    }

    @Test
    public void startRegistersChannelsAndHandlesCallPush() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Posted under the id for "42" before start, so the size check below shows that the push
        // "call:42:answer" cancelled it.
        nm.notify(unnamed.NotificationIds.idFor("42"), notice("call"));
        start("call:42:answer");
        assertEquals(CHANNELS, new ArrayList<>(a.messenger.handlers.keySet()));
        assertEquals(0, shadowOf(nm).size());
        // The call push also lets the activity show over the lock screen and turn the screen on.
        assertTrue(shadowOf(a).getShowWhenLocked() && shadowOf(a).getTurnScreenOn());
        assertTrue(PushService.inCall);
        List<Object> dart = new ArrayList<>();
        // A recording Dart handler, so the next check sees what the activity sends on ww/push.
        a.messenger.dart.put("ww/push", (ChannelCallHandler) (c, r) -> dart.add(c.method + " " + c.arguments));
        // A new intent arriving while the activity runs is reported to Dart as "opened" with its
        // pushFrom value.
        ctl.newIntent(new Intent().putExtra("pushFrom", "bob"));
        assertEquals(List.of("opened bob"), dart);
        // Pausing the activity clears the static inCall flag that the call push set.
        ctl.pause();
        assertFalse(PushService.inCall);
    }

    @Test
    public void updates() throws Exception {
        assertEquals(List.of(app.getCacheDir().getAbsolutePath()), call("ww/updates", "cacheDir", null));
        File apk = new File(app.getCacheDir(), "u.apk");
        apk.createNewFile();
        // install answers true for this existing cache file and starts a viewer with its content
        // URI and the package-archive type.
        assertEquals(List.of(true), call("ww/updates", "install", arg("path", apk.getPath())));
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals("content://com.wellaza.werewolves.updates/cache/u.apk application/vnd.android.package-archive", view.getData() + " " + view.getType());
        // Without a path argument, install answers the error code "path".
        assertEquals(List.of("error path"), call("ww/updates", "install", arg()));
    }

    @Test
    public void screenKeepOn() {
        assertEquals(NULL, call("ww/screen", "keepOn", true));
        // keepOn true sets bit 128 of the window flags, and keepOn false clears it again.
        assertEquals(128, a.getWindow().getAttributes().flags & 128);
        call("ww/screen", "keepOn", false);
        assertEquals(0, a.getWindow().getAttributes().flags & 128);
    }

    @Test
    public void push() throws Exception {
        start("requests");
        // The pushFrom given at start is answered once; the second opened call answers null.
        assertEquals(List.of("requests"), call("ww/push", "opened", null));
        assertEquals(NULL, call("ww/push", "opened", null));
        call("ww/push", "server", "http://localhost:8080");
        // The server URL is kept in the "ww" shared preferences under "server", the same place
        // where CallDeclineTest writes it.
        assertEquals("http://localhost:8080", app.getSharedPreferences("ww", 0).getString("server", null));
        call("ww/push", "openChat", "bob");
        // openChat records the sender in PushService's static activeSender.
        assertEquals("bob", PushService.activeSender);
        assertEquals(NULL, call("ww/push", "ask", null));
        // ask requests the notification permission and also creates the app's notification
        // channels.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(app.getSystemService(NotificationManager.class).getNotificationChannels().isEmpty());
        Answers token = call("ww/push", "token", null), again = call("ww/push", "token", null);
        // token answers from a background thread, so both calls are awaited, and both must carry
        // the same string.
        await(token);
        await(again);
        assertTrue(token.get(0) instanceof String);
        assertEquals(token, again);
    }

    @Test
    public void deviceId() {
        Settings.Secure.putString(app.getContentResolver(), "android_id", "d1");
        // The id call answers the secure setting android_id as stored.
        assertEquals(List.of("d1"), call("ww/device", "id", null));
    }

    @Test
    public void voice() {
        assertEquals(NULL, call("ww/voice", "voiceOn", arg("text", "Game")));
        Intent started = shadowOf(app).getNextStartedService();
        // voiceOn with text starts VoiceService and passes the text as its "text" extra.
        assertEquals(VoiceService.class.getName() + " Game", started.getComponent().getClassName() + " " + started.getStringExtra("text"));
        // Shared: answered after 3 s without the service starting, and once only.
        Answers late = call("ww/voice", "voiceOn", arg("share", true));
        // With share set, the answer waits, so nothing has arrived yet.
        assertTrue(late.isEmpty());
        idleFor(3000);
        // The service starts only after the 3 s, yet late already holds its single null answer,
        // and this start adds no second one.
        Robolectric.buildService(VoiceService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals(NULL, late);
        // This time the service starts before the timeout; after 3 s, shared still holds exactly
        // one null, so the timeout did not answer again.
        Answers shared = call("ww/voice", "voiceOn", arg("share", true));
        Robolectric.buildService(VoiceService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 2);
        idleFor(3000);
        assertEquals(NULL, shared);
        assertEquals(NULL, call("ww/voice", "voiceOff", null));
        // voiceOff answers null and stops VoiceService.
        assertEquals(VoiceService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void voiceState() {
        AudioManager am = app.getSystemService(AudioManager.class);
        // Mode 3, a muted microphone and bluetooth as the communication device; the expected text
        // shows how the activity names each of them.
        am.setMode(3);
        am.setMicrophoneMute(true);
        AudioDeviceInfo bt = AudioDeviceInfoBuilder.newBuilder().setType(7).build();
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(2).build();
        shadowOf(am).setAvailableCommunicationDevices(List.of(bt));
        am.setCommunicationDevice(bt);
        // Voice output goes to both devices and is reported as "bluetooth+speaker"; the expected
        // text names type 7 as bluetooth and type 2 as speaker.
        shadowOf(am).setAudioDevicesForAttributes(new AudioAttributes.Builder().setUsage(2).build(), ImmutableList.of(bt, speaker));
        // The volume is read from the shadow, so the expected text matches whatever defaults it
        // holds.
        String vol = am.getStreamVolume(0) + "/" + am.getStreamMaxVolume(0);
        assertEquals("[{mode=communication, commDevice=bluetooth, voiceOut=bluetooth+speaker, voiceVol=" + vol + ", micMuted=true, recordings=0, silenced=0}]",
            call("ww/voice", "state", null).toString());
    }

    @Test
    public void shareText() {
        assertEquals(NULL, call("ww/share", "text", "hi"));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The started intent is a chooser wrapping an ACTION_SEND of type text/plain, with the
        // text as EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND + " text/plain hi", chooser.getAction() + " " + send.getAction() + " " + send.getType() + " " + send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void media() throws Exception {
        Answers first = call("ww/media", "pick", null);
        // pick starts the system photo picker for a result and leaves its answer pending.
        assertEquals("android.provider.action.PICK_IMAGES", shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        Answers song = call("ww/media", "pickSong", null);
        // Starting pickSong while pick is still pending answers the pending pick with null.
        assertEquals(NULL, first);
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("audio/*", req.getType());
        // Lets MimeTypeMap map the ogg extension, which the answer reports as mime.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("ogg", "audio/ogg");
        File picked = new File(app.getCacheDir(), "tune.ogg");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        String out = new File(app.getCacheDir(), "media/song.ogg").getPath();
        // The copy of the picked file is expected at cache/media/song.ogg, and metadata key 9 of
        // that copy is set to "1500", which the answer reports as ms.
        ShadowMediaMetadataRetriever.addMetadata(out, 9, "1500");
        // A content URI under the app's updates authority that points at cache/tune.ogg, the file
        // just written.
        Uri uri = Uri.parse("content://com.wellaza.werewolves.updates/cache/tune.ogg");
        // Result code -1 with the URI as data completes pickSong, whose answer is posted later,
        // hence the await.
        shadowOf(a).receiveResult(req, -1, new Intent().setData(uri));
        await(song);
        // The answer describes the copy: its path, the mapped mime, 3 bytes, 1500 ms, and the
        // picked file's name without its extension as title.
        assertEquals("[{path=" + out + ", mime=audio/ogg, bytes=3, ms=1500, title=tune}]", song.toString());
        Answers cancelled = call("ww/media", "pick", null);
        // A result code of 0 with no data answers the pick with null.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 0, null);
        assertEquals(NULL, cancelled);
        // Clears the queue so the next started activity is the viewer that open starts.
        shadowOf(a).clearNextStartedActivities();
        assertEquals(NULL, call("ww/media", "open", arg("path", picked.getPath(), "mime", "audio/ogg")));
        Intent view = shadowOf(a).getNextStartedActivity();
        // open of the cache file starts a viewer with the same content URI as above and the given
        // mime.
        assertEquals(uri + " audio/ogg", view.getData() + " " + view.getType());
        assertEquals(List.of("error path"), call("ww/media", "open", arg()));
    }

    @Test
    public void alerts() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // One call-category and one message-category notification, tagged c and m, so the test can
        // see which survive.
        nm.notify("c", 1, notice("call"));
        nm.notify("m", 2, notice("msg"));
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        start("call:1");
        // Supplies media info for any data source the shadow player is given.
        ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo());
        assertEquals(NULL, call("ww/alerts", "ring", null));
        // ring starts a looping ringtone and the vibrator.
        assertTrue(a.ringtone.isLooping() && shadowOf(vibrator).isVibrating());
        call("ww/alerts", "back", null);
        // back stops both and leaves a tone generator, which the next idle releases after 4 s.
        assertTrue(a.ringtone == null && !shadowOf(vibrator).isVibrating() && a.toneGenerator != null);
        idleFor(4000);
        assertNull(a.toneGenerator);
        call("ww/alerts", "waiting", null);
        // Across back and waiting, exactly these two tones were played, in this order.
        assertEquals(List.of(23, 22), ShadowToneGenerator.getPlayedTones().stream().map(t -> t.type()).toList());
        call("ww/alerts", "ring", null);
        assertEquals(NULL, call("ww/alerts", "stop", null));
        assertTrue(a.ringtone == null && !shadowOf(vibrator).isVibrating());
        // Only the message notification remains; the call notification is gone.
        assertEquals(List.of("m"), Arrays.stream(nm.getActiveNotifications()).map(n -> n.getTag()).toList());
        call("ww/alerts", "unlock", null);
        // unlock turns off both showing over the lock screen and turning the screen on.
        assertFalse(shadowOf(a).getShowWhenLocked() || shadowOf(a).getTurnScreenOn());
        call("ww/sounds", "load", arg("asset", "sfx/x.ogg"));
        call("ww/alerts", "ring", null);
        // With a sound loaded and the ring running, destroying the activity releases the sound
        // pool and stops the vibration.
        ctl.pause().stop().destroy();
        assertTrue(a.soundPool == null && !shadowOf(vibrator).isVibrating());
    }

    @Test
    public void secure() {
        List<Object> dart = new ArrayList<>();
        // on answers null even before a Dart handler is installed on ww/secure.
        assertEquals(NULL, call("ww/secure", "on", null));
        a.messenger.dart.put("ww/secure", (ChannelCallHandler) (c, r) -> dart.add(c.method + " " + c.arguments));
        call("ww/secure", "on", null);
        // on sets bit 8192 of the window flags, and a capture is then reported to Dart as
        // "captured" with null arguments.
        assertEquals(8192, a.getWindow().getAttributes().flags & 8192);
        capture();
        assertEquals(List.of("captured null"), dart);
        call("ww/secure", "off", null);
        assertEquals(0, a.getWindow().getAttributes().flags & 8192);
        capture();
        // After off, the bit is clear and a second capture sends nothing more to Dart.
        assertEquals(1, dart.size());
    }

    /** A screen capture, as the system reports it. */
    void capture() {
        // Reaches the activity's private screen-capture handler and calls its observer's
        // onScreenCaptured as the system would; idling delivers whatever that posts.
        Object handler = ReflectionHelpers.getField(a, "mScreenCaptureCallbackHandler");
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(handler, "mObserver"), "onScreenCaptured");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void soundsAndUnknownMethods() {
        // load answers true for an existing asset and false for a missing one.
        assertEquals(List.of(true), call("ww/sounds", "load", arg("asset", "sfx/x.ogg")));
        assertEquals(List.of(false), call("ww/sounds", "load", arg("asset", "sfx/none.ogg")));
        // play answers a non-zero stream id, which stop takes back together with the asset.
        int stream = (Integer) call("ww/sounds", "play", arg("asset", "sfx/x.ogg", "volume", 0.5)).get(0);
        assertNotEquals(0, stream);
        assertEquals(NULL, call("ww/sounds", "stop", arg("asset", "sfx/x.ogg", "stream", stream)));
        // play without an asset answers the error code "asset".
        assertEquals(List.of("error asset"), call("ww/sounds", "play", arg()));
        // Every channel answers an unknown method with notImplemented, even when arguments are
        // given.
        for (String channel : CHANNELS)
            assertEquals(channel, List.of("notImplemented"), call(channel, "nope", arg("asset", "sfx/x.ogg")));
    }
}
