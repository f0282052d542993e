/*
 * Loads the image file named by the "uri" intent extra, scales it to the screen and shows it in a
 * free-form crop view. Its flip, mirror and save buttons are handled by listeners that each
 * receive this activity. A banner ad is loaded when AdConfig allows ads; otherwise its view is
 * collapsed to zero height. The ad view is paused, resumed and destroyed along with the activity.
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

public class Blenderactivity1 extends Activity {

    CropImageView cropView;
    Bitmap bitmap;
    private Button saveButton, flipButton, mirrorButton;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these calls stay ahead of
        // it.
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
            adView.getLayoutParams().height = 0;
        }

        // The extra must name a decodable image file; decodeFile returns null otherwise, and
        // scaleToScreen then throws on its first getWidth call.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        bitmap = scaleToScreen(bitmap);

        cropView = findViewById(R.id.phtoocrops);
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(bitmap);

        flipButton = findViewById(R.id.flrots);
        mirrorButton = findViewById(R.id.hozontalfls);
        saveButton = findViewById(R.id.svdbuttonsnams);

        flipButton.setOnClickListener(new FlipVerticalClickListener(this));
        mirrorButton.setOnClickListener(new MirrorImageClick(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
    }

    /**
     * Picks a target size from the display size and the image's aspect ratio, then returns a copy
     * scaled to that size without filtering.
     */
    Bitmap scaleToScreen(Bitmap bitmap) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float height1 = displaymetrics.heightPixels;
        float width1 = displaymetrics.widthPixels;

        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float h_w = height / width;
        float w_h = width / height;
        // Example on a 1080x1920 screen: a 2000x1000 image is wider than 1080, so it becomes
        // 1080x540.
        if (width > width1) {
            //hold width and scale height
            width = width1;
            height = width * h_w;
            // A very tall image can still exceed the screen after width fitting, so height is
            // clamped next; 2000x5000 on 1080x1920 becomes 1080x2700, then 768x1920.
            if (height > height1) {
                height = height1;
                width = height * w_h;
            }
        } else if (height > height1) {
            //hold height and scale width
            height = height1;
            width = height * w_h;
        } else {
            // Any image wider than 3:4 is stretched to the screen width, even when that enlarges
            // it.
            if (w_h > 0.75) {
                //hold width and scale height
                width = width1;
                height = width * h_w;
            } else if (h_w > 1.5) {
                //hold height and scale width
                height = height1;
                // Reached only when the width-to-height ratio is 0.75 or less; 400x800 has a
                // height ratio of 2 and grows to 960x1920 on a 1080x1920 screen.
                width = height * w_h;
            } else {
                //hold width and scale height
                width = width1;
                // Ratios between 3:4 and 2:3 tall land here; 700x1000 becomes 1080x1542.
                height = width * h_w;
            }
        }
        // The float sizes are truncated, not rounded, by the int casts.
        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
    }

    /**
     * The ad is paused before the superclass pause, and resumed only after the superclass resume.
     */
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
