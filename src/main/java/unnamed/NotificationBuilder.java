/*
 * Gathers one notification's parts in public fields and setters, and build turns them into a
 * platform Notification through Notification.Builder. Each build call makes a new Notification
 * from the fields as they are at that moment.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.ArrayList;

/**
 * Collects a notification's parts and builds the platform Notification on channelId. The caller
 * sets notification.icon; setFlag collects flags that build adds to the result.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * Never posted itself: build reads only its icon and flags.
     */
    public final Notification notification = new Notification();
    public final ArrayList actions = new ArrayList();
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public int priority;
    public long timeoutMs;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    private Bitmap largeIcon;
    private BigTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts text to at most 5120 chars. */
    public static CharSequence limitLength(CharSequence text) {
        // null passes through unchanged; a 6000-char text comes back as its first 5120 chars, and
        // shorter text is returned as is.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public final void setStyle(BigTextStyle style) {
        this.style = style;
    }

    /**
     * With flags 0b10, setFlag(0b01, true) gives 0b11 and setFlag(0b10, false) then gives 0b01.
     */
    public final void setFlag(int flag, boolean on) {
        if (on)
            notification.flags |= flag;
        else
            notification.flags &= ~flag;
    }

    @SuppressWarnings("deprecation")
    public final Notification build() {
        Notification.Builder b;
        // Below API 26 the channel-less constructor is used, so channelId and timeoutMs have no
        // effect there.
        if (Build.VERSION.SDK_INT >= 26)
            b = new Notification.Builder(context, channelId).setTimeoutAfter(timeoutMs);
        else
            b = new Notification.Builder(context);
        // The small icon comes from notification.icon, which the caller must set beforehand.
        b.setSmallIcon(notification.icon).setColor(color).setContentTitle(contentTitle).setContentText(contentText)
            .setCategory(category).setPriority(priority).setContentIntent(contentIntent).setLargeIcon(largeIcon);
        // The true argument marks the full-screen intent as high priority; without an intent none
        // is set.
        if (fullScreenIntent != null)
            b.setFullScreenIntent(fullScreenIntent, true);
        for (Object o : actions) {
            NotificationAction a = (NotificationAction) o;
            b.addAction(new Notification.Action(a.icon, a.title, a.intent));
        }
        if (style != null)
            b.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        Notification n = b.build();
        // ORing keeps any flags Notification.Builder set and adds the collected ones; a bit
        // cleared through setFlag does not clear a bit the builder set.
        n.flags |= notification.flags;
        return n;
    }
}
