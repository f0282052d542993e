/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here). It never fills:
 * loads report no fill or nothing, nothing shows.
 */
package com.facebook.ads;

public interface InterstitialAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
