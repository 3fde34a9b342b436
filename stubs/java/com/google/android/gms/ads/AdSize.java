/*
 * Plain stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), an ad service that
 * is not rebuilt here: it serves no ad, and every load is answered on the main looper as failed
 * (no fill), so the app's code runs.
 */
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
