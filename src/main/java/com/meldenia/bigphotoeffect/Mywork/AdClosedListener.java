/*
 * Passes the close of a Google Mobile Ads ad on to the Saveactivity5 it was built with by calling
 * finishAfterAd on it.
 */
package com.meldenia.bigphotoeffect.Mywork;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener
{
	final Saveactivity5 activity;

	AdClosedListener(Saveactivity5 activity)
	{
		this.activity = activity;
	}

	public void onAdClosed()
	{
		activity.finishAfterAd();
	}
}
