/*
 * Starts NotificationService whenever a broadcast reaches this receiver, without checking the
 * intent's action.
 */
package com.bignerdranch.android.nerdlauncher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, NotificationService.class));
    }
}
