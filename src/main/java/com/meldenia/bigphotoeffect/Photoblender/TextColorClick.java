/*
 * Opens the text colour panel on click. A new ColorAdapter fills the colours grid, which becomes
 * the only one of the four panels left visible.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

import com.meldenia.bigphotoeffect.Photosticerlibs.ColorAdapter;

class TextColorClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	TextColorClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * The keyboard is hidden, since it would cover the panel.
	 */
	@Override
	public void onClick(View v) {
		Blenderactivity9.hideKeyboard(this.activity, this.activity.textView);
		// The activity is both the context and the StickerEditListener, so tapping a swatch
		// reaches its onTextColorSelected.
		this.activity.colorAdapter = new ColorAdapter(this.activity, this.activity);
		this.activity.colorsGrid.setAdapter(this.activity.colorAdapter);
		this.activity.fontGrid.setVisibility(View.GONE);
		this.activity.colorsGrid.setVisibility(View.VISIBLE);
		this.activity.badgeLayout.setVisibility(View.GONE);
		this.activity.borderLayout.setVisibility(View.GONE);
	}
}
