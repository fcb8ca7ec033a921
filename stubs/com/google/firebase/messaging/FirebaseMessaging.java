// Stand-in for firebase-messaging's FirebaseMessaging: nothing talks to Google. The token stands
// in for FCM's: made once per app, kept in the application's SharedPreferences, the same later.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.AuthUtils;

public final class FirebaseMessaging {
    private static final HashMap INSTANCES = new HashMap();
    public final Settings d = new Settings();
    /** Runs token work on a background thread. */
    public final Executor g = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "messaging");
        t.setDaemon(true);
        return t;
    });
    private final AuthUtils app;

    private FirebaseMessaging(AuthUtils app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(AuthUtils app) {
        FirebaseMessaging m = (FirebaseMessaging) INSTANCES.get(app.name);
        if (m == null) {
            m = new FirebaseMessaging(app);
            INSTANCES.put(app.name, m);
        }
        return m;
    }

    /**
     * The app's token. Like FirebaseInitProvider hands Firebase the application, the stand-in
     * takes the process's application (no Context reaches it through the callers).
     */
    public synchronized String blockingGetToken() throws java.io.IOException {
        SharedPreferences prefs = ActivityThread.currentApplication().getSharedPreferences("firebase_messaging", 0);
        String token = prefs.getString(app.name, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(app.name, token).commit();
        }
        return token;
    }

    /** Messaging settings. */
    public static final class Settings {
        /** Whether the token API is switched off: never in the stand-in. */
        public boolean p() {
            return false;
        }
    }
}
