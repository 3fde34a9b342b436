package com.ia.developers.MyAds;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ia.developers.R;

/**
 * Puts an AdMob banner into adLayout and shows adLayout and backgroundLayout only once an ad has
 * loaded. largeBanner asks for a large banner instead of a standard one; collapseWhenEmpty hides
 * the containers with GONE, so the screen closes up around them, instead of INVISIBLE, which keeps
 * their place.
 */
public class BannerAdView {

    public BannerAdView(Context context, LinearLayout adLayout, LinearLayout backgroundLayout, boolean largeBanner, boolean collapseWhenEmpty) {
        AdView adView = new AdView(context);
        adView.setAdSize(largeBanner ? AdSize.LARGE_BANNER : AdSize.BANNER);
        adView.setAdUnitId(context.getString(R.string.admob_banner_id));
        adLayout.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adLayout.setVisibility(View.VISIBLE);
                backgroundLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                int hidden = collapseWhenEmpty ? View.GONE : View.INVISIBLE;
                adLayout.setVisibility(hidden);
                backgroundLayout.setVisibility(hidden);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
