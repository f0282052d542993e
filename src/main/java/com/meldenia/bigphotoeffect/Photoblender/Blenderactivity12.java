/*
 * Shows Blenderactivity9.sharedBitmap in a GPUImageView sized to the image's aspect ratio. Four
 * seek bars and the save and compare buttons are each handled by a listener given this activity.
 * applyFilter swaps in a new GPU filter only when its class changes, and keeps a FilterAdjuster
 * bound to the current filter. An unfiltered copy sits in a hidden ImageView, and the banner ad
 * follows the activity's pause, resume and destroy calls.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Adjustment screen that runs Blenderactivity9.sharedBitmap through GPU filters for contrast,
 * brightness, saturation and sharpness.
 */
public class Blenderactivity12 extends Activity {

    Boolean contrastFlag = true, brightnessFlag = true, saturationFlag = true, sharpnessFlag = true;
    RelativeLayout relativelayout4;
    GPUImageView gpuImageView;
    ImageView imageView;
    FilterAdjuster filterAdjuster;
    private GPUImageFilter filter;
    private Button saveButton, compare_btn;
    private SeekBar seek, seek2, seek3, seek4;
    private AdView adView;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.editorxml4);

        // Any exception during ad setup is caught and ignored, so the editor still opens without
        // an ad.
        try {
            if (AdConfig.shouldShowAds(getApplicationContext())) {
                adView = (AdView) this.findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        gpuImageView = (GPUImageView) findViewById(R.id.gpuimgviews);

        relativelayout4 = (RelativeLayout) findViewById(R.id.reltivmiddels);

        seek = (SeekBar) findViewById(R.id.skbarcontrast);
        seek2 = (SeekBar) findViewById(R.id.skbarbritebs);
        seek3 = (SeekBar) findViewById(R.id.skbstatrios);
        seek4 = (SeekBar) findViewById(R.id.skshaprviw);

        saveButton = (Button) findViewById(R.id.svdbuttonsnams);
        compare_btn = (Button) findViewById(R.id.comparebuttons);


        imageView = (ImageView) findViewById(R.id.imgscimgviews);


        seek.setProgress(50);
        seek2.setProgress(50);
        seek3.setProgress(50);
        seek4.setProgress(50);


        bitmap = Blenderactivity9.sharedBitmap;

        // The float cast avoids integer division; a 1080x720 image gives a ratio of 1.5 rather
        // than 1.
        gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
        gpuImageView.setImage(bitmap);
        // The plain ImageView holds the same unfiltered bitmap and starts hidden.
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.INVISIBLE);

        seek.setOnSeekBarChangeListener(new ContrastSeekListener(this));
        seek2.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        seek3.setOnSeekBarChangeListener(new SaturationSeekListener(this));
        seek4.setOnSeekBarChangeListener(new SharpnessSeekListener(this));

        saveButton.setOnClickListener(new AdjustSaveClickListener(this));
        compare_btn.setOnTouchListener(new AdjustCompareTouchListener(this));
    }

    /**
     * Replaces the filter only when none is set yet, or when filter2 is non-null and of a
     * different class. Repeated calls with the same filter type therefore keep the existing filter
     * and its adjuster. A null filter2 is ignored once a filter exists, but while none exists it
     * sets a null filter and builds the adjuster around null.
     */
    final void applyFilter(GPUImageFilter filter2) {

        if (filter == null || (filter2 != null && !filter.getClass().equals(filter2.getClass()))) {
            filter = filter2;
            gpuImageView.setFilter(filter);
            filterAdjuster = new FilterAdjuster(filter);
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    protected void onDestroy() {
        // The ad view, when present, is destroyed before the superclass call.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
