/*
 * Native ad listener for Saveactivity6 that, once loading succeeds, asks the activity to build the
 * ad view. Failures are ignored.
 */
package com.meldenia.bigphotoeffect.Mywork;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class NativeAdListener3 implements com.facebook.ads.NativeAdListener
{
	final Saveactivity6 activity;

	NativeAdListener3(Saveactivity6 activity)
	{
		this.activity = activity;
	}

	public void onLoggingImpression(Ad ad)
	{
	}

	public void onAdClicked(Ad ad)
	{
	}

	public void onMediaDownloaded(Ad ad)
	{
	}

	public void onAdLoaded(Ad ad)
	{
		// The ad is shown only if it is the instance stored in activity.nativeAd.
		if ((activity.nativeAd != null)
				&& (activity.nativeAd == ad))
			activity
					.showNativeAd(activity.nativeAd);
	}

	public void onError(Ad ad, AdError error)
	{
	}
}
