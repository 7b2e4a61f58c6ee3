/*
 * Receives Firebase Cloud Messaging pushes and token updates. Each incoming message is first
 * rebroadcast inside the app as a local "function_notification" intent carrying its notification
 * title, body and click_action. Messages with a data payload are then shown through two routes,
 * NotificationUtils via handleDataMessage and a direct NotificationCompat notification in
 * sendNotification, and both open HomeActivity. New registration tokens are saved to Prefs.
 */
package com.evrotia.connect.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrotia.connect.R;
import com.evrotia.connect.common.utils.Prefs;
import com.evrotia.connect.views.activities.HomeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFCMService extends FirebaseMessagingService {

    private static final String TAG = "MyFCMService";


    /**
     * Replaced with a new instance each time a data message is shown.
     */
    private NotificationUtils notificationUtils;

    public MyFCMService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages carry no notification payload
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String notificationTitle = notification != null ? notification.getTitle() : null;
        String notificationBody = notification != null ? notification.getBody() : null;
        // The local broadcast is sent for every message, including data-only ones, where the title
        // and message extras are null.
        Intent intent = new Intent("function_notification");
        intent.putExtra("title", notificationTitle);
        intent.putExtra("message", notificationBody);
        intent.putExtra("click_action", remoteMessage.getData().get("click_action"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        Log.d(TAG, "Notification received : " + notificationTitle);

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // Missing keys give null values, which flow into the notification title, the text and
            // the image check.
            Map<String, String> params = remoteMessage.getData();

            String body = params.get("body");
            String title = params.get("title");
            String image = params.get("image");
            String sound = params.get("sound");

            handleDataMessage(body, title, image, sound);
            sendNotification(body, title, image);
        }
    }

    @Override
    public void onNewToken(String token) {
        // Initialises Prefs with this service as the context, since this can run without any
        // activity, then stores the token.
        Prefs.init(this);
        Prefs.setFirebaseToken(token);
    }


    private void handleDataMessage(String body, String title, String imageUrl, String sound) {
        Log.e(TAG, "push json: " + body + " " + title + " " + imageUrl + " " + sound);
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);


        // An empty or null image URL gives a plain notification; otherwise the URL is passed on
        // for a large-image one.
        if (TextUtils.isEmpty(imageUrl)) {
            showNotificationMessage(getApplicationContext(), title, body,
                    intent);
        } else {
            showNotificationMessageWithBigImage(getApplicationContext(), title, body,
                    intent, imageUrl);
        }

    }


    private void showNotificationMessage(Context context, String title, String message, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // makes HomeActivity the only activity in that task when it is opened.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message,
                intent);
    }


    private void sendNotification(String messageBody, String title, String image) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and notification id 0 are fixed, so each new message reuses the same
        // pending intent slot and replaces the previous notification instead of stacking.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The channel must exist before posting on Android 8.0 and later, and its id "1" must
        // match the builder's channel id.
        setupChannel();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "1")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Creates channel "1" with high importance, red lights and a fixed vibration pattern; calling
     * createNotificationChannel again with the same id does not create a duplicate.
     */
    public void setupChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels only exist from API 26, so earlier versions skip this and rely on the builder's
        // own sound setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "1";
            String name = "Notifications";
            String description = "hello";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            } else {
                Log.e("MMMM", "Null manager");
            }
        }
    }

    /**
     * Sets the same flags as showNotificationMessage; it differs only in calling the
     * NotificationUtils overload that takes the image URL.
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, Intent intent,
                                                     String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, intent, imageUrl);
    }
}
