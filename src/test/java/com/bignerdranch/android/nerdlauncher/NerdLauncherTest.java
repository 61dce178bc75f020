/*
 * Robolectric tests for the launcher's behavior. They cover listing and starting apps from both
 * launcher activities, opening the launcher from a secret-code broadcast, and boot handling that
 * opens the launcher only once and posts a foreground notification. Started activities are read
 * from a queue on the shadow application, so each assertStarted call consumes one entry.
 */
package com.bignerdranch.android.nerdlauncher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowResolveInfo;

@RunWith(RobolectricTestRunner.class)
public class NerdLauncherTest {
    private static final String LAUNCHER = NerdLauncherActivity.class.getName();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bothEntriesListAppsByLabelAndStartChosenOne() {
        // Registers one fake launchable app, so the list holds it alongside the Apps4flip entry
        // that the test expects first.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                ShadowResolveInfo.newResolveInfo("Zebra", "org.zebra", "org.zebra.Main"));
        for (Class c : new Class[] {NerdLauncherActivity.class, KyoceraLauncherActivity.class}) {
            ListView list = Robolectric.setupActivity(c).findViewById(android.R.id.list);
            assertEquals("Apps4flip", list.getItemAtPosition(0).toString());
            assertEquals("Zebra", list.getItemAtPosition(1).toString());
            // Sorted by label, Zebra lands at position 1, so clicking that row must start
            // org.zebra.Main.
            list.performItemClick(null, 1, 1);
            assertStarted("org.zebra.Main");
        }
    }

    @Test
    public void secretCodeOpensLauncherEveryTime() {
        // The broadcast is sent twice because, unlike boot, every secret code must start the
        // launcher again.
        for (int i = 0; i < 2; i++) {
            new MySecretCodeReceiver().onReceive(app, new Intent("android.provider.Telephony.SECRET_CODE"));
            assertStarted(LAUNCHER);
        }
    }

    @Test
    public void firstBootOpensLauncherOnce() {
        boot();
        assertStarted(LAUNCHER);
        boot();
        // The second boot starts no activity, so the started-activity queue comes back empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bootPostsNotificationThatOpensLauncher() {
        boot();
        assertEquals(NotificationService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        Notification n = shadowOf(Robolectric.setupService(NotificationService.class)).getLastForegroundNotification();
        assertEquals("Apps4flip", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap here to launch", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(LAUNCHER, shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the broadcast to its receivers before the test checks
        // what was started.
        shadowOf(app.getMainLooper()).idle();
    }

    private void assertStarted(String className) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(className, started.getComponent().getClassName());
        // Starts made from a receiver context need NEW_TASK, so every checked start must carry it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
