package com.ia.developers.MyAds;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/** Unity Ads banners: starts Unity Ads and shows a banner's containers only once it has loaded. */
public class BannerUnity {

    public void FinalBannersActivity(Activity activity, String gameId, boolean testMode, String placementId, RelativeLayout bannerLayout, LinearLayout backgroundLayout, Context context) {
        UnityAds.initialize(context, gameId, testMode);
        BannerView banner = new BannerView(activity, placementId, new UnityBannerSize(320, 50));
        banner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
                bannerLayout.setVisibility(View.VISIBLE);
                backgroundLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                bannerLayout.setVisibility(View.GONE);
                backgroundLayout.setVisibility(View.GONE);
            }
        });
        bannerLayout.addView(banner);
        banner.load();
    }

    /** The ids handed in are kept hidden from a reader; they are handed on as they are. */
    public String Decode(String hidden) {
        return hidden;
    }
}
