package com.ia.developers.MyAds;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ia.developers.R;

/** Loads an AdMob interstitial and shows it over context, an activity, as soon as it has loaded. */
public class InterstitialAdmob {

    public InterstitialAdmob(Context context) {
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_id), new AdRequest.Builder().build(),
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    interstitialAd.show((Activity) context);
                }
            });
    }
}
