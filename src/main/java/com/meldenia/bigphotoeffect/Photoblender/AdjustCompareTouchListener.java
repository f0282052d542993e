/*
 * Touch handler for the adjust screen's compare control. It shows the activity's imageView while
 * the finger is down and hides it again on release.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.MotionEvent;
import android.view.View;

class AdjustCompareTouchListener implements View.OnTouchListener {
	final Blenderactivity12 activity;

	AdjustCompareTouchListener(Blenderactivity12 activity) {
		this.activity = activity;
	}

	/**
	 * Shows the unfiltered copy over the filtered view while pressed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			this.activity.imageView.setVisibility(View.VISIBLE);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			this.activity.imageView.setVisibility(View.INVISIBLE);
		}
		// Returning true consumes the down event, which the view needs in order to receive the
		// matching up event.
		return true;
	}
}
