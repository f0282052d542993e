/*
 * Touch handler on the border screen that shows the borderless baseBitmap while pressed and the
 * bordered sourceBitmap after release.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.MotionEvent;
import android.view.View;

class CompareTouchListener implements View.OnTouchListener {
	final Blenderactivity11 activity;

	CompareTouchListener(Blenderactivity11 activity) {
		this.activity = activity;
	}

	/**
	 * Shows the picture without its border while pressed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			this.activity.imageView.setImageBitmap(this.activity.baseBitmap);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			this.activity.imageView.setImageBitmap(this.activity.sourceBitmap);
		}
		// Consuming the touch lets the view receive the up event that brings the bordered picture
		// back.
		return true;
	}
}
