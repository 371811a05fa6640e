// Stand-in for the Notix ad SDK's app-open ads, which no registry here serves: it shows no ad and
// only logs what it would show.
package co.notix.appopen;

import android.util.Log;

public final class NotixAppOpen {
    public static final Companion Companion = new Companion();

    private NotixAppOpen() {}

    public static final class Companion {
        private Companion() {}

        public AppOpenLoader createLoader(long zoneId) {
            return new AppOpenLoader(zoneId);
        }

        public void startAutoShow(AppOpenLoader loader) {
            Log.i("Notix", "auto-show: app-open ad of zone " + loader.zoneId + " would show on each return to the app");
        }
    }
}
