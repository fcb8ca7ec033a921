package com.wellaza.werewolves;

import android.content.Intent;
import android.database.Cursor;
import android.media.AudioDeviceInfo;
import android.media.MediaMetadataRetriever;
import android.media.Ringtone;
import android.media.SoundPool;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;

import unnamed.ActionRunnable;
import unnamed.ActivityBase;
import unnamed.AudioSession;
import unnamed.EventSender;
import unnamed.KeyValue;
import unnamed.MediaCopyTask;
import unnamed.NotificationHelper;
import unnamed.NotificationIds;
import unnamed.ChannelResult;
import unnamed.StringFormatter;

public final class MainActivity extends ActivityBase {
  public EventSender eventChannel;
  public EventSender secondaryEventChannel;
  public AudioSession audioSession;
  public ToneGenerator toneGenerator;
  public Ringtone ringtone;
  public final ActionRunnable stopAlertsTask = new ActionRunnable(this, 20);
  /** The method channels by index; 2 is eventChannel and 8 secondaryEventChannel. */
  public static final String[] CHANNELS = {"ww/updates", "ww/screen", "ww/push", "ww/device", "ww/voice", "ww/share", "ww/media", "ww/alerts", "ww/secure", "ww/sounds"};
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    for (int i = 0; i < CHANNELS.length; i++) {
      EventSender sender = new EventSender(messenger, CHANNELS[i]);
      sender.setHandler(new unnamed.MainChannelHandler(this, i));
      if (i == 2)
        eventChannel = sender;
      if (i == 8)
        secondaryEventChannel = sender;
    }
    Intent intent = getIntent();
    if (intent != null) {
      String from = intent.getStringExtra("pushFrom");
      if (from != null)
        handleCallPush(from);
    }
    if (Build.VERSION.SDK_INT < 28)
      return;
    android.view.Window window = this.getWindow();
    android.view.WindowManager.LayoutParams params = window.getAttributes();
    unnamed.WindowUtils.applyLayoutFlags(params);
    window.setAttributes(params);
  }
  @Override
  public final void onNewIntent(Intent intent) {
    intent.getClass();
    super.onNewIntent(intent);
    String from = intent.getStringExtra("pushFrom");
    if (from != null) {
      handleCallPush(from);
      EventSender channel = eventChannel;
      if (channel != null)
        channel.send("opened", from, null);
    }
  }
  @Override
  public final void onResume() {
    super.onResume();
    // While this activity is resumed, PushService drops every push except call_end. onPause clears
    // the flag again.
    PushService.inCall = true;
  }
  @Override
  public final void onPause() {
    PushService.inCall = false;
    super.onPause();
  }
  /**
   * Only "call:" values act here. The call's notification is cancelled and, on API 27+, the
   * activity may show over the lock screen and turn the screen on.
   */
  public final void handleCallPush(String from) {
    if (!unnamed.StringUtils.startsWith(from, "call:", false))
      return;
    NotificationHelper helper = new NotificationHelper(this);
    // The second segment is the call id, so "call:42:answer" gives "42". This is the same id the
    // notification was posted under.
    String call = (String) unnamed.StringUtils.split(from, new String[] {":"}).get(1);
    int id = NotificationIds.idFor(call);
    helper.manager.cancel(null, id);
    if (Build.VERSION.SDK_INT < 27)
      return;
    setShowWhenLocked(true);
    setTurnScreenOn(true);
  }
  /**
   * Maps AudioDeviceInfo types to short names. Unknown types fall back to a formatted string.
   */
  public static final String audioDeviceTypeName(int type) {
    switch (type) {
      case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER: return "speaker";
      case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE: return "earpiece";
      case AudioDeviceInfo.TYPE_WIRED_HEADSET:
      case AudioDeviceInfo.TYPE_WIRED_HEADPHONES: return "wired";
    }
    return switch (type) {
      case AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET -> "bluetooth";
      case AudioDeviceInfo.TYPE_USB_HEADSET -> "usb";
      default -> StringFormatter.format(type, "type");
    };
  }
  public final java.util.LinkedHashMap cache = new java.util.LinkedHashMap<>();
  public SoundPool soundPool;
  @Override
  public final void onDestroy() {
    // Ringtone, tone and vibration are stopped before the pool is released, so nothing keeps
    // sounding after the activity is gone.
    stopAlerts();
    SoundPool pool = soundPool;
    if (pool != null)
      pool.release();
    soundPool = null;
    super.onDestroy();
  }
  public final void stopAlerts() {
    Ringtone r = ringtone;
    if (r != null)
      r.stop();
    ringtone = null;
    // Drops the pending delayed stop so it cannot run after the alerts are already stopped.
    getWindow().getDecorView().removeCallbacks(stopAlertsTask);
    ToneGenerator g = toneGenerator;
    if (g != null)
      g.release();
    toneGenerator = null;
    if (Build.VERSION.SDK_INT < 26)
      return;
    android.os.Vibrator v = getSystemService(android.os.Vibrator.class);
    if (v == null)
      return;
    v.cancel();
  }
  public boolean pickAsSong;
  public ChannelResult pendingResult;
  @Override
  @SuppressWarnings("deprecation")
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != 41)
      return;
    ChannelResult result = pendingResult;
    if (result == null)
      return;
    // Cleared before replying so each picker request is answered exactly once.
    pendingResult = null;
    android.net.Uri uri = data != null ? data.getData() : null;
    // A cancelled or empty pick answers null rather than an error.
    if (resultCode != RESULT_OK || uri == null) {
      result.success(null);
      return;
    }
    // The copy reads the whole stream, so it runs off the main thread.
    new Thread(new MediaCopyTask(this, uri, pickAsSong, result, 2)).start();
  }
  /**
   * Copies the picked content to cache/media as "song.<ext>" or "picked.<ext>". Earlier files with
   * the same prefix are deleted first. Returns path, mime, byte count, duration in ms and title.
   */
  public final java.util.Map copyMediaToCache(boolean asSong, android.net.Uri uri) throws java.io.IOException {
    String mime = getContentResolver().getType(uri);
    if (mime == null)
      mime = "application/octet-stream";
    java.io.File cacheDir = new java.io.File(getCacheDir(), "media");
    cacheDir.mkdirs();
    String baseName = asSong ? "song" : "picked";
    java.io.File[] old = cacheDir.listFiles();
    if (old != null) {
      for (java.io.File f : old) {
        if (unnamed.StringUtils.startsWith(f.getName(), baseName, false))
          f.delete();
      }
    }
    // The extension is the MIME subtype without parameters, e.g. "audio/ogg;codecs=opus" gives
    // "ogg". An unknown type becomes octet-stream.
    String sub = unnamed.StringUtils.substringAfter(mime, '/');
    String tail = unnamed.StringUtils.substringBefore(sub, ';');
    String ext = tail.length() == 0 ? "bin" : tail;
    java.io.File out = new java.io.File(cacheDir, baseName + "." + ext);
    java.io.InputStream in = getContentResolver().openInputStream(uri);
    in.getClass();
    try {
      java.io.OutputStream output = new java.io.FileOutputStream(out);
      try {
        unnamed.StreamUtils.copy(in, output);
      } catch (Throwable copyError) {
        unnamed.CloseUtils.closeFinally(output, copyError);
        throw copyError;
      }
      output.close();
    } catch (Throwable writeError) {
      // On failure both streams are closed with the error attached and the error is rethrown. The
      // output file may stay partly written.
      unnamed.CloseUtils.closeFinally(in, writeError);
      throw writeError;
    }
    in.close();
    boolean isMedia = unnamed.StringUtils.startsWith(mime, "video/", false)
      || unnamed.StringUtils.startsWith(mime, "audio/", false);
    Long durMs = null;
    String title = null;
    if (isMedia) {
      MediaMetadataRetriever mmr = new MediaMetadataRetriever();
      try {
        mmr.setDataSource(out.getPath());
        // title briefly holds the duration text in ms. A failure clears title but keeps any
        // duration already parsed.
        title = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        durMs = title != null ? unnamed.StringUtils.toLongOrNull(title) : null;
        title = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
      } catch (Exception e) {
        title = null;
      } finally {
        mmr.release();
      }
    }
    // For songs without a usable title, the display name with its extension cut off is used
    // instead.
    if (asSong && (title == null || unnamed.StringUtils.isBlank(title))) {
      Cursor c = getContentResolver().query(uri, new String[] {android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null);
      if (c != null) {
        try {
          if (c.moveToFirst()) {
            String display = c.getString(0);
            int dot = display == null ? -1 : unnamed.StringUtils.indexOf(display);
            title = dot == -1 ? display : display.substring(0, dot);
          }
        } catch (Throwable queryError) {
          unnamed.CloseUtils.closeFinally(c, queryError);
          throw queryError;
        }
        c.close();
      }
    }
    return unnamed.MapUtils.mapOf(new KeyValue[] {new KeyValue("path", out.getPath()), new KeyValue("mime", mime), new KeyValue("bytes", out.length()), new KeyValue("ms", durMs), new KeyValue("title", title)});
  }
}
