package com.meldenia.bigphotoeffect.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

class OverlayClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	OverlayClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * Lays a translucent orange over the whole working picture, as a new bitmap.
	 */
	@Override
	public void onClick(View v) {
		Bitmap bitmap = Blenderactivity9.sharedBitmap.copy(Bitmap.Config.ARGB_8888, true);
		// Alpha 0x55 is about a third opaque, and drawColor blends over the picture, so it stays
		// visible.
		new Canvas(bitmap).drawColor(0x55FF9900);
		Blenderactivity9.sharedBitmap = bitmap;
		this.activity.resultImage.setImageBitmap(bitmap);
	}
}
