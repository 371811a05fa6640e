// Stand-in for the Notix ad SDK's loaded interstitial ad: it holds no ad content.
package co.notix.interstitial;

public final class InterstitialData {
    final long zoneId;

    InterstitialData(long zoneId) {
        this.zoneId = zoneId;
    }
}
