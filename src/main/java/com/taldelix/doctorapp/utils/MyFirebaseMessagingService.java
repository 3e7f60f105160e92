package com.taldelix.doctorapp.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.taldelix.doctorapp.R;
import com.taldelix.doctorapp.application.App;
import com.taldelix.doctorapp.views.SplashActivity;

/**
 * Keeps the device's push token for HomeActivity, which sends it to the server, and shows incoming
 * messages as notifications: on App's sound channel when the message asks for a sound.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String PREFS = "FcmToken";

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString("token", token).apply();
    }

    /**
     * The last token that onNewToken kept, or null before the first one.
     */
    public static String getSavedToken(Context context) {
        return context.getSharedPreferences(PREFS, MODE_PRIVATE).getString("token", null);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification != null ? notification.getTitle() : remoteMessage.getData().get("title");
        String body = notification != null ? notification.getBody() : remoteMessage.getData().get("body");
        boolean sound = (notification != null && notification.getSound() != null) || remoteMessage.getData().containsKey("sound");

        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, sound ? App.PUSH_CHANNEL_ID_SOUND : App.PUSH_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_app_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManagerCompat.from(this).notify((int) System.currentTimeMillis(), builder.build());
    }
}
