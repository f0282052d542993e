package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class RotateTwelfthClickListener implements View.OnClickListener {
	final Blenderactivity13 activity;

	RotateTwelfthClickListener(Blenderactivity13 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.cropView.setFixedAspectRatio(true);
		this.activity.cropView.setAspectRatio(7, 5);
	}
}
