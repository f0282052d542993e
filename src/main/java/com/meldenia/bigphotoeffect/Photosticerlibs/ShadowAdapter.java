/*
 * Keeps BackgroundAdapter's swatches and labels but reports each tap to onShadowColorSelected, so
 * the two panels differ only in where the chosen colour goes.
 */
package com.meldenia.bigphotoeffect.Photosticerlibs;

import android.content.Context;
import android.view.View;

/**
 * Shadow colour swatches, the same entries as BackgroundAdapter.
 */
public class ShadowAdapter extends BackgroundAdapter {

	public ShadowAdapter(Context context, StickerEditListener listener) {
		super(context, listener);
	}

	@Override
	public void onClick(View v) {
		this.listener.onShadowColorSelected((Integer) v.getTag());
	}
}
