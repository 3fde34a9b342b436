/*
 * Plain stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), an ad service that
 * is not rebuilt here: it serves no ad, and every load is answered on the main looper as failed
 * (no fill), so the app's code runs.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
