/*
 * Sets the text shadow's opacity from a seek bar. It keeps shadowColor's hue and the same blur and
 * offset that ShadowColorPicker uses.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Blenderactivity9 activity;

	ShadowSeekListener(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * The progress scales shadowColor's own alpha, so a cleared shadow stays clear.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int color = this.activity.shadowColor;
		// Example: an alpha of 255 at progress 128 gives 255*128/255 = 128. Integer division
		// rounds down, and progress 0 hides the shadow.
		this.activity.textView.setShadowLayer(0.01f, -3, 3, Color.argb(Color.alpha(color) * progress / 255,
				Color.red(color), Color.green(color), Color.blue(color)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
