/*
 * Hosts NerdLauncherFragment and gives the superclass a fresh instance each time it asks for its
 * fragment.
 */
package com.bignerdranch.android.nerdlauncher;

import android.support.v4.app.Fragment;

//Activities are hosts for fragments
public class NerdLauncherActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return NerdLauncherFragment.newInstance();
    }


}
