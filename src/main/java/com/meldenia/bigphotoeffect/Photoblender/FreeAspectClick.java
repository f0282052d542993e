/*
 * Lets the crop frame on Blenderactivity13 take any shape by turning off the fixed ratio that the
 * ratio buttons set.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class FreeAspectClick implements View.OnClickListener {
	final Blenderactivity13 activity;

	FreeAspectClick(Blenderactivity13 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.cropView.setFixedAspectRatio(false);
	}
}
