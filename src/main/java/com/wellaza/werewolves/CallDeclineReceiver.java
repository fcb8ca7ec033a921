package com.wellaza.werewolves;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.AuthUser;
import unnamed.AuthUtils;
import unnamed.CallDeclineListener;
import unnamed.NotificationHelper;
import unnamed.NotificationIds;

/**
 * Handles the Decline action on an incoming-call notification. It removes that notification, then
 * reports the decline to the stored server in the background.
 */
public final class CallDeclineReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    context.getClass();
    intent.getClass();
    String call = intent.getStringExtra("call");
    if (call == null)
      return;
    NotificationHelper helper = new NotificationHelper(context);
    int id = NotificationIds.idFor(call);
    // The notification is cancelled before any early return, so it disappears even when there is
    // no server or signed-in user.
    helper.manager.cancel(null, id);
    String server = context.getSharedPreferences("ww", Context.MODE_PRIVATE).getString("server", null);
    if (server == null)
      return;
    AuthUser auth = FirebaseAuth.getInstance().getCurrentUser();
    if (auth == null)
      return;
    // goAsync keeps the broadcast alive until the listener finishes the returned result.
    PendingResult result = goAsync();
    FirebaseAuth.getInstance(AuthUtils.appFor(auth.app)).m(auth, false)
      .addOnCompleteListener(new CallDeclineListener(result, server, call, 0));
  }
}
