package com.meldenia.bigphotoeffect.Photoblender;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
	final Blenderactivity9 activity;

	OpacitySeekListener(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * The progress scales backgroundColor's own alpha, so a cleared (transparent) background stays
	 * clear when onBackgroundColorSelected resets the bar to 255.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int color = this.activity.backgroundColor;
		// This is integer math. An opaque colour at progress 128 gives 255*128/255 = 128, and zero
		// alpha stays zero at any progress.
		this.activity.textView.setBackgroundColor(Color.argb(Color.alpha(color) * progress / 255,
				Color.red(color), Color.green(color), Color.blue(color)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
