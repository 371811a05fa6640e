/*
 * Helpers shared by the tests. install registers a fake package with Robolectric's package
 * manager, optionally with a launcher activity. idleUntil alternates main-looper idles with short
 * sleeps so results from background threads land. startHome builds home and waits until its list
 * adapter is set. nextStartedActivity pops the next recorded started intent.
 */
package com.game.accelerate.plus;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Installs other apps and waits for the work that the app hands to background threads. */
final class TestSupport {
    private TestSupport() {}

    /**
     * The label goes in nonLocalizedLabel, so no resources are needed to show it.
     */
    static void install(String packageName, String label, int category, int flags, boolean launchable) {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.category = category;
        info.applicationInfo.flags = flags;
        shadowOf(packageManager).installPackage(info);
        // A launchable package gets a Main activity with a MAIN/LAUNCHER filter, so launcher
        // queries and launch intents find it.
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(packageManager).addActivityIfNotPresent(main);
            shadowOf(packageManager).addIntentFilterForActivity(main, filter);
        }
    }

    /** Runs the main looper until done holds, giving background threads up to two seconds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 10 ms each, about two seconds; a timeout is not an error, because
        // callers assert afterwards and samePublishedVersionOpensNoDialog relies on waiting out
        // the full limit.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever was posted along with the result that made the condition
        // true.
        shadowOf(getMainLooper()).idle();
    }

    /** Starts the home screen and waits until its app list is in. */
    static HomeActivity startHome() throws InterruptedException {
        // setup drives the activity through create, start and resume.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = home.findViewById(R.id.listview1);
        // The adapter is set only once the background load of the app list is done.
        idleUntil(() -> list.getAdapter() != null);
        return home;
    }

    static Intent nextStartedActivity() {
        // Each call consumes one recorded intent and returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
