/*
 * Lists every activity that answers the launcher intent, sorted by display label, and starts
 * whichever one is tapped. onCreate queries the package manager once and keeps the results in
 * mActivities in the same order as the adapter rows, so onListItemClick can map a row position
 * straight back to its ResolveInfo.
 */
package com.bignerdranch.android.nerdlauncher;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Collections;
import java.util.List;

public class NerdLauncherFragment extends ListFragment {

    private List<ResolveInfo> mActivities;

    public static NerdLauncherFragment newInstance() {
        return new NerdLauncherFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent startupIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = getActivity().getPackageManager();
        mActivities = pm.queryIntentActivities(startupIntent, 0);
        // The list is sorted before the adapter is filled so that row positions match list
        // indices; for example, labels Zebra and Apps4flip end up as Apps4flip at row 0 and Zebra
        // at row 1.
        Collections.sort(mActivities, new ResolveInfo.DisplayNameComparator(pm));
        ArrayAdapter<CharSequence> adapter =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        for (ResolveInfo ri : mActivities) {
            adapter.add(ri.loadLabel(pm));
        }
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ActivityInfo info = mActivities.get(position).activityInfo;
        // NEW_TASK places the chosen app in its own task rather than on top of this one.
        startActivity(new Intent(Intent.ACTION_MAIN).setClassName(info.packageName, info.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
