package com.meldenia.bigphotoeffect.Photoblender;

import android.view.MotionEvent;
import android.view.View;

class CompareTouch implements View.OnTouchListener {
	final Blenderactivity9 activity;

	CompareTouch(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * While pressed the picture shows as it was opened; on release the edited one again.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.activity.resultImage.setImageBitmap(this.activity.currentBitmap);
				break;
			case MotionEvent.ACTION_UP:
			// Cancel also restores the edited picture, so an interrupted press does not leave the
			// original showing.
			case MotionEvent.ACTION_CANCEL:
				this.activity.resultImage.setImageBitmap(Blenderactivity9.sharedBitmap);
				break;
		}
		return true;
	}
}
