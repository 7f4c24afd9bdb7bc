/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * takes the text from the notification part, or from the "msg" data value when that is present,
 * and collects the optional url, avatarId and pushName. For a non-empty avatarId it downloads the
 * avatar image before calling showNotification. showNotification builds a notification that opens
 * HandlePushActivity with the deep link and push name as extras, and tags it with a counter kept
 * in the "gcm_shared_prefs" preferences so each push shows separately. copyPushExtras forwards the
 * same two extras from one intent to another.
 */
package com.renlano.client.android.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renlano.client.android.app.activities.HandlePushActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.AppExecutors;
import unnamed.AppUtils;
import unnamed.ExpandedTextStyle;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper2;
import unnamed.StringUtils4;

public class FcmService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        // The token is only logged; it is not stored or sent here.
        Log.d("FcmService", "onNewToken()");
    }

    @Override
    public final void onMessageReceived(RemoteMessage message)
    {
        final String MESSAGE_KEY = "msg";
        final String URL_KEY = "url";
        final String AVATAR_ID_KEY = "avatarId";
        final String PUSH_NAME_KEY = "pushName";

        String body = null;
        // The notification part, built by the SDK from the raw bundle.
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            body = notification.getBody();
            Log.d("FcmService", "Message notification body: " + body);
        }

        // The data part: the string extras of the bundle without the SDK's own keys.
        Map<String, String> parameters = message.getData();
        String url = null;
        String avatarId = null;
        String pushName = null;
        if (!parameters.isEmpty()) {
            Log.d("FcmService", "Message data payload: " + parameters);

            if (parameters.containsKey(MESSAGE_KEY)) {
                // A "msg" data value takes precedence over the notification body.
                body = (String) parameters.getOrDefault(MESSAGE_KEY, null);
            }

            url = (String) parameters.getOrDefault(URL_KEY, null);
            avatarId = (String) parameters.getOrDefault(AVATAR_ID_KEY, null);
            pushName = (String) parameters.getOrDefault(PUSH_NAME_KEY, null);
        }

        // Without any text no notification is shown, whatever else the message carries.
        if (body != null) {
            if (StringUtils4.isEmpty(avatarId)) {
                showNotification(pushName, body, url, null);
            } else {
                IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.getInstance((BaseApplication) getApplication());
                // The image comes from the host of the first configured server. The URL is the
                // take_image_url string formatted with that host, the avatar id and the
                // notification image size in pixels.
                Uri uri = (Uri) connectionConfiguration.getServers().get(0);

                int size = getResources().getDimensionPixelSize(R.dimen.avatar_notification_image_size);
                String srcUrl = getString(R.string.take_image_url, uri.getHost(), avatarId, Integer.valueOf(size));
                String utilsTag = AppUtils.TAG;

                Bitmap btmp = null;
                InputStream is = null;
                try {
                    // The download runs on the thread that called onMessageReceived. Any failure
                    // is logged and leaves btmp null, and BitmapFactory also returns null for data
                    // it can't decode, so the notification then falls back to the app icon.
                    URL url0 = new URL(srcUrl);
                    is = url0.openStream();
                    btmp = BitmapFactory.decodeStream(is);
                } catch (Exception e) {
                    Log.e("qd7", "Can't load image from url (" + srcUrl + ")", e);
                } finally {
                    // closeQuietly runs in finally, so the stream is closed on success and failure
                    // alike; is is still null when the URL could not be opened.
                    AppUtils.closeQuietly(is);
                }

                showNotification(pushName, body, url, btmp);
            }
        }
    }

    public final void showNotification(String pushName, String body, String url, Bitmap icon) {
        final String DEEP_LINK_KEY = "deepLinkingUrl";
        final String PUSH_NAME_KEY = "pushName";

        // This is a fixed notification id. notify combines it with the tag, so each push needs its
        // own tag to avoid replacing the previous one.
        int notificationType = 4;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent handleIntent = new Intent(getApplicationContext(), HandlePushActivity.class);
        handleIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // passing url
        if (!StringUtils4.isEmpty(url)) {
            handleIntent.putExtra(DEEP_LINK_KEY, url);
        }

        handleIntent.putExtra(PUSH_NAME_KEY, pushName);

        // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent, so the new deep link and
        // push name extras are the ones delivered.
        PendingIntent handlePendingIntent = AppUtils.createActivityPendingIntent(getApplicationContext(), handleIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // The sound is a resource of type "snd" named "push_message"; a positive id means it was
        // found.
        int soundId = ((BaseApplication) getApplication()).getPaymentConfig().getResourceId("snd", "push_message");

        NotificationHelper2.initChannels((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));

        NotificationBuilder mBuilder = new NotificationBuilder(getApplicationContext(), "default_channel");
        Notification notification = mBuilder.notification;

        mBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        notification.icon = R.drawable.app_status_icon;

        mBuilder.contentTitle = NotificationBuilder.limitLength(getResources().getString(R.string.app_name));
        mBuilder.contentText = NotificationBuilder.limitLength(body);
        ExpandedTextStyle myStyle = new ExpandedTextStyle(0);
        myStyle.text = NotificationBuilder.limitLength(body);
        mBuilder.setStyle(myStyle);

        // sound id is taken from the application resources
        if (soundId > 0) {
            // An android.resource URI built from the package name and the numeric resource id.
            Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + soundId);
            mBuilder.setDefaults(-2);
            notification.sound = sound;
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            notification.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        } else {
            mBuilder.setDefaults(-1);
        }

        // optional large image, the application icon otherwise
        if (icon != null) {
            // A downloaded avatar replaces the default large icon, R.drawable.icon.
            mBuilder.setLargeIcon(icon);
        } else {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon));
        }

        mBuilder.contentIntent = handlePendingIntent;

        // unique tag for each notification, based on the previous push id
        ThreadPoolExecutor executor = AppExecutors.pool;
        SharedPreferences push2 = this.getSharedPreferences("gcm_shared_prefs", Context.MODE_PRIVATE);
        // The tag comes from the stored counter: with push_id 7 the tag is "7" and 8 is stored,
        // and the very first push gets "0". commit writes the next value before notify, so a
        // following message reads the incremented number.
        long pushId = push2.getLong("push_id", 0L);

        SharedPreferences.Editor editor = push2.edit();

        long nextPushId = (pushId + 1L);
        editor.putLong("push_id", nextPushId).commit();

        String notificationTag = String.valueOf(pushId);

        Log.d("FcmService", "notificationTag=" + notificationTag);

        // The notification is built after all fields are set, and the built object replaces the
        // earlier mBuilder.notification reference.
        notification = mBuilder.build();

        Log.d("FcmService", "notification.contentIntent=" + notification.contentIntent);
        Log.d("FcmService", "#2 intent=" + handleIntent);

        notificationManager.notify(notificationTag, notificationType, notification);
    }

    public static void copyPushExtras(Intent src, Intent dst) {
        final String DEEP_LINK_KEY = "deepLinkingUrl";

        final String PUSH_NAME_KEY = "pushName";

        String url = src.getStringExtra(DEEP_LINK_KEY);
        // The deep link is copied only when it is non-empty, and the push name whenever its key
        // exists, even with a null value.
        if (!StringUtils4.isEmpty(url)) {
            dst.putExtra(DEEP_LINK_KEY, url);
        }

        if (src.hasExtra(PUSH_NAME_KEY)) {
            String pushName = src.getStringExtra(PUSH_NAME_KEY);
            dst.putExtra(PUSH_NAME_KEY, pushName);
        }

    }

    /**
     * Set again on every showNotification call.
     */
    public NotificationManager notificationManager;

}
