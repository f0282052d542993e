/*
 * Opens the shadow colour panel on click. It loads ShadowAdapter swatches into the border grid and
 * leaves only the border layout visible among the four panels.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

import com.meldenia.bigphotoeffect.Photosticerlibs.ShadowAdapter;

class ShadowClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	ShadowClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * The keyboard is hidden, since it would cover the panel.
	 */
	@Override
	public void onClick(View v) {
		Blenderactivity9.hideKeyboard(this.activity, this.activity.textView);
		// The activity serves as both the context and the StickerEditListener, so tapping a swatch
		// reaches its onShadowColorSelected.
		this.activity.textureAdapter = new ShadowAdapter(this.activity, this.activity);
		this.activity.borderGrid.setAdapter(this.activity.textureAdapter);
		this.activity.fontGrid.setVisibility(View.GONE);
		this.activity.colorsGrid.setVisibility(View.GONE);
		this.activity.badgeLayout.setVisibility(View.GONE);
		this.activity.borderLayout.setVisibility(View.VISIBLE);
	}
}
