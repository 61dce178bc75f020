/*
 * Opens NerdLauncherActivity when broadcasts arrive. A dialed secret code opens it every time,
 * while any other action opens it only the first time, tracked by a boolean kept in private shared
 * preferences.
 */
package com.bignerdranch.android.nerdlauncher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class MySecretCodeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The secret-code path ignores the stored flag. FLAG_ACTIVITY_NEW_TASK is required because
        // a receiver's context is not an activity.
        if(intent.getAction().equals("android.provider.Telephony.SECRET_CODE")) {//on dialed secret code
            Intent i = new Intent(context, NerdLauncherActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else {
            // The flag is set before the launch, so every later non-secret broadcast skips it.
            if(!getRanOnce(context)) {
                setRanOnce(context);
                Intent i = new Intent(context, NerdLauncherActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }
    }

    private void setRanOnce(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit
                = sharedPreferences.edit();
        myEdit.putBoolean("ranonce", true);
        // commit writes synchronously, so the flag is saved before onReceive starts the activity.
        myEdit.commit();
    }

    private boolean getRanOnce(Context context) {
        SharedPreferences sh
                = context.getSharedPreferences("MySharedPref",
                Context.MODE_PRIVATE);

        return (sh.getBoolean("ranonce", false));
    }
}
