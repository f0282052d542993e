package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class RotateFourteenthClickListener implements View.OnClickListener {
	final Blenderactivity13 activity;

	RotateFourteenthClickListener(Blenderactivity13 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.cropView.setFixedAspectRatio(true);
		this.activity.cropView.setAspectRatio(16, 9);
	}
}
