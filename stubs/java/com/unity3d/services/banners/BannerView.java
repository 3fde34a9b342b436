/*
 * Plain stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), an ad service that is not
 * rebuilt here: it serves no ad, and every banner load is answered on the main looper as failed
 * (no fill), so the app's code runs.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);
    }

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        setMinimumWidth(size.width);
        setMinimumHeight(size.height);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
        });
    }
}
