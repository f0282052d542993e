/*
 * Loads the image file named by the "uri" intent extra, scales it to the screen and shows it in a
 * free-form crop view. Its flip, mirror and save buttons are handled by
 * CropFlipVerticalClickListener, MirrorPhotoClick and CropSaveClickListener, each given this
 * activity. A banner ad is requested when AdConfig allows ads; otherwise its view is collapsed to
 * zero height. The ad is paused, resumed and destroyed along with the activity.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.meldenia.bigphotoeffect.AdConfig;
import com.edmodo.cropper.CropImageView;
import com.meldenia.bigphotoeffect.R;

public class Blenderactivity14 extends Activity {

    CropImageView cropView;
    Bitmap bitmap;
    private Button saveButton, flipButton, mirrorButton;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal and the fullscreen flags come before setContentView, because window
        // features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.editorxml6);
        if (AdConfig.shouldShowAds(getApplicationContext())) {
            adView = findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();
            adView.loadAd(adRequest);
        } else {
            adView = findViewById(R.id.mainLayout1);
            // A zero layout height hides the banner but keeps the view, so the lifecycle calls
            // below still reach it.
            adView.getLayoutParams().height = 0;
        }

        // Needs a decodable image path; a null bitmap would make scaleToScreen throw on its first
        // getWidth call.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        bitmap = scaleToScreen(bitmap);

        cropView = findViewById(R.id.phtoocrops);
        // false leaves the crop box free to take any aspect ratio.
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(bitmap);

        flipButton = findViewById(R.id.flrots);
        mirrorButton = findViewById(R.id.hozontalfls);
        saveButton = findViewById(R.id.svdbuttonsnams);

        flipButton.setOnClickListener(new CropFlipVerticalClickListener(this));
        mirrorButton.setOnClickListener(new MirrorPhotoClick(this));
        saveButton.setOnClickListener(new CropSaveClickListener(this));
    }

    /**
     * Fits images larger than the display inside it, and enlarges smaller ones to fill its width,
     * or its height when they are taller than 2:3. The result is a new bitmap scaled without
     * filtering.
     */
    Bitmap scaleToScreen(Bitmap bitmap) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(
                displaymetrics);
        float height1 = displaymetrics.heightPixels;
        float width1 = displaymetrics.widthPixels;

        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float h_w = height / width;
        float w_h = width / height;
        if (width > width1) {
            //hold width and scale height
            width = width1;
            height = width * h_w;
            // Clamps again for images still too tall at full width; 1200x3000 on 1080x1920 goes to
            // 1080x2700 and then 768x1920.
            if (height > height1) {
                height = height1;
                width = height * w_h;
            }
        } else if (height > height1) {
            //hold height and scale width
            height = height1;
            width = height * w_h;
        } else {//size smaller than screen
            if (w_h > 0.75) {
                //hold width and scale height
                width = width1;
                height = width * h_w;
            } else if (h_w > 1.5) {
                //hold height and scale width
                height = height1;
                width = height * w_h;
            } else {
                //hold width and scale height
                width = width1;
                height = width * h_w;
            }
        }
        // Float sizes are truncated, not rounded, by the int casts.
        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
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

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
