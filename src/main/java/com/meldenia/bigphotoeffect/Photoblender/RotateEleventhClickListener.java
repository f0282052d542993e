package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class RotateEleventhClickListener implements View.OnClickListener {
	final Blenderactivity13 activity;

	RotateEleventhClickListener(Blenderactivity13 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.cropView.setFixedAspectRatio(true);
		this.activity.cropView.setAspectRatio(5, 7);
	}
}
