package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class RotateSixthClickListener implements View.OnClickListener {
	final Blenderactivity13 activity;

	RotateSixthClickListener(Blenderactivity13 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.cropView.setFixedAspectRatio(true);
		this.activity.cropView.setAspectRatio(4, 3);
	}
}
