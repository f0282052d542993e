/*
 * Interstitial listener for Saveactivity6 that shows the ad the moment loading completes. The
 * other callbacks are empty, so load errors pass silently.
 */
package com.meldenia.bigphotoeffect.Mywork;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

class InterstitialAdListener2 implements com.facebook.ads.InterstitialAdListener
{
	final Saveactivity6 activity;
	private final InterstitialAd interstitialAd;

	InterstitialAdListener2(Saveactivity6 activity, InterstitialAd interstitialAd)
	{
		this.activity = activity;
		this.interstitialAd = interstitialAd;
	}

	public void onAdClicked(Ad ad)
	{
	}

	public void onLoggingImpression(Ad ad)
	{
	}

	public void onInterstitialDismissed(Ad ad)
	{
	}

	public void onInterstitialDisplayed(Ad ad)
	{
	}

	public void onAdLoaded(Ad ad)
	{
		// Show is called only on a non-null ad that reports itself loaded.
		if ((interstitialAd != null) && (interstitialAd.isAdLoaded()))
			interstitialAd.show();
	}

	public void onError(Ad ad, AdError error)
	{
	}
}
