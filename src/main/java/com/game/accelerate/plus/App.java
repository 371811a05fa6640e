/*
 * Application subclass that, when the process starts, creates an app-open ad loader that shows ads
 * automatically and an interstitial loader. Both are kept in static fields so other screens can
 * reach them.
 */
package com.game.accelerate.plus;

import android.app.Application;

import co.notix.appopen.AppOpenLoader;
import co.notix.appopen.NotixAppOpen;
import co.notix.interstitial.InterstitialLoader;
import co.notix.interstitial.NotixInterstitial;

import kotlin.Unit;

public class App extends Application {
    static AppOpenLoader appOpenLoader;
    static InterstitialLoader interstitialLoader;
    @Override
    public void onCreate() {
        super.onCreate();
        appOpenLoader = NotixAppOpen.Companion.createLoader(0L);
        appOpenLoader.startLoading();
        NotixAppOpen.Companion.startAutoShow(appOpenLoader);
        interstitialLoader = NotixInterstitial.Companion.createLoader(0L);
        interstitialLoader.startLoading();
    }
    public static void loadInterAdsInClass() {

        // Registers a callback for the next loaded interstitial and shows it only when the data is
        // non-null. It relies on onCreate having already set interstitialLoader.
        interstitialLoader.doOnNextAvailable(data -> {
            if (data != null) {
                NotixInterstitial.Companion.show(data);
            }
            return Unit.INSTANCE;
        });

    }

}
