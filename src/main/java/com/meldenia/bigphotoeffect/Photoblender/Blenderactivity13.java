package com.meldenia.bigphotoeffect.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.edmodo.cropper.CropImageView;
import com.meldenia.bigphotoeffect.R;

/**
 * Aspect-ratio crop screen over Blenderactivity9.sharedBitmap, with a cut, a square and fifteen preset
 * buttons.
 */
public class Blenderactivity13 extends Activity {

    CropImageView cropView;
    Bitmap bitmap;
    private RelativeLayout relativelayout1;
    private Button svdbuttonnam, cut_btn, square_btn, rotate_btn, rotate2_btn, rotate3_btn, rotate4_btn, rotate5_btn,
            rotate6_btn, rotate7_btn, rotate8_btn, rotate9_btn, rotate10_btn, rotate11_btn, rotate12_btn, rotate13_btn,
            rotate14_btn, rotate15_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.editorxml5);

        relativelayout1 = (RelativeLayout) findViewById(R.id.reltibtncrops);
        relativelayout1.setVisibility(View.INVISIBLE);

        cropView = (CropImageView) findViewById(R.id.phtoocrops);

        svdbuttonnam = (Button) findViewById(R.id.svdbuttonsnams);

        cut_btn = (Button) findViewById(R.id.cutsombuttons);
        square_btn = (Button) findViewById(R.id.squbuttons);
        rotate_btn = (Button) findViewById(R.id.raotationbuttons);
        rotate2_btn = (Button) findViewById(R.id.raotionsbuttons);
        rotate3_btn = (Button) findViewById(R.id.raotionthebuttons);
        rotate4_btn = (Button) findViewById(R.id.raotioforbuttons);
        rotate5_btn = (Button) findViewById(R.id.raotifivbuttons);
        rotate6_btn = (Button) findViewById(R.id.roatiosixbuttons);
        rotate7_btn = (Button) findViewById(R.id.roatisevnbuttons);
        rotate8_btn = (Button) findViewById(R.id.raotioeigtbuttons);
        rotate9_btn = (Button) findViewById(R.id.roationinbuttons);
        rotate10_btn = (Button) findViewById(R.id.roatiotnbuttons);
        rotate11_btn = (Button) findViewById(R.id.raotielvnbuttons);
        rotate12_btn = (Button) findViewById(R.id.roatiotwlbuttons);
        rotate13_btn = (Button) findViewById(R.id.rotiothtenbuttons);
        rotate14_btn = (Button) findViewById(R.id.raotifortnbuttons);
        rotate15_btn = (Button) findViewById(R.id.raotfiftenbuttons);

        relativelayout1.setVisibility(View.VISIBLE);

        bitmap = Blenderactivity9.sharedBitmap;

        // The "forcal" extra, default 102, is subtracted from the usable screen height before
        // fitting.
        bitmap = fitToScreen(bitmap, getIntent().getIntExtra("forcal", 102));
        cropView.setImageBitmap(bitmap);


        svdbuttonnam.setOnClickListener(new CropConfirmClick(this));

        cut_btn.setOnClickListener(new FreeAspectClick(this));
        square_btn.setOnClickListener(new SquareAspectClick(this));
        rotate_btn.setOnClickListener(new AspectRatio12Click(this));
        rotate2_btn.setOnClickListener(new RotateSecondClickListener(this));
        rotate3_btn.setOnClickListener(new RotateThirdClickListener(this));
        rotate4_btn.setOnClickListener(new AspectRatio32Click(this));
        rotate5_btn.setOnClickListener(new AspectRatio34Click(this));
        rotate6_btn.setOnClickListener(new RotateSixthClickListener(this));
        rotate7_btn.setOnClickListener(new AspectRatio35Click(this));
        rotate8_btn.setOnClickListener(new RotateEighthClickListener(this));
        rotate9_btn.setOnClickListener(new RotateNinthClickListener(this));
        rotate10_btn.setOnClickListener(new RotateTenthClickListener(this));
        rotate11_btn.setOnClickListener(new RotateEleventhClickListener(this));
        rotate12_btn.setOnClickListener(new RotateTwelfthClickListener(this));
        rotate13_btn.setOnClickListener(new RotateThirteenthClickListener(this));
        rotate14_btn.setOnClickListener(new RotateFourteenthClickListener(this));
        rotate15_btn.setOnClickListener(new RotateFifteenthClickListener(this));
    }

    /**
     * Fits the bitmap to the screen width and to the screen height less se pixels.
     */
    Bitmap fitToScreen(Bitmap bitmap, int se) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(
                displaymetrics);
        float width1 = displaymetrics.widthPixels;
        float height1 = displaymetrics.heightPixels;
        height1 = height1 - se;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float h_w = height / width;
        float w_h = width / height;
        // Example on 1080x1920 with se 102: a 2160x1440 image is wider than 1080, so it becomes
        // 1080x720.
        if (width > width1) { //hold width and scale height
            width = width1;
            height = width * h_w;
            if (height > height1) {
                height = height1;
                width = height * w_h;
            }
        } else if (height > height1) { //hold height and scale width
            height = height1;
            width = height * w_h;
        } else {//size smaller than screen
            // Images that already fit are enlarged: anything wider than 3:4 is stretched to full
            // width. The h_w > 1.5 branch stretches tall images to the available height.
            if (w_h > 0.75) { //hold width and scale height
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
        // The float sizes are truncated; a result near zero makes createScaledBitmap throw.
        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
