package com.meldenia.bigphotoeffect.Mywork;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Native-ad callbacks for Saveactivity6. Only the load callback is acted on.
 */
class NativeAdListener3 implements com.facebook.ads.NativeAdListener
{
	final Saveactivity6 activity;

	NativeAdListener3(Saveactivity6 activity)
	{
		this.activity = activity;
	}

	public void d(Ad ad)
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
		// A callback from an ad other than the activity's current one is ignored.
		if ((activity.nativeAd != null)
				&& (activity.nativeAd == ad))
			activity
					.showNativeAd(activity.nativeAd);
	}

	public void onError(Ad ad, AdError error)
	{
	}
}
