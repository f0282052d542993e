package com.meldenia.bigphotoeffect.Photosticerlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its children, then its stickers on top. A drag moves the topmost sticker under the finger
 * and a double tap removes it.
 */
public class StickerView extends FrameLayout {
	final List<StickerDrawable> stickers = new ArrayList<>();
	final GestureDetector gestureDetector;
	/**
	 * locked stops dragging but not double-tap deletion. constrained keeps a dragged sticker
	 * inside the view.
	 */
	boolean locked, constrained;
	OnStickerOperationListener listener;
	StickerDrawable touched;
	float lastX, lastY;

	public interface OnStickerOperationListener {
		void onStickerDeleted(StickerDrawable sticker);
	}

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.gestureDetector = new GestureDetector(context, new DoubleTapListener());
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setConstrained(boolean constrained) {
		this.constrained = constrained;
	}

	public void setOnStickerOperationListener(OnStickerOperationListener listener) {
		this.listener = listener;
	}

	public void addSticker(StickerDrawable sticker) {
		// Centred on the view's current size, so call this after layout. Before layout the size is
		// zero.
		sticker.x = (getWidth() - sticker.getWidth()) / 2f;
		sticker.y = (getHeight() - sticker.getHeight()) / 2f;
		this.stickers.add(sticker);
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Children are drawn first so stickers sit over them. Stickers draw in list order, so
		// later ones end up on top.
		super.dispatchDraw(canvas);
		for (StickerDrawable sticker : this.stickers) {
			sticker.draw(canvas);
		}
	}

	/**
	 * The double tap is checked first, so the second tap of one finds no sticker left to drag.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		this.gestureDetector.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// The sticker is picked once per gesture, at the down event. Moves keep dragging it
			// even if the finger leaves it.
			this.touched = findSticker(event.getX(), event.getY());
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && this.touched != null && !this.locked) {
			this.touched.x += event.getX() - this.lastX;
			this.touched.y += event.getY() - this.lastY;
			if (this.constrained) {
				// A sticker larger than the view is kept at its top-left corner.
				this.touched.x = Math.max(0, Math.min(this.touched.x, getWidth() - this.touched.getWidth()));
				this.touched.y = Math.max(0, Math.min(this.touched.y, getHeight() - this.touched.getHeight()));
			}
			invalidate();
		}
		// Updated on every event, including the down, so each move adds only the change since the
		// previous event.
		this.lastX = event.getX();
		this.lastY = event.getY();
		return true;
	}

	/**
	 * The topmost sticker at the point, or null.
	 */
	StickerDrawable findSticker(float x, float y) {
		// Scans from the end because the last sticker in the list is drawn topmost.
		for (int i = this.stickers.size() - 1; i >= 0; i--) {
			if (this.stickers.get(i).contains(x, y)) {
				return this.stickers.get(i);
			}
		}
		return null;
	}

	class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			StickerDrawable sticker = findSticker(e.getX(), e.getY());
			if (sticker != null) {
				stickers.remove(sticker);
				invalidate();
				listener.onStickerDeleted(sticker);
			}
			return true;
		}
	}
}
