/*
 * Tests of the home screen's list of installed apps, its search filter and its first-launch
 * usage-access prompt. Before each test five packages are installed: a game, two plain launchable
 * apps, a system app and one with no launcher activity. names reads the labels the adapter would
 * show. The tests then check which apps are listed, that the game comes first, how a query narrows
 * the list and that the settings prompt happens once.
 */
package com.game.accelerate.plus;

import static com.game.accelerate.plus.TestSupport.idleUntil;
import static com.game.accelerate.plus.TestSupport.install;
import static com.game.accelerate.plus.TestSupport.nextStartedActivity;
import static com.game.accelerate.plus.TestSupport.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /** The app itself is listed too, under its application class name since it has no label. */
    private static final String OWN = "com.game.accelerate.plus.App";

    @Before
    public void installApps() {
        // System must be left out for its FLAG_SYSTEM flag and Service for having no launcher
        // activity.
        install("z.game", "Zombie Run", ApplicationInfo.CATEGORY_GAME, 0, true);
        install("a.clock", "Clock", ApplicationInfo.CATEGORY_UNDEFINED, 0, true);
        install("b.uncle", "Uncle", ApplicationInfo.CATEGORY_UNDEFINED, 0, true);
        install("c.system", "System", ApplicationInfo.CATEGORY_UNDEFINED, ApplicationInfo.FLAG_SYSTEM, true);
        install("d.service", "Service", ApplicationInfo.CATEGORY_UNDEFINED, 0, false);
    }

    /**
     * Asks the adapter for a fresh row view per position with no view to reuse, so the labels come
     * from the adapter's data whatever the ListView has laid out.
     */
    private static List<String> names(HomeActivity home) {
        ListView list = home.findViewById(R.id.listview1);
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.appName)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsLaunchableUserAppsWithGamesFirst() throws Exception {
        HomeActivity home = startHome();

        List<String> names = names(home);
        // Only the first place is fixed, for the game category; the rest are compared as a set.
        assertEquals("Zombie Run", names.get(0));
        assertEquals(Set.of("Zombie Run", "Clock", "Uncle", OWN), new HashSet<>(names));
        // The size check also catches duplicates, which the set comparison would hide.
        assertEquals(4, names.size());
        ListView list = home.findViewById(R.id.listview1);
        assertNotNull(((ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.appIcon)).getDrawable());
        // The most recent dialog must already be closed once the list is in.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
    }

    @Test
    public void searchKeepsNamesStartingWithTheQueryAndShorteningOrClearingBringsAppsBack() throws Exception {
        HomeActivity home = startHome();
        SearchView search = home.findViewById(R.id.searchView);

        // The mixed-case "cL" still matches Clock, so matching ignores case.
        search.setQuery("cL", false);
        // Filtering finishes off the main thread, so the test waits for the expected count.
        idleUntil(() -> names(home).size() == 1);
        assertEquals(List.of("Clock"), names(home));

        // "c" keeps Clock and the app's own class name, both of which start with c, but not Uncle,
        // which only contains it; so the match is on the start of the name.
        search.setQuery("c", false);
        idleUntil(() -> names(home).size() == 2);
        assertEquals(Set.of("Clock", OWN), new HashSet<>(names(home)));

        // An empty query brings back all four apps.
        search.setQuery("", false);
        idleUntil(() -> names(home).size() == 4);
        assertEquals(4, names(home).size());
    }

    @Test
    public void firstLaunchWithoutUsageAccessOpensItsSettingsOnce() throws Exception {
        startHome();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, nextStartedActivity().getAction());
        // The request is remembered under permission_requested in the my_prefs preferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .getBoolean("permission_requested", false));

        // A second start sees that flag and starts no settings screen.
        startHome();
        assertNull(nextStartedActivity());
    }
}
