/*
 * Click handler on the editor that opens the background choices panel in place of the other
 * panels.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

import com.meldenia.bigphotoeffect.Photosticerlibs.BackgroundAdapter;

class BackgroundClick implements View.OnClickListener {
	final Blenderactivity9 activity;

	BackgroundClick(Blenderactivity9 activity) {
		this.activity = activity;
	}

	/**
	 * The keyboard is hidden, since it would cover the panel.
	 */
	@Override
	public void onClick(View v) {
		Blenderactivity9.hideKeyboard(this.activity, this.activity.textView);
		// A new BackgroundAdapter goes into colorGrid on every tap. The font grid, colour grid and
		// border layout are hidden and badgeLayout is shown, so only this panel is visible.
		this.activity.backgroundAdapter = new BackgroundAdapter(this.activity, this.activity);
		this.activity.colorGrid.setAdapter(this.activity.backgroundAdapter);
		this.activity.fontGrid.setVisibility(View.GONE);
		this.activity.colorsGrid.setVisibility(View.GONE);
		this.activity.badgeLayout.setVisibility(View.VISIBLE);
		this.activity.borderLayout.setVisibility(View.GONE);
	}
}
