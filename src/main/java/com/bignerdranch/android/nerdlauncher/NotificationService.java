/*
 * Runs as a foreground service. On creation it builds a notification whose tap opens
 * NerdLauncherActivity, then promotes itself with startForeground.
 */
package com.bignerdranch.android.nerdlauncher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class NotificationService extends Service {



    @Override
    public void onCreate() {
        // A notification posted with this same id would replace this one.
        final int id = 4443; // Use a different id if you have other notis
        Intent notificationIntent = new Intent(this, NerdLauncherActivity.class);
        String contentTitle = "Apps4flip";
        String contentText = "Tap here to launch";

        // With request code 0 and no flags, a matching pending intent that already exists is
        // reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);

        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentIntent(pendingIntent).setTicker("");

        Notification n = builder.build();

        startForeground(id, n); // Make sure not to use 0

        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
}
