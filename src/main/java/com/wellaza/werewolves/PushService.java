package com.wellaza.werewolves;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.BaseBundle;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;

import unnamed.BigTextStyle;
import unnamed.ChannelBuilder;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.NotificationIds;
import unnamed.ObjectUtils;
import unnamed.PermissionUtils;
import unnamed.PushMessage;
import unnamed.StringMap;

/**
 * Turns push messages into notifications for ringing calls, waiting calls, call ends, missed
 * calls, messages and invites.
 */
public final class PushService extends FirebaseMessagingService {
  /**
   * Messages from this sender, other than invites, are not notified.
   */
  public static volatile String activeSender;
  public static volatile boolean inCall;
  @Override
  public final void onNewToken(String token) {
    token.getClass();
  }
  /**
   * The request code hashes suffix plus call, so the plain and ":answer" intents of one call stay
   * separate PendingIntents. The flags are NEW_TASK|SINGLE_TOP and UPDATE_CURRENT|IMMUTABLE.
   */
  public static final PendingIntent createCallPendingIntent(PushService service, String call, String suffix) {
    Intent intent = new Intent(service, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    return PendingIntent.getActivity(service, suffix.concat(call).hashCode(), intent.putExtra("pushFrom", "call:" + call + suffix), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
  @Override
  public final void onMessageReceived(PushMessage msg) {
    // When data is absent, it is rebuilt from the extras. Only string values are kept, and
    // transport keys are dropped.
    if (msg.data == null) {
      BaseBundle extras = msg.extras;
      StringMap filtered = new StringMap(0);
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        if (!(value instanceof String))
          continue;
        String text = (String) value;
        if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from") || key.equals("message_type") || key.equals("collapse_key"))
          continue;
        filtered.put(key, text);
      }
      msg.data = filtered;
    }
    HashMap data = new HashMap<>(msg.data);
    String sender = (String) data.get("sender");
    if (sender == null)
      return;
    // While MainActivity is resumed, only call_end gets through.
    if (inCall && !ObjectUtils.equal(data.get("type"), "call_end"))
      return;
    String type = (String) data.get("type");
    if (ObjectUtils.equal(type, "call")) {
      if (inCall)
        return;
      // A waiting call gets a plain message-channel notice that opens the call, not a ringing one.
      // It uses the call's id, so call_end or decline removes it.
      if (ObjectUtils.equal(data.get("waiting"), "1")) {
        String call = (String) data.get("call");
        if (call == null)
          return;
        if (Build.VERSION.SDK_INT >= 33 && PermissionUtils.check(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED)
          return;
        NotificationIds.ensureChannels(this);
        PendingIntent activity = PendingIntent.getActivity(this, "open".concat(call).hashCode(),
          new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("pushFrom", "call:".concat(call)), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder builder = new NotificationBuilder(this, "messages");
        builder.notification.icon = R.drawable.ic_notification;
        builder.color = -12723068;
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.notification_logo));
        builder.contentTitle = NotificationBuilder.limitLength((CharSequence) data.get("title"));
        builder.contentText = NotificationBuilder.limitLength(this.getString(R.string.call_waiting));
        builder.category = "msg";
        builder.priority = Notification.PRIORITY_HIGH;
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.timeoutMs = 30000L;
        builder.contentIntent = activity;
        new NotificationHelper(this).notify(NotificationIds.idFor(call), builder.build());
        return;
      }
      String call = (String) data.get("call");
      if (call == null)
        return;
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 33 && PermissionUtils.check(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED)
        return;
      // The calls channel uses the default ringtone. Vibration waits 0 ms, vibrates 800 ms, then
      // pauses 800 ms.
      if (sdk >= 26) {
        ChannelBuilder.prepare();
        NotificationChannel channel = ChannelBuilder.callsChannel(this.getString(R.string.calls_channel));
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
        ChannelBuilder.applyDefaults(channel);
        channel.setVibrationPattern(new long[] {0, 800, 800});
        this.getSystemService(NotificationManager.class).createNotificationChannel(channel);
      }
      PendingIntent decline = PendingIntent.getBroadcast(this, "decline".concat(call).hashCode(),
        new Intent(this, CallDeclineReceiver.class).putExtra("call", call), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      boolean video = ObjectUtils.equal(data.get("video"), "1");
      NotificationBuilder builder = new NotificationBuilder(this, "calls");
      builder.notification.icon = R.drawable.ic_notification;
      builder.color = -12723068;
      builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.notification_logo));
      builder.contentTitle = NotificationBuilder.limitLength((CharSequence) data.get("title"));
      builder.contentText = NotificationBuilder.limitLength(this.getString(video ? R.string.call_incoming_video : R.string.call_incoming_voice));
      builder.category = "call";
      builder.priority = Notification.PRIORITY_MAX;
      builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
      builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
      builder.timeoutMs = 30000L;
      // Content and full-screen intents are the same. Answer adds ":answer", so it is a distinct
      // PendingIntent that MainActivity still parses as this call.
      builder.contentIntent = createCallPendingIntent(this, call, "");
      builder.fullScreenIntent = createCallPendingIntent(this, call, "");
      builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
      String declineLabel = this.getString(R.string.call_decline);
      builder.actions.add(new NotificationAction(0, declineLabel, decline));
      String answerLabel = this.getString(R.string.call_answer);
      PendingIntent answer = createCallPendingIntent(this, call, ":answer");
      builder.actions.add(new NotificationAction(0, answerLabel, answer));
      Notification notification = builder.build();
      // The sound repeats until the notification is cancelled or the shade is opened.
      notification.flags |= Notification.FLAG_INSISTENT;
      new NotificationHelper(this).notify(NotificationIds.idFor(call), notification);
      return;
    }
    if (ObjectUtils.equal(type, "call_end")) {
      NotificationHelper helper = new NotificationHelper(this);
      String call = (String) data.get("call");
      // Cancels the same id the call notification was posted under.
      int id = NotificationIds.idFor(call != null ? call : "");
      helper.manager.cancel(null, id);
      return;
    }
    // Invites and requests show even from the active sender. They get their own tag, so they don't
    // replace that sender's message notice.
    boolean isInvite = ObjectUtils.equal(data.get("type"), "invite") || ObjectUtils.equal(data.get("type"), "request");
    if (sender.equals(activeSender) && !isInvite)
      return;
    // The tag's hash is both request code and notification id, so each sender keeps one
    // notification that newer messages replace.
    String tag = isInvite ? "invite ".concat(sender) : sender;
    if (Build.VERSION.SDK_INT >= 33 && PermissionUtils.check(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED)
      return;
    NotificationIds.ensureChannels(this);
    Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
      .putExtra("pushFrom", isInvite ? "requests" : sender);
    PendingIntent activity = PendingIntent.getActivity(this, tag.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    String text;
    // Missed calls take their text from resources. Otherwise the body is used, and it is empty if
    // absent.
    if (ObjectUtils.equal(data.get("type"), "missed_call")) {
      text = this.getString(ObjectUtils.equal(data.get("video"), "1") ? R.string.call_missed_video : R.string.call_missed);
    } else {
      text = (String) data.get("body");
      if (text == null)
        text = "";
    }
    NotificationBuilder builder = new NotificationBuilder(this, "messages");
    builder.notification.icon = R.drawable.ic_notification;
    builder.color = -870325;
    builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.notification_logo));
    builder.contentTitle = NotificationBuilder.limitLength((CharSequence) data.get("title"));
    builder.contentText = NotificationBuilder.limitLength(text);
    BigTextStyle style = new BigTextStyle();
    style.bigText = NotificationBuilder.limitLength(text);
    builder.setStyle(style);
    builder.category = "msg";
    builder.priority = Notification.PRIORITY_HIGH;
    builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
    builder.contentIntent = activity;
    new NotificationHelper(this).notify(tag.hashCode(), builder.build());
  }
}
