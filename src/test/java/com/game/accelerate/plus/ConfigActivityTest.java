/*
 * Checks the settings screen reached from home's settings image. The click must start
 * ConfigActivity, which is then built from that captured intent. Each of four panels must start a
 * VIEW intent for its own address, and the back image must finish only the settings screen.
 */
package com.game.accelerate.plus;

import static com.game.accelerate.plus.TestSupport.nextStartedActivity;
import static com.game.accelerate.plus.TestSupport.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
    @Test
    public void settingsButtonOpensPanelsThatOpenTheirLinksAndBackCloses() throws Exception {
        HomeActivity home = startHome();
        // Discards the intent home starts on first launch, so the next read is the click's.
        nextStartedActivity();
        home.findViewById(R.id.imageview1).performClick();
        Intent open = nextStartedActivity();
        assertEquals(ConfigActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric only records started activities, so the settings screen is built from the
        // captured intent.
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class, open).setup().get();

        // panels and urls are parallel arrays: a click on panels[i] must open urls[i].
        int[] panels = {R.id.linear249, R.id.linear2499, R.id.linear6, R.id.linear33};
        String[] urls = {"https://www.site.example/?m=1", "https://t.me/example_channel",
                "https://youtube.com/@examplechannel", "https://link.example/4/0000000"};
        for (int i = 0; i < panels.length; i++) {
            config.findViewById(panels[i]).performClick();
            Intent link = nextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(urls[i], link.getDataString());
        }

        config.findViewById(R.id.imageView2).performClick();
        assertTrue(config.isFinishing());
        // Back finishes the settings screen alone and leaves home running.
        assertFalse(home.isFinishing());
    }
}
