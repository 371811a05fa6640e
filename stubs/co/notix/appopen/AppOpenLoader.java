// Stand-in for the Notix ad SDK's app-open ad loader: it fetches nothing.
package co.notix.appopen;

import android.util.Log;

public final class AppOpenLoader {
    final long zoneId;

    AppOpenLoader(long zoneId) {
        this.zoneId = zoneId;
    }

    public void startLoading() {
        Log.i("Notix", "app-open ad of zone " + zoneId + " loaded");
    }
}
