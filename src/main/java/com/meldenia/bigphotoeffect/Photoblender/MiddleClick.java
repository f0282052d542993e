package com.meldenia.bigphotoeffect.Photoblender;

import android.view.Gravity;
import android.view.View;

class MiddleClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	MiddleClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * Steps the alignment left, centre, right and round again, from the one the text has.
	 */
	@Override
	public void onClick(View v) {
		// Only the horizontal bits are compared. CENTER sets both axes, so its horizontal part
		// reads as CENTER_HORIZONTAL.
		int horizontal = this.activity.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
		if (horizontal == Gravity.LEFT) {
			this.activity.textView.setGravity(Gravity.CENTER);
		} else if (horizontal == Gravity.CENTER_HORIZONTAL) {
			this.activity.textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		} else {
			// Right, and any horizontal value other than left or centre, wraps back to left.
			this.activity.textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		}
	}
}
