/*
 * Tests the update check that runs when home starts. publish writes a one-key JSON object to a
 * temporary file and points the firebase.remoteconfig.url system property at its file: URL. The
 * remote-config fetch reads it there, and the app compares new_version_code with the installed 1.
 * A higher value must open a non-cancelable dialog whose button opens an https download. An equal
 * value, or a failed fetch, must open none.
 */
package com.game.accelerate.plus;

import static com.game.accelerate.plus.TestSupport.idleUntil;
import static com.game.accelerate.plus.TestSupport.nextStartedActivity;
import static com.game.accelerate.plus.TestSupport.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

/** The installed versionCode is 1; the published new_version_code is read by the remote-config stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void unpublish() {
        // System properties live for the whole JVM, so each test's published value is cleared
        // before the next one runs.
        System.clearProperty("firebase.remoteconfig.url");
    }

    private void publish(String newVersionCode) throws Exception {
        File file = folder.newFile("config.json");
        // The value is written as a JSON string, since the config reader takes every value as a
        // string.
        Files.writeString(file.toPath(), "{\"new_version_code\":\"" + newVersionCode + "\"}");
        System.setProperty("firebase.remoteconfig.url", file.toURI().toString());
    }

    private static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog with a messageTextView counts, so other dialogs such as the loading one
        // are ignored.
        return dialog != null && dialog.findViewById(R.id.messageTextView) != null ? dialog : null;
    }

    @Test
    public void higherPublishedVersionOpensTheUpdateDialog() throws Exception {
        publish("7");
        startHome();
        idleUntil(() -> updateDialog() != null);

        Dialog dialog = updateDialog();
        assertTrue(dialog.isShowing());
        // The dialog can't be dismissed without choosing.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(((TextView) dialog.findViewById(R.id.messageTextView)).getText().toString().endsWith(": 7"));
        // Drops the intent from the first launch, so the next read is the button's.
        nextStartedActivity();
        dialog.findViewById(R.id.positiveButton).performClick();
        Intent download = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https", download.getData().getScheme());
    }

    @Test
    public void samePublishedVersionOpensNoDialog() throws Exception {
        publish("1");
        startHome();
        // The dialog never comes, so this waits out the full limit before checking that it is
        // absent.
        idleUntil(() -> updateDialog() != null);
        assertNull(updateDialog());
    }

    @Test
    public void failedFetchOpensNoDialogAndIsLogged() throws Exception {
        // Nothing is published, so the property is unset and the fetch fails as it would offline.
        startHome();
        idleUntil(() -> !ShadowLog.getLogsForTag("MYLOG").isEmpty());
        assertNull(updateDialog());
        // The failure is logged under MYLOG with "NOT Successful" in its first message.
        assertTrue(ShadowLog.getLogsForTag("MYLOG").get(0).msg.contains("NOT Successful"));
    }
}
