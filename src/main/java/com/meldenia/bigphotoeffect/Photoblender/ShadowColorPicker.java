/*
 * Takes the colour chosen in the dialog as the text's shadow colour; cancelling changes nothing.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPicker implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Blenderactivity9 activity;

	ShadowColorPicker(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Kept in shadowColor so that ShadowSeekListener later scales this colour's alpha.
		this.activity.shadowColor = color;
		this.activity.textView.setShadowLayer(0.01f, -3, 3, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
