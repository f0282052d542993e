/*
 * Forwards every click to the activity's openStickers, keeping that logic in the activity.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class StrokeClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	StrokeClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.openStickers();
	}
}
