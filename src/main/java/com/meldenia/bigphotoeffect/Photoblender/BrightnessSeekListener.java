/*
 * Seek-bar listener on the adjust screen that drives a brightness filter from the bar position.
 * The mapping in FilterAdjuster gives 50 as unchanged, 0 as −1 and 100 as +1.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Blenderactivity12 activity;

	BrightnessSeekListener(Blenderactivity12 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// A fresh brightness filter is applied on every progress change, before adjust sets its
		// level and the view is asked to redraw.
		this.activity.applyFilter(new GPUImageBrightnessFilter());
		this.activity.filterAdjuster.adjust(progress);
		this.activity.gpuImageView.requestRender();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
