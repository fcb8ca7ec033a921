package com.wellaza.werewolves;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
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
    Intent openApp = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    PendingIntent pi = PendingIntent.getActivity(this, 0, openApp, PendingIntent.FLAG_IMMUTABLE);
    Notification notification = (Build.VERSION.SDK_INT >= 26 ? ChannelBuilder.builder(this) : new Notification.Builder(this))
      .setSmallIcon(android.R.drawable.ic_btn_speak_now)
      .setContentTitle(text)
      .setContentIntent(pi).setOngoing(true).build();
    boolean mic = this.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    try {
      // Media playback, plus media projection when sharing. Microphone is added only when
      // RECORD_AUDIO is granted.
      if(Build.VERSION.SDK_INT >= 30) {
        int type = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
        boolean share = intent != null && intent.getBooleanExtra("share", false);
        if(share)
          type |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
        if(mic)
          type |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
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
    // The service is not recreated after being killed.
    return START_NOT_STICKY;
  }
  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }
}
