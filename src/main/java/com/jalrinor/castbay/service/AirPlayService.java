/*
 * Runs the receiver inside a started foreground service. A start intent posts an ongoing
 * low-importance notification, enters the foreground and starts the PlayerController with the
 * saved settings. ACTION_STOP instead stops the controller, removes the notification and ends the
 * service. Binding is refused by returning null.
 */
package com.jalrinor.castbay.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import unnamed.AppLog;
import unnamed.Descriptor;
import unnamed.PlayerController;

/**
 * Foreground service that keeps the receiver running while the app is in the background.
 */
public final class AirPlayService extends Service {
    public static final String ACTION_START = "com.jalrinor.castbay.action.START_RECEIVER";
    public static final String ACTION_STOP = "com.jalrinor.castbay.action.STOP_RECEIVER";
    private static final String CHANNEL = "receiver";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.INSTANCE.init(this);
        // A null intent, which the system passes when it restarts a sticky service, is treated as
        // a start.
        String action = intent != null ? intent.getAction() : ACTION_START;
        if (ACTION_STOP.equals(action)) {
            PlayerController.INSTANCE.create(this).stop();
            // The notification is removed together with leaving the foreground, and
            // START_NOT_STICKY keeps the system from restarting the stopped service.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }
        NotificationManager notifications = getSystemService(NotificationManager.class);
        // Creating a channel that already exists has no further effect, so this can run on every
        // start.
        notifications.createNotificationChannel(new NotificationChannel(CHANNEL, "Receiver", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(getString(com.jalrinor.castbay.R.string.app_name))
                .setContentText("Ready to receive casts")
                .setOngoing(true)
                .build();
        // From API 29 the media-playback foreground service type is passed; older versions use the
        // call without a type.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(1, notification);
        }
        PlayerController.INSTANCE.create(this).start(new Descriptor(this).loadSettings());
        // The service is restarted after its process is killed, and the restart comes back here
        // with a null intent.
        return START_STICKY;
    }
}
