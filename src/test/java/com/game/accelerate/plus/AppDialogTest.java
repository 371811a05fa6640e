/*
 * Robolectric tests of the dialog that opens when a row of the home app list is tapped. Before
 * each test, a launchable package labelled Clock is installed and home is started. The intent home
 * starts on first launch is dropped, the Clock row is clicked, and the main looper is idled so the
 * dialog is up. The dialog, the clicked AppInfo and the NotificationManager are then held in
 * fields. Each test flips one control of that dialog and checks the effects: the ad log, the wake
 * lock, the notification, the permission request, the Do Not Disturb policy or the launch intent.
 */
package com.game.accelerate.plus;

import static com.game.accelerate.plus.TestSupport.install;
import static com.game.accelerate.plus.TestSupport.nextStartedActivity;
import static com.game.accelerate.plus.TestSupport.startHome;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AppDialogTest {
    private HomeActivity home;
    /**
     * The list entry whose row was clicked; its icon object is later compared by identity with the
     * dialog's.
     */
    private HomeActivity.AppInfo clock;
    private Dialog dialog;
    private NotificationManager notifications;

    @Before
    public void tapClock() throws Exception {
        install("a.clock", "Clock", ApplicationInfo.CATEGORY_UNDEFINED, 0, true);
        home = startHome();
        // Drops the usage-access settings intent that the first launch starts, so tests that read
        // the next started activity see only what the dialog starts.
        nextStartedActivity();
        notifications = home.getSystemService(NotificationManager.class);
        ListView list = home.findViewById(R.id.listview1);
        // The list also holds other installed apps and this app itself, so every row is checked by
        // label and only the Clock row is clicked; its position is passed as the id too.
        for (int i = 0; i < list.getCount(); i++) {
            if (((HomeActivity.AppInfo) list.getItemAtPosition(i)).name.equals("Clock")) {
                clock = (HomeActivity.AppInfo) list.getItemAtPosition(i);
                list.performItemClick(null, i, i);
            }
        }
        // Runs whatever the click posted to the main looper before the latest dialog is read.
        shadowOf(getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void tappedAppsNameAndIconAreShown() {
        assertTrue(dialog.isShowing());
        assertEquals("Clock", ((TextView) dialog.findViewById(R.id.appNameTextView)).getText().toString());
        // assertSame checks that the dialog shows the very Drawable held by the list entry, not an
        // equal copy.
        assertSame(clock.icon, ((ImageView) dialog.findViewById(R.id.appIconImageView)).getDrawable());
    }

    @Test
    public void boostWithNotificationPermissionShowsAdHoldsWakeLockAndPostsNotification() {
        // Granted before the switch flips; without it the switch takes the permission-request path
        // tested below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Switch boost = dialog.findViewById(R.id.switch1);
        boost.setChecked(true);

        // ShadowLog keeps every Log call, and a shown interstitial ad writes a line starting with
        // "show:" under the ad tag.
        assertTrue(ShadowLog.getLogsForTag("Notix").stream().anyMatch(log -> log.msg.startsWith("show:")));
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        // The channel id and notification id 1 are the ones the app's boost path uses; the title
        // and text carry the app's label.
        assertNotNull(notifications.getNotificationChannel("my_channel_id"));
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("Optimizing", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Clock", notification.extras.getString(Notification.EXTRA_TEXT));

        // Turning the switch off and on again must reuse the same lock, because getLatestWakeLock
        // would otherwise return a newer object.
        boost.setChecked(false);
        boost.setChecked(true);
        assertSame(wakeLock, ShadowPowerManager.getLatestWakeLock());
        // Destroying home must release the lock that the switch took.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void boostWithoutNotificationPermissionAsksForItAndPostsNothing() {
        ((Switch) dialog.findViewById(R.id.switch1)).setChecked(true);

        // Without the grant the switch asks for POST_NOTIFICATIONS alone with request code 1, and
        // posts nothing.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void doNotDisturbWithoutPolicyAccessOpensItsSettings() {
        ((Switch) dialog.findViewById(R.id.switch2)).setChecked(true);

        // Without policy access, flipping the switch opens the system screen where that access is
        // granted.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, nextStartedActivity().getAction());
    }

    @Test
    public void doNotDisturbWithPolicyAccessLetsCallsMessagesAndAlarmsThrough() {
        // With access granted, the switch sets the policy directly.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        ((Switch) dialog.findViewById(R.id.switch2)).setChecked(true);

        // Null means nothing was started, so no settings screen opened.
        assertNull(nextStartedActivity());
        // The expected categories are a bitwise OR of three flags, so all three must be set and no
        // others.
        assertEquals(NotificationManager.Policy.PRIORITY_CATEGORY_CALLS
                        | NotificationManager.Policy.PRIORITY_CATEGORY_MESSAGES
                        | NotificationManager.Policy.PRIORITY_CATEGORY_ALARMS,
                notifications.getNotificationPolicy().priorityCategories);
    }

    @Test
    public void swipeAcrossTheButtonLaunchesTheApp() {
        // The swipe below is a down, a middle move and an up, all on one row.
        View button = dialog.findViewById(R.id.swipe_btn_1);
        long now = SystemClock.uptimeMillis();
        // The down at x 1 and the up at width minus 1 sit at the far start and end edges; for
        // example, with a width of 500 and edges of a fifth, 1 ≤ 100 and 499 ≥ 400.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, button.getWidth() / 2f, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, button.getWidth() - 1, 1, 0));

        Intent launch = nextStartedActivity();
        // The launch targets the tapped app's own package.
        assertEquals("a.clock", launch.getComponent().getPackageName());
    }
}
