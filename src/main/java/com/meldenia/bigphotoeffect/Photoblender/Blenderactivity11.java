/*
 * Frames the bitmap shared through Blenderactivity9.sharedBitmap in a solid border and shows the
 * result. A seek bar sets the border width, and there are buttons for colour, comparison and
 * saving. Each control is handled by a listener given this activity.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.meldenia.bigphotoeffect.R;

/**
 * Border editor that frames the shared Blenderactivity9.sharedBitmap with a solid colour.
 */
public class Blenderactivity11 extends Activity {
    public static String state = "t";
    Bitmap baseBitmap, sourceBitmap;
    ImageView imageView;
    /**
     * Defaults are opaque grey in ARGB and a 5-pixel border; the width also sets the seek bar's
     * starting position.
     */
    int color = 0xff999999, width = 5;
    private RelativeLayout relativelayout1;
    private Button saveButton, color_btn, compare_btn;
    private SeekBar filter_seek;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.editorxml3);
        relativelayout1 = (RelativeLayout) findViewById(R.id.reltibtncrops);
        relativelayout1.setVisibility(View.INVISIBLE);


        imageView = (ImageView) findViewById(R.id.cnterimgviews);

        saveButton = (Button) findViewById(R.id.svdbuttonsnams);
        color_btn = (Button) findViewById(R.id.colbuttons);
        filter_seek = (SeekBar) findViewById(R.id.skbarfilter);
        compare_btn = (Button) findViewById(R.id.comparebuttons);

        relativelayout1.setVisibility(View.VISIBLE);


        // baseBitmap keeps the unframed shared image, while sourceBitmap is replaced by the framed
        // copy that is displayed.
        baseBitmap = Blenderactivity9.sharedBitmap;
        sourceBitmap = Blenderactivity9.sharedBitmap;

        sourceBitmap = addColorBorder(baseBitmap, width, color);

        imageView.setImageBitmap(sourceBitmap);


        // The seek bar's range is 0 to 100, starting at the current border width.
        filter_seek.setMax(100);
        filter_seek.setProgress(width);


        color_btn.setOnClickListener(new ColorClickListener(this));
        filter_seek.setOnSeekBarChangeListener(new FilterSeekBarListener(this));
        saveButton.setOnClickListener(new BorderSaveClickListener(this));
        compare_btn.setOnTouchListener(new CompareTouchListener(this));
    }

    /**
     * Builds a new bitmap larger by twice the border in each dimension, with the source's pixel
     * config. It fills that bitmap with the colour and draws the source offset by the border, so
     * the colour shows only in the margin; a 100x80 image with width 5 gives 110x90. The source
     * bitmap is left unchanged.
     */
    final Bitmap addColorBorder(Bitmap resource, int borderWidth, int color) {
        Bitmap dstBitmap = Bitmap.createBitmap(
                resource.getWidth() + borderWidth * 2, resource.getHeight()
                + borderWidth * 2, resource.getConfig());

        Canvas canvas = new Canvas(dstBitmap);

        canvas.drawColor(color);

        canvas.drawBitmap(resource, borderWidth, borderWidth, null);

        return dstBitmap;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
