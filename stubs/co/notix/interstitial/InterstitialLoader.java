// Stand-in for the Notix ad SDK's interstitial loader: it fetches nothing. Once loading has
// started, an ad is available whenever one is asked for.
package co.notix.interstitial;

import java.util.ArrayDeque;
import java.util.Queue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoader {
    private final long zoneId;
    private final Queue<Function1<? super InterstitialData, Unit>> waiting = new ArrayDeque<>();
    private boolean loading;

    InterstitialLoader(long zoneId) {
        this.zoneId = zoneId;
    }

    public void startLoading() {
        loading = true;
        while (!waiting.isEmpty()) {
            waiting.remove().invoke(new InterstitialData(zoneId));
        }
    }

    public void doOnNextAvailable(Function1<? super InterstitialData, Unit> callback) {
        waiting.add(callback);
        if (loading) {
            startLoading();
        }
    }
}
