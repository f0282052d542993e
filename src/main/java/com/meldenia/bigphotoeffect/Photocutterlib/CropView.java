package com.meldenia.bigphotoeffect.Photocutterlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The eraser view: shows a mutable copy of the picture, scaled to fit from the top left, and clears
 * a round brush along the finger.
 */
public class CropView extends View
{
	/** Brush width in view pixels. */
	static final float BRUSH = 40;
	private Bitmap bitmap;
	private Canvas bitmapCanvas;
	private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float lastX, lastY;

	public CropView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// CLEAR turns the touched pixels transparent. This is why setImageBitmap makes a mutable
		// ARGB_8888 copy.
		eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		eraser.setStyle(Paint.Style.STROKE);
		eraser.setStrokeCap(Paint.Cap.ROUND);
	}

	public void setImageBitmap(Bitmap source)
	{
		bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
		bitmapCanvas = new Canvas(bitmap);
		invalidate();
	}

	/** The picture with the erased parts transparent. */
	public Bitmap getBitmap()
	{
		return bitmap;
	}

	private float scale()
	{
		// The smaller ratio fits the whole picture. For example, 1000x2000 in a 500x500 view gives
		// 0.25.
		return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// setImageBitmap must run before drawing or touch, since scale reads the bitmap.
		canvas.scale(scale(), scale());
		canvas.drawBitmap(bitmap, 0, 0, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Touch points are mapped into the picture's own pixels.
		float x = event.getX() / scale(), y = event.getY() / scale();
		// The brush stays 40 view pixels wide. At scale 0.25 it is 160 picture pixels.
		eraser.setStrokeWidth(BRUSH / scale());
		// Down draws a dot, and later moves join from the last point, so fast strokes leave no
		// gaps.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			bitmapCanvas.drawPoint(x, y, eraser);
		else
			bitmapCanvas.drawLine(lastX, lastY, x, y, eraser);
		lastX = x;
		lastY = y;
		invalidate();
		return true;
	}
}
