/*
 * Asks the activity to load another interstitial ad each time the one on screen is closed.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
	final Blenderactivity9 activity;

	InterstitialAdListener(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		this.activity.loadInterstitialAd();
	}
}
