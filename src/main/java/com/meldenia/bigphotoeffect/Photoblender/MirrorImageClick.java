/*
 * Mirrors Blenderactivity1's bitmap left to right. preScale(-1, 1) negates x, and createBitmap
 * with filtering builds a new flipped bitmap. That bitmap replaces the activity's field and is
 * shown in cropView, so a second click restores the original.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class MirrorImageClick implements View.OnClickListener {
	final Blenderactivity1 activity;

	MirrorImageClick(Blenderactivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Matrix m = new Matrix();
		m.preScale(-1, 1);
		this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0,
				this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), m, true);
		this.activity.cropView.setImageBitmap(this.activity.bitmap);
	}
}
