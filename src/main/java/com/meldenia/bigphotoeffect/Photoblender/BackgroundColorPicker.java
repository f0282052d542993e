/*
 * Colour-dialog callback that stores the chosen colour in the editor's backgroundColor and paints
 * it behind the text view at once; cancel changes nothing.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPicker implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Blenderactivity9 activity;

	BackgroundColorPicker(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		this.activity.backgroundColor = color;
		this.activity.textView.setBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
