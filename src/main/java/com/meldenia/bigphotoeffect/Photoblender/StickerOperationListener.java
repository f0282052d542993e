/*
 * Lets the editor tell the user about sticker changes. Each time the sticker view reports a
 * deletion, a short toast appears over the activity.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.widget.Toast;

import com.meldenia.bigphotoeffect.Photosticerlibs.StickerDrawable;
import com.meldenia.bigphotoeffect.Photosticerlibs.StickerView;

class StickerOperationListener implements StickerView.OnStickerOperationListener {
	final Blenderactivity9 activity;

	StickerOperationListener(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onStickerDeleted(StickerDrawable sticker) {
		Toast.makeText(this.activity, "Sticker deleted.", Toast.LENGTH_SHORT).show();
	}
}
