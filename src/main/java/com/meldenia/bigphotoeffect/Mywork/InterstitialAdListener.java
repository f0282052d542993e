/*
 * Audience Network interstitial listener for Saveactivity2 that shows the ad as soon as it has
 * loaded. Every other callback is ignored, errors included, so a failed load shows nothing.
 */
package com.meldenia.bigphotoeffect.Mywork;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    final Saveactivity2 activity;
    private final InterstitialAd interstitialAd;

    InterstitialAdListener(Saveactivity2 activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    public void onAdLoaded(Ad ad) {
        // The ad is shown only when one was given and it reports itself loaded.
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
        }
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
