/*
 * Native ad listener for Saveactivity2 that passes the loaded ad to showNativeAd and ignores
 * errors and the other events.
 */
package com.meldenia.bigphotoeffect.Mywork;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class NativeAdListener2 implements com.facebook.ads.NativeAdListener {
    final Saveactivity2 activity;

    NativeAdListener2(Saveactivity2 activity) {
        this.activity = activity;
    }

    public void onAdLoaded(Ad ad) {
        // Only the ad the activity currently holds in nativeAd is displayed; callbacks for any
        // other instance are dropped.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.showNativeAd(this.activity.nativeAd);
        }
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
