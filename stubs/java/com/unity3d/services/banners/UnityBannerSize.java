/*
 * Plain stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), an ad service that is not
 * rebuilt here: it serves no ad, and every banner load is answered on the main looper as failed
 * (no fill), so the app's code runs.
 */
package com.unity3d.services.banners;

public class UnityBannerSize {

    final int width;
    final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
