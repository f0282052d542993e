/*
 * Opens the font panel on click. A FontAdapter built from the activity's fonts fills the font
 * grid, which becomes the only one of the four panels shown.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

import com.meldenia.bigphotoeffect.Photosticerlibs.FontAdapter;

class TextStyleClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	TextStyleClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * The keyboard is hidden, since it would cover the panel.
	 */
	@Override
	public void onClick(View v) {
		Blenderactivity9.hideKeyboard(this.activity, this.activity.textView);
		// The activity is also the StickerEditListener, so a tapped cell passes its font asset
		// path to onFontSelected.
		this.activity.fontAdapter = new FontAdapter(this.activity, this.activity.fonts, this.activity);
		this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
		this.activity.fontGrid.setVisibility(View.VISIBLE);
		this.activity.colorsGrid.setVisibility(View.GONE);
		this.activity.badgeLayout.setVisibility(View.GONE);
		this.activity.borderLayout.setVisibility(View.GONE);
	}
}
