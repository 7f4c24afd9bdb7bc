/*
 * Keeps a reusable notification template: a raw Notification whose when, icon, defaults, flags and
 * sound fields are written directly, plus title, text, intent, large icon, priority and style kept
 * on the builder. build() copies both into a new platform Notification.Builder, using the channel
 * constructor on API 26 and later. After that it ORs the template's flags onto the result, so flag
 * bits that have no builder setter still take effect.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Builds a notification from a template: icon, sound and flags go straight into notification,
 * the texts, intent, priority and style are set on the builder. Each build() gives a fresh
 * Notification from the same template, so one builder serves many notices.
 */
public class NotificationBuilder {

    /** Texts longer than this are cut, as the platform does. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;
    /**
     * The channel build() uses on API 26 and later when channelId is null.
     */
    public static final String DEFAULT_CHANNEL = "default_channel";

    public final Context context;
    public final String channelId;
    /**
     * The template itself; it is never posted, and build() reads its when, icon, defaults, flags,
     * sound, audioAttributes and audioStreamType.
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public int priority;
    public ExpandedTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // Starts at the creation time; callers that reuse the template set it again before each
        // notice.
        notification.when = System.currentTimeMillis();
        // Used only when a sound is set and audioAttributes is null.
        notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    public static CharSequence limitLength(CharSequence cs) {
        // For example, a 6000-character text is cut to its first 5120 characters, while a null
        // text passes through unchanged.
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public final NotificationBuilder setContentText(CharSequence text) {
        contentText = limitLength(text);
        return this;
    }

    public final NotificationBuilder setLargeIcon(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    public final NotificationBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public final NotificationBuilder setStyle(ExpandedTextStyle style) {
        this.style = style;
        return this;
    }

    /** defaults as Notification.DEFAULT_*: -1 all, -2 all but sound. Lights turn on the lights flag. */
    public final NotificationBuilder setDefaults(int defaults) {
        notification.defaults = defaults;
        // DEFAULT_ALL (-1) includes the lights bit, so it sets FLAG_SHOW_LIGHTS; a later call
        // without the lights bit does not clear the flag.
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
        return this;
    }

    /**
     * Changes only the bits in mask; for example, setFlag(FLAG_AUTO_CANCEL, false) leaves
     * FLAG_ONGOING_EVENT as it was.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder b;
        // From API 26 the platform builder takes a channel id, so each notice is posted to
        // channelId, or to DEFAULT_CHANNEL when that is null.
        if (Build.VERSION.SDK_INT >= 26) {
            b = new Notification.Builder(context, channelId != null ? channelId : DEFAULT_CHANNEL);
        } else {
            b = new Notification.Builder(context);
        }
        // Ongoing, auto-cancel and only-alert-once are taken from the template's flag bits rather
        // than kept as separate fields.
        b.setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setPriority(priority)
                .setDefaults(notification.defaults)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        // With a sound set, audio attributes take precedence over the legacy stream type.
        if (notification.sound != null) {
            if (notification.audioAttributes != null) {
                b.setSound(notification.sound, notification.audioAttributes);
            } else {
                b.setSound(notification.sound, notification.audioStreamType);
            }
        }
        // A style with null text is ignored and produces the plain one-line layout.
        if (style != null && style.text != null) {
            b.setStyle(new Notification.BigTextStyle().bigText(style.text));
        }
        Notification n = b.build();
        // OR keeps the bits the platform builder set and adds every template bit, such as
        // FLAG_SHOW_LIGHTS set by setDefaults.
        n.flags |= notification.flags;
        return n;
    }
}
