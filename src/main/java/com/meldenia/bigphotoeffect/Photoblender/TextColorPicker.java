/*
 * Sets the text colour to the one chosen in the colour picker dialog; cancelling keeps the current
 * colour.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPicker implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Blenderactivity9 activity;

	TextColorPicker(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		this.activity.textView.setTextColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
