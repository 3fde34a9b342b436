/*
 * Plain stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), an ad service that is not
 * rebuilt here: it serves no ad, and every banner load is answered on the main looper as failed
 * (no fill), so the app's code runs.
 */
package com.unity3d.services.banners;

public class BannerErrorInfo {

    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
