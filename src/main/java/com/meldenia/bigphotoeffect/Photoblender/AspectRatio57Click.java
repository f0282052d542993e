/*
 * Click handler that locks the crop frame to a fixed 5:7 ratio, five units wide by seven high.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class AspectRatio57Click implements View.OnClickListener {
	final Blenderactivity13 activity;

	AspectRatio57Click(Blenderactivity13 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.cropView.setFixedAspectRatio(true);
		this.activity.cropView.setAspectRatio(5, 7);
	}
}
