package com.meldenia.bigphotoeffect.Photosticerlibs;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * One placed sticker: its drawable at its intrinsic size, with (x, y) as its top-left corner.
 */
public class StickerDrawable {
	final Drawable drawable;
	float x, y;

	public StickerDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	void draw(Canvas canvas) {
		// Bounds are reset before each draw because the drawable follows x and y as they move.
		this.drawable.setBounds((int) this.x, (int) this.y, (int) this.x + getWidth(), (int) this.y + getHeight());
		this.drawable.draw(canvas);
	}

	boolean contains(float px, float py) {
		// The right and bottom edges are excluded, so stickers that touch edge to edge never both
		// contain a point.
		return px >= this.x && px < this.x + getWidth() && py >= this.y && py < this.y + getHeight();
	}

	int getWidth() {
		return this.drawable.getIntrinsicWidth();
	}

	int getHeight() {
		return this.drawable.getIntrinsicHeight();
	}
}
