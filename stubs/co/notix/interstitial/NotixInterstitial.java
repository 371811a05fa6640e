// Stand-in for the Notix ad SDK's interstitial ads, which no registry here serves: it shows no ad
// and only logs what it would show.
package co.notix.interstitial;

import android.util.Log;

public final class NotixInterstitial {
    public static final Companion Companion = new Companion();

    private NotixInterstitial() {}

    public static final class Companion {
        private Companion() {}

        public InterstitialLoader createLoader(long zoneId) {
            return new InterstitialLoader(zoneId);
        }

        public void show(InterstitialData data) {
            Log.i("Notix", "show: interstitial ad of zone " + data.zoneId + " would show now");
        }
    }
}
