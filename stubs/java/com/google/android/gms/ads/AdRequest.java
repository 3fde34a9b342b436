/*
 * Plain stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), an ad service that
 * is not rebuilt here: it serves no ad, and every load is answered on the main looper as failed
 * (no fill), so the app's code runs.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
