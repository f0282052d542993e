/*
 * Shows Blenderactivity9.sharedBitmap in a crop view after fitting it to the screen less a
 * reserved strip. It wires a confirm button, a free-form button, a square button and the
 * fixed-ratio buttons to listeners that each receive this activity. Each ratio field is given the
 * listener class with the matching ratio name, such as ratio169Button with AspectRatio169Click.
 * fitToScreen holds the sizing rule, which matches scaleToScreen in the other crop screens except
 * for the reserved height.
 */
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
    private Button saveButton, freeButton, squareButton, ratio12Button, ratio21Button, ratio23Button, ratio32Button, ratio34Button,
            ratio43Button, ratio35Button, ratio53Button, ratio45Button, ratio54Button, ratio57Button, ratio75Button, ratio916Button,
            ratio169Button, ratio13Button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.editorxml5);

        relativelayout1 = findViewById(R.id.reltibtncrops);
        relativelayout1.setVisibility(View.INVISIBLE);

        cropView = findViewById(R.id.phtoocrops);

        saveButton = findViewById(R.id.svdbuttonsnams);

        freeButton = findViewById(R.id.cutsombuttons);
        squareButton = findViewById(R.id.squbuttons);
        ratio12Button = findViewById(R.id.raotationbuttons);
        ratio21Button = findViewById(R.id.raotionsbuttons);
        ratio23Button = findViewById(R.id.raotionthebuttons);
        ratio32Button = findViewById(R.id.raotioforbuttons);
        ratio34Button = findViewById(R.id.raotifivbuttons);
        ratio43Button = findViewById(R.id.roatiosixbuttons);
        ratio35Button = findViewById(R.id.roatisevnbuttons);
        ratio53Button = findViewById(R.id.raotioeigtbuttons);
        ratio45Button = findViewById(R.id.roationinbuttons);
        ratio54Button = findViewById(R.id.roatiotnbuttons);
        ratio57Button = findViewById(R.id.raotielvnbuttons);
        ratio75Button = findViewById(R.id.roatiotwlbuttons);
        ratio916Button = findViewById(R.id.rotiothtenbuttons);
        ratio169Button = findViewById(R.id.raotifortnbuttons);
        ratio13Button = findViewById(R.id.raotfiftenbuttons);

        relativelayout1.setVisibility(View.VISIBLE);

        // The static field must be set by Blenderactivity9 before this screen starts. Only this
        // activity's field is then replaced by the fitted copy; the shared field keeps the
        // unscaled image.
        bitmap = Blenderactivity9.sharedBitmap;

        // The reserved height comes from the "forcal" extra, and is 102 pixels when the caller
        // sends none.
        bitmap = fitToScreen(bitmap, getIntent().getIntExtra("forcal", 102));
        cropView.setImageBitmap(bitmap);


        saveButton.setOnClickListener(new CropConfirmClick(this));

        freeButton.setOnClickListener(new FreeAspectClick(this));
        squareButton.setOnClickListener(new SquareAspectClick(this));
        ratio12Button.setOnClickListener(new AspectRatio12Click(this));
        ratio21Button.setOnClickListener(new AspectRatio21Click(this));
        ratio23Button.setOnClickListener(new AspectRatio23Click(this));
        ratio32Button.setOnClickListener(new AspectRatio32Click(this));
        ratio34Button.setOnClickListener(new AspectRatio34Click(this));
        ratio43Button.setOnClickListener(new AspectRatio43Click(this));
        ratio35Button.setOnClickListener(new AspectRatio35Click(this));
        ratio53Button.setOnClickListener(new AspectRatio53Click(this));
        ratio45Button.setOnClickListener(new AspectRatio45Click(this));
        ratio54Button.setOnClickListener(new AspectRatio54Click(this));
        ratio57Button.setOnClickListener(new AspectRatio57Click(this));
        ratio75Button.setOnClickListener(new AspectRatio75Click(this));
        ratio916Button.setOnClickListener(new AspectRatio916Click(this));
        ratio169Button.setOnClickListener(new AspectRatio169Click(this));
        ratio13Button.setOnClickListener(new AspectRatio13Click(this));
    }

    /**
     * Fits the bitmap to the screen width and to the screen height less reservedHeight pixels.
     */
    Bitmap fitToScreen(Bitmap bitmap, int reservedHeight) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(
                displaymetrics);
        float width1 = displaymetrics.widthPixels;
        float height1 = displaymetrics.heightPixels;
        // Subtracting the reserved strip first makes every later height limit use the shortened
        // height; on a 1920-pixel display with 102 reserved, the limit is 1818.
        height1 = height1 - reservedHeight;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float h_w = height / width;
        float w_h = width / height;
        // Example on 1080x1920 with reservedHeight 102: a 2160x1440 image is wider than 1080, so it becomes
        // 1080x720.
        if (width > width1) { //hold width and scale height
            width = width1;
            height = width * h_w;
            // A tall image can still exceed the shortened height after width fitting; 2000x4000 on
            // 1080x1920 with 102 reserved becomes 1080x2160, then 909x1818.
            if (height > height1) {
                height = height1;
                width = height * w_h;
            }
        } else if (height > height1) { //hold height and scale width
            // An image within the screen width but too tall is fitted to the shortened height;
            // 600x2000 becomes 545x1818 after truncation.
            height = height1;
            width = height * w_h;
        } else {//size smaller than screen
            // An image that already fits is scaled up to fill one side; one wider than 3:4 fills
            // the width, so 800x600 becomes 1080x810.
            if (w_h > 0.75) { //hold width and scale height
                width = width1;
                height = width * h_w;
            } else if (h_w > 1.5) {
                //hold height and scale width
                height = height1;
                // Height filling applies only to images taller than 2:3; 400x800 becomes 909x1818.
                width = height * w_h;
            } else {
                //hold width and scale height
                width = width1;
                // Ratios between 3:4 and 2:3 tall fill the width; 700x1000 becomes 1080x1542.
                height = width * h_w;
            }
        }
        // Sizes are truncated toward zero by the int casts, and the copy is scaled without
        // filtering.
        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
