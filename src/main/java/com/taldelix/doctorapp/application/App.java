/*
 * Sets up the app's notification channels when the process starts. onCreate runs before any
 * activity or service. On Android 8.0 and later it creates two channels: a high-importance one
 * with a custom sound from raw resources, and a default-importance one with the system sound.
 * Older versions have no channels, so nothing is done there.
 */
package com.taldelix.doctorapp.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.taldelix.doctorapp.R;

public class App extends Application {

    /**
     * Channel ids a notification must name to be shown through one of the channels created below.
     */
    public static final String PUSH_CHANNEL_ID = "Push_Notification";
    public static final String PUSH_CHANNEL_ID_SOUND = "Push_Notification_SOUND";
    private static final String TAG = "App";

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannels();
    }

    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);

            // Channel with a custom sound from the raw resources
            Uri prescriptionSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.prescription_added);
            // The sound URI above is built from the package name and the numeric raw id, which the
            // system resolves to the bundled file; these attributes mark it as a notification
            // sound on the notification stream.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .build();

            // Sound and importance are fixed once a channel exists; creating it again with the
            // same id does not change them, so a new sound needs a new channel id or a reinstall.
            NotificationChannel soundChannel = new NotificationChannel(
                    PUSH_CHANNEL_ID_SOUND,
                    "CareLink Notifications With Sound",
                    NotificationManager.IMPORTANCE_HIGH
            );
            soundChannel.setDescription("Notifications with custom sound");
            soundChannel.enableLights(true);
            soundChannel.setLightColor(Color.BLUE);
            soundChannel.enableVibration(true);
            // The pattern starts at once, vibrates 500 ms, pauses 200 ms, then vibrates 500 ms
            // again.
            soundChannel.setVibrationPattern(new long[]{0, 500, 200, 500});

            // Set the sound
            soundChannel.setSound(prescriptionSound, audioAttributes);

            // Make sure it's emphasized
            soundChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            soundChannel.setShowBadge(true);
            soundChannel.setBypassDnd(true);

            // Default channel for other notifications
            NotificationChannel defaultChannel = new NotificationChannel(
                    PUSH_CHANNEL_ID,
                    "CareLink Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            defaultChannel.setDescription("Default notifications");
            defaultChannel.enableLights(true);
            defaultChannel.setLightColor(Color.BLUE);
            defaultChannel.enableVibration(true);
            defaultChannel.setVibrationPattern(new long[]{0, 500, 200, 500});
            defaultChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            defaultChannel.setShowBadge(true);

            // Create both channels
            manager.createNotificationChannel(soundChannel);
            // Running this on every start is harmless, since an existing channel with the same id
            // is kept rather than duplicated.
            manager.createNotificationChannel(defaultChannel);

            Log.d(TAG, "Notification channels created");
        }
    }
}
