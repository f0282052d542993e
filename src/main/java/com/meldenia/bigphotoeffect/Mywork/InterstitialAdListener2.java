package com.meldenia.bigphotoeffect.Mywork;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

/**
 * Shows Saveactivity6's interstitial once it has loaded. Errors and other events are ignored.
 */
class InterstitialAdListener2 implements com.facebook.ads.InterstitialAdListener
{
	final Saveactivity6 activity;
	private final InterstitialAd interstitialAd;

	InterstitialAdListener2(Saveactivity6 activity, InterstitialAd interstitialAd)
	{
		this.activity = activity;
		this.interstitialAd = interstitialAd;
	}

	public void d(Ad ad)
	{
	}

	public void e(Ad ad)
	{
	}

	public void c(Ad ad)
	{
	}

	public void b(Ad ad)
	{
	}

	public void a(Ad ad)
	{
		// The readiness check keeps show from being called before the ad is ready.
		if ((interstitialAd != null) && (interstitialAd.b()))
			interstitialAd.c();
	}

	public void onError(Ad ad, AdError error)
	{
	}
}
