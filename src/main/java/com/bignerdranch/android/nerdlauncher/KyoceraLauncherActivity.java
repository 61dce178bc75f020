/*
 * Hosts the launcher fragment and returns a new NerdLauncherFragment each time the superclass asks
 * for one.
 */
package com.bignerdranch.android.nerdlauncher;

import android.support.v4.app.Fragment;

public class KyoceraLauncherActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return NerdLauncherFragment.newInstance();
    }


}
