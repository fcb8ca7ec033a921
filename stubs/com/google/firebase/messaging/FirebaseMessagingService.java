// Stand-in for firebase-messaging's FirebaseMessagingService: no FCM here. A push is an intent
// whose extras are the message's data, delivered by starting the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.PushMessage;

public abstract class FirebaseMessagingService extends Service {
    /** A message arrived. */
    public abstract void onMessageReceived(PushMessage message);

    /** A new token was made. */
    public abstract void onNewToken(String token);

    /** Hands the intent's extras to onMessageReceived, as FCM delivers a data message. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        onMessageReceived(new PushMessage(extras != null ? extras : new Bundle()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
