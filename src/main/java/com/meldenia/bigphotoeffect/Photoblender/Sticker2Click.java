/*
 * On click, fills the sticker grid with the StickerPacks.stickers2 pack, drawing each cell from
 * R.layout.editorxml23.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.view.View;

import com.meldenia.bigphotoeffect.R;
import com.meldenia.bigphotoeffect.Photosticerlibs.StickerAdapter;
import com.meldenia.bigphotoeffect.Photosticerlibs.StickerPacks;

class Sticker2Click implements View.OnClickListener {
	final Blenderactivity9 activity;

	Sticker2Click(Blenderactivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The activity is passed as the StickerEditListener, so tapping a sticker reaches its
		// onStickerResSelected.
		this.activity.stickerAdapter = new StickerAdapter(this.activity, R.layout.editorxml23, StickerPacks.stickers2, this.activity);
		this.activity.stickerGrid.setAdapter(this.activity.stickerAdapter);
	}
}
