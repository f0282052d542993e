package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class RotateNinthClickListener implements View.OnClickListener {
	final Blenderactivity13 activity;

	RotateNinthClickListener(Blenderactivity13 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.cropView.setFixedAspectRatio(true);
		this.activity.cropView.setAspectRatio(4, 5);
	}
}
