/*
 * Confirms a crop on Blenderactivity13. It takes the cropped image from cropView, stores it in the
 * activity and in Blenderactivity9.sharedBitmap, then closes, so the editor's onResume shows the
 * crop.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

class CropConfirmClick implements View.OnClickListener {
	final Blenderactivity13 activity;

	CropConfirmClick(Blenderactivity13 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.bitmap = this.activity.cropView.getCroppedImage();
        Blenderactivity9.sharedBitmap = this.activity.bitmap;
		this.activity.finish();
	}
}
