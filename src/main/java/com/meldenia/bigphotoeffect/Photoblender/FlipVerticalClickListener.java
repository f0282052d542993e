/*
 * Flips the activity's bitmap top to bottom on each click, replacing the stored bitmap, and shows
 * it in the crop view.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalClickListener implements View.OnClickListener {
	final Blenderactivity1 activity;

	FlipVerticalClickListener(Blenderactivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Matrix m = new Matrix();
		// A y scale of -1 mirrors the rows; width and height stay the same.
		m.preScale(1, -1);
		this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0,
				this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), m, true);
		this.activity.cropView.setImageBitmap(this.activity.bitmap);
	}
}
