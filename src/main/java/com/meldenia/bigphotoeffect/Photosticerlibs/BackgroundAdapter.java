/*
 * Reuses ColorAdapter's swatch grid with its own colour list, sending taps to
 * onBackgroundColorSelected instead of onTextColorSelected.
 */
package com.meldenia.bigphotoeffect.Photosticerlibs;

import android.content.Context;
import android.view.View;

/**
 * Background colour swatches: #f2f1f0 opens the picker and #123123 clears the colour.
 */
public class BackgroundAdapter extends ColorAdapter {

	public BackgroundAdapter(Context context, StickerEditListener listener) {
		// ColorAdapter.getView prints the word after a marked colour on that colour's swatch.
		super(context, new String[] {"#f2f1f0 Pick", "#123123 None", "#ffffff", "#000000", "#ff0000", "#00ff00",
				"#0000ff", "#ffff00", "#ff00ff", "#00ffff"}, listener);
	}

	@Override
	public void onClick(View v) {
		this.listener.onBackgroundColorSelected((Integer) v.getTag());
	}
}
