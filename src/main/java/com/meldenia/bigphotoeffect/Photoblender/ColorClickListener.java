/*
 * Colour button on the border screen. It opens a colour dialog preset to the current border colour
 * and, on OK, redraws the border in the chosen colour.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorClickListener implements View.OnClickListener, AmbilWarnaDialog.OnAmbilWarnaListener {
	final Blenderactivity11 activity;

	ColorClickListener(Blenderactivity11 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new AmbilWarnaDialog(this.activity, this.activity.color, this).show();
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		this.activity.color = color;
		// The border is drawn from baseBitmap, the borderless picture, so a new colour replaces
		// the old border instead of framing it a second time.
		this.activity.sourceBitmap = this.activity.addColorBorder(this.activity.baseBitmap,
				this.activity.width, color);
		this.activity.imageView.setImageBitmap(this.activity.sourceBitmap);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
