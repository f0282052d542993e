package com.meldenia.bigphotoeffect.Photosticerlibs;

/**
 * Choices made in the sticker and text dialogs, reported by their adapters.
 */
public interface StickerEditListener {
	/**
	 * Each method reports one choice made in a dialog.
	 */
	void onStickerResSelected(int resWId);

	void onTextColorSelected(int color);

	void onBackgroundColorSelected(int color);

	void onShadowColorSelected(int color);

	/**
	 * Takes a bare Object, so the font's type is not fixed by this interface.
	 */
	void onFontSelected(Object o);
}
