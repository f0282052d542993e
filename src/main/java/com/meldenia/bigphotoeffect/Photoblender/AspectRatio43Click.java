/*
 * Click handler that locks the crop frame to a fixed 4:3 ratio, four units wide by three high.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class AspectRatio43Click implements View.OnClickListener {
	final Blenderactivity13 activity;

	AspectRatio43Click(Blenderactivity13 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.cropView.setFixedAspectRatio(true);
		this.activity.cropView.setAspectRatio(4, 3);
	}
}
