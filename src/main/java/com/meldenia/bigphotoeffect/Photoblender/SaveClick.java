/*
 * On click, passes the activity and the result of its captureSticker to requestSave.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class SaveClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	SaveClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Blenderactivity9.requestSave(this.activity, this.activity.captureSticker());
	}
}
