/*
 * Checks start-up. The Application object must be App, whose start-up has created both ad loaders
 * and started the app-open auto-show, seen in the ad log. The test then resolves the package's
 * launch intent and builds the activity it names, which must be HomeActivity showing the version
 * label.
 */
package com.game.accelerate.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as a launcher does: the manifest's launcher activity, with App as its application. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherActivityStartsAndShowsTheVersion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertNotNull(App.appOpenLoader);
        assertNotNull(App.interstitialLoader);
        // The auto-show call writes a line starting with "auto-show" under the ad tag.
        assertTrue(ShadowLog.getLogsForTag("Notix").stream().anyMatch(log -> log.msg.startsWith("auto-show")));

        // The activity class comes from the launch intent's component, so the test follows the
        // manifest's choice instead of naming HomeActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(home instanceof HomeActivity);
        // The installed version is 1, shown after a fixed label.
        assertEquals("Versão: 1", ((TextView) home.findViewById(R.id.textView1)).getText().toString());
    }
}
