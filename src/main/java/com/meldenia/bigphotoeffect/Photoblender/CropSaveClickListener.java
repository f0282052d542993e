/*
 * Save on the crop screen: the cropped region replaces the editor's shared working bitmap, and
 * then the screen closes.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class CropSaveClickListener implements View.OnClickListener {
	final Blenderactivity14 activity;

	CropSaveClickListener(Blenderactivity14 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Blenderactivity9.sharedBitmap = this.activity.cropView.getCroppedImage();
		this.activity.finish();
	}
}
