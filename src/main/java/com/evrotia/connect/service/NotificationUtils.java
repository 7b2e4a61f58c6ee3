/*
 * Builds and posts one high-priority notification for a push message, optionally with a downloaded
 * picture, and points its tap at the caller's intent. The short overload passes a null image URL
 * to the long one. The long one builds the text, may fetch the image through getBitmapFromUrl,
 * makes sure the channel exists on Android 8 and later, and posts under a fixed id.
 */
package com.evrotia.connect.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.evrotia.connect.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts push-message notifications whose tap starts the given intent.
 */
public class NotificationUtils {
    private static final String TAG = "NotificationUtils";
    /**
     * Same channel id and name as MyFCMService.setupChannel.
     */
    private static final String CHANNEL_ID = "1";
    private static final String CHANNEL_NAME = "Notifications";
    /**
     * A fixed id means each new message replaces the previous notification instead of stacking.
     */
    private static final int NOTIFICATION_ID = 100;

    private final Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    public void showNotificationMessage(String title, String message, Intent intent) {
        showNotificationMessage(title, message, intent, null);
    }

    /**
     * With an image URL the picture is downloaded and shown expanded; if it can't be had, the
     * plain text notification is shown. Call it off the main thread when an image is given (FCM
     * calls onMessageReceived on a worker thread).
     */
    public void showNotificationMessage(String title, String message, Intent intent, String imageUrl) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for matching intents
        // and swaps in the newest extras; FLAG_IMMUTABLE is required when targeting Android 12 and
        // later.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);

        // A null or empty URL skips the download, and a failed download also yields null; both
        // fall back to the expanded text style.
        Bitmap bitmap = TextUtils.isEmpty(imageUrl) ? null : getBitmapFromUrl(imageUrl);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists only updates its name, so repeating this on
            // every post changes nothing else.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    private Bitmap getBitmapFromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            // Ten seconds each for connecting and for each read wait, so a stalled host ends in
            // the text fallback instead of blocking indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                // Returns null when the bytes aren't a decodable image, which the caller treats
                // like a failed download.
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            Log.e(TAG, "image not loaded: " + e.getMessage());
            return null;
        } finally {
            // Runs after the return value is computed, releasing the connection on success and
            // failure alike.
            if (connection != null) connection.disconnect();
        }
    }
}
