/*
 * Save on the border screen: the bordered bitmap becomes the editor's shared working picture, and
 * the screen closes.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class BorderSaveClickListener implements View.OnClickListener {
	final Blenderactivity11 activity;

	BorderSaveClickListener(Blenderactivity11 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Blenderactivity9.sharedBitmap = this.activity.sourceBitmap;
		this.activity.finish();
	}
}
