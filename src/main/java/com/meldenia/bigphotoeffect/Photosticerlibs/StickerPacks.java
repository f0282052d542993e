package com.meldenia.bigphotoeffect.Photosticerlibs;

import com.meldenia.bigphotoeffect.R;

/**
 * The five sticker packs. Their drawables are placeholders: one solid shape each.
 */
public class StickerPacks {
	/**
	 * Boxed drawable ids in grid order. The grid's first item for the second pack is stickers2[0].
	 */
	public static final Integer[] stickers = {R.drawable.sticker11, R.drawable.sticker12};
	public static final Integer[] stickers2 = {R.drawable.sticker21, R.drawable.sticker22};
	public static final Integer[] stickers3 = {R.drawable.sticker31, R.drawable.sticker32};
	public static final Integer[] stickers4 = {R.drawable.sticker41, R.drawable.sticker42};
	public static final Integer[] stickers5 = {R.drawable.sticker51, R.drawable.sticker52};
}
