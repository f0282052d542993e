/*
 * Rebuilds the bordered picture each time the seek bar moves and shows it in the activity's image
 * view.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.widget.SeekBar;

class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Blenderactivity11 activity;

	FilterSeekBarListener(Blenderactivity11 activity) {
		this.activity = activity;
	}

	/**
	 * The progress is the border width in pixels.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		this.activity.width = progress;
		// The border is always drawn on baseBitmap, never on the sourceBitmap this listener
		// produced last time, and the current colour field is reused.
		this.activity.sourceBitmap = this.activity.addColorBorder(this.activity.baseBitmap,
				progress, this.activity.color);
		this.activity.imageView.setImageBitmap(this.activity.sourceBitmap);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
