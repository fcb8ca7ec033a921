// Stand-in for firebase-auth's FirebaseAuth (not served): signing in and ID tokens work locally,
// without any network. The signed-in user's ID token is kept in the application's preferences.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.UUID;

import unnamed.AuthUser;
import unnamed.AuthUtils;
import unnamed.TokenResponse;

public final class FirebaseAuth {
    private static final HashMap INSTANCES = new HashMap();
    private final String app;

    private FirebaseAuth(String app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(AuthUtils.defaultApp());
    }

    public static synchronized FirebaseAuth getInstance(AuthUtils app) {
        FirebaseAuth auth = (FirebaseAuth) INSTANCES.get(app.name);
        if (auth == null) {
            auth = new FirebaseAuth(app.name);
            INSTANCES.put(app.name, auth);
        }
        return auth;
    }

    /** The process's application stands for the Context FirebaseInitProvider would hand in. */
    private static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences("firebase_auth", 0);
    }

    /** The signed-in user, or null. */
    public AuthUser getCurrentUser() {
        return prefs().getString(app, null) != null ? new AuthUser(app) : null;
    }

    /** Signs in with a custom token; the task's result is the user. */
    public Task k(Object unused, String customToken) {
        prefs().edit().putString(app, newIdToken()).commit();
        return Tasks.forResult(new AuthUser(app));
    }

    /** The user's ID token, a new one when forceRefresh. */
    public Task m(AuthUser user, boolean forceRefresh) {
        String token = prefs().getString(user.app, null);
        if (token == null || forceRefresh) {
            token = newIdToken();
            prefs().edit().putString(user.app, token).commit();
        }
        return Tasks.forResult(new TokenResponse(token));
    }

    private static String newIdToken() {
        return "local." + UUID.randomUUID();
    }
}
