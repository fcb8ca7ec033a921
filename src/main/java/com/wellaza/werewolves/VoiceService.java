package com.wellaza.werewolves;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import unnamed.Callback;
import unnamed.ChannelBuilder;
import unnamed.ForegroundStarter;

/**
 * Foreground service whose notification shows the "text" extra. On API 26+ that text also names
 * the channel.
 */
public final class VoiceService extends Service {
  public static Callback pendingStartAction;
  @Override
  @SuppressWarnings("deprecation")
  public final int onStartCommand(Intent intent, int flags, int startId) {
    String text = intent != null ? intent.getStringExtra("text") : null;
    if(text == null)
      text = "";
    NotificationManager mgr = this.getSystemService(NotificationManager.class);
    if(Build.VERSION.SDK_INT >= 26) {
      ChannelBuilder.prepare();
      mgr.createNotificationChannel(ChannelBuilder.newServiceChannel(text));
    }
    Intent openApp = new Intent(this, MainActivity.class).addFlags(536870912);
    PendingIntent pi = PendingIntent.getActivity(this, 0, openApp, 67108864);
    Notification notification = (Build.VERSION.SDK_INT >= 26 ? ChannelBuilder.builder(this) : new Notification.Builder(this))
      .setSmallIcon(android.R.drawable.ic_btn_speak_now)
      .setContentTitle(text)
      .setContentIntent(pi).setOngoing(true).build();
    boolean mic = this.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == 0;
    try {
      // Type 2 is media playback, plus 32 (media projection) when sharing. 128 (microphone) is
      // added only when RECORD_AUDIO is granted.
      if(Build.VERSION.SDK_INT >= 30) {
        int type = 2;
        boolean share = intent != null && intent.getBooleanExtra("share", false);
        if(share)
          type |= 32;
        if(mic)
          type |= 128;
        ForegroundStarter.startForegroundCompat(this, notification, type);
      } else {
        this.startForeground(1, notification);
      }
    } catch(Exception e) {
      // If going foreground fails, the service stops itself, but pendingStartAction still runs.
      this.stopSelf();
    }
    // Cleared before invoking so the action runs only once.
    Callback action = pendingStartAction;
    if(action != null) {
      pendingStartAction = null;
      action.invoke();
    }
    // 2 is START_NOT_STICKY: the service is not recreated after being killed.
    return 2;
  }
  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }
}
