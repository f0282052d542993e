/*
 * Native ad listener for Saveactivity1 that hands a loaded ad to the activity's showNativeAd.
 * Errors and the other events are ignored.
 */
package com.meldenia.bigphotoeffect.Mywork;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class NativeAdListener implements com.facebook.ads.NativeAdListener {
    final Saveactivity1 activity;

    NativeAdListener(Saveactivity1 activity) {
        this.activity = activity;
    }

    public void onAdLoaded(Ad ad) {
        // The identity check drops callbacks from any ad other than the one the activity holds in
        // nativeAd.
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
