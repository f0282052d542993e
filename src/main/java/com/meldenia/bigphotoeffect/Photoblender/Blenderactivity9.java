/*
 * Displays the working photo and hands each tool button to a helper listener that holds this
 * activity. onCreate picks the image by intent action. For SEND it resolves the shared URI to a
 * file path, writes a resized copy, decodes it and scales it to the screen; for MAIN it takes
 * sourceBitmap as it is. The static sharedBitmap carries the image between screens: onCreate sets
 * it, CropConfirmClick replaces it with a crop, and onResume shows it again. The text callbacks
 * use views of the latest text dialog, so showTextDialog must run before them.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.AppPaths;
import com.meldenia.bigphotoeffect.R;
import com.meldenia.bigphotoeffect.Photocutterlib.CropView;
import com.meldenia.bigphotoeffect.Photosticerlibs.BackgroundAdapter;
import com.meldenia.bigphotoeffect.Photosticerlibs.ColorAdapter;
import com.meldenia.bigphotoeffect.Photosticerlibs.FontAdapter;
import com.meldenia.bigphotoeffect.Photosticerlibs.ShadowAdapter;
import com.meldenia.bigphotoeffect.Photosticerlibs.StickerAdapter;
import com.meldenia.bigphotoeffect.Photosticerlibs.StickerDrawable;
import com.meldenia.bigphotoeffect.Photosticerlibs.StickerEditListener;
import com.meldenia.bigphotoeffect.Photosticerlibs.StickerPacks;
import com.meldenia.bigphotoeffect.Photosticerlibs.StickerView;

import java.io.File;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Photo editor screen that shows the working image and hosts the sticker and text dialogs. It gets
 * the image from a shared intent or from sourceBitmap.
 */
public class Blenderactivity9 extends Activity implements StickerEditListener {

	static final String TAG = Blenderactivity9.class.getSimpleName();
	private AdView adView;
	/**
	 * Image chosen in onCreate. In the SEND path it is the decoded copy after scaling to the
	 * screen; in the MAIN path it is the same object as sourceBitmap.
	 */
	Bitmap currentBitmap;
	ImageView resultImage;
	CropView cropper;
	GridView fontGrid;
	GridView stickerGrid, colorGrid, borderGrid, colorsGrid;
	ImageView stickerImage1, stickerImage2, stickerImage3, stickerImage4,stickerImage5;
	ImageView textColorButton, backgroundButton, shadowButton,
			middleButton, keyboardButton, saveTextButton, styleButton;
	FontAdapter fontAdapter;
	ColorAdapter colorAdapter;
	BackgroundAdapter backgroundAdapter;
	LinearLayout badgeLayout, borderLayout;
	ShadowAdapter textureAdapter;
	StickerAdapter stickerAdapter;
	private SeekBar opacitySeek, shadowSeek;
	EditText textView;
	StickerView stickerView;
	/**
	 * backgroundColor and shadowColor hold the last color applied by onBackgroundColorSelected and
	 * onShadowColorSelected, and become Color.TRANSPARENT after a clear.
	 */
	int selectedTab = 1, backgroundColor, shadowColor;
	/**
	 * Paths relative to the app's assets folder. onFontSelected passes such a path to
	 * Typeface.createFromAsset, which fails for a name that is not in the assets.
	 */
	String[] fonts = {"fonts/f1.ttf", "fonts/f2.otf", "fonts/f3.TTF", "fonts/f4.otf", "fonts/f5.ttf", "fonts/f6.otf",
			"fonts/f7.TTF", "fonts/f8.ttf", "fonts/fonts1.ttf", "fonts/fonts2.ttf", "fonts/fonts3.otf",
			"fonts/fonts4.ttf", "fonts/fonts5.ttf", "fonts/fonts6.otf", "fonts/fonts7.ttf", "fonts/fonts8.ttf",
			"fonts/fonts9.ttf", "fonts/fonts10.otf", "fonts/fonts11.ttf", "fonts/fonts12.ttf", "fonts/fonts14.ttf",
			"fonts/fonts15.ttf", "fonts/fonts16.ttf", "fonts/fonts17.otf", "fonts/fonts18.ttf", "fonts/fonts19.ttf",
			"fonts/fonts20.ttf", "fonts/fonts21.otf", "fonts/fonts22.otf", "fonts/fonts23.ttf", "fonts/fonts24.ttf",
			"fonts/fonts25.otf", "fonts/fonts26.otf", "fonts/fonts27.ttf", "fonts/fonts28.ttf", "fonts/fonts29.ttf",
			"fonts/fonts30.ttf", "fonts/fonts31.ttf"};
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
	Dialog textDialog, stickerDialog;
	private InterstitialAd interstitialAd;
	/**
	 * Static, so it outlives this instance. onCreate sets it, CropConfirmClick on the crop screen
	 * replaces it with the cropped image before finishing, and onResume puts whatever it holds
	 * back into resultImage.
	 */
	static Bitmap sharedBitmap;
	/**
	 * Holds the picture cropped in Blenderactivity1 until the editor, opened with action MAIN, reads it.
	 */
	static Bitmap sourceBitmap;
	private Button cropButton, strokeButton, effectButton, textButton,
			saveButton, compareButton, borderButton, overlayButton,
			enhanceButton;
    private RelativeLayout cropLayout;
    RelativeLayout imageLayout;
	private LinearLayout buttonLayout;
	private Button frameButton, orientationButton;
	private AdView stickerAdView;

	/**
	 * Public wrappers that let other classes open the private sticker and text dialogs.
	 */
	public void openStickers() {
		showStickerDialog();
	}

	public void openTextEditor() {
		showTextDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.editorxml12);
		this.prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        // The interstitial is created and loaded whatever AdConfig.shouldShowAds returns; only the
        // banner below depends on that check.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
        loadInterstitialAd();
		if (AdConfig.shouldShowAds(getApplicationContext())) {
            adView = findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB") .tagForChildDirectedTreatment(true) .build();
            adView.loadAd(adRequest);
        } else {
             // With ads off, the banner view stays in the layout but its height is set to 0 in
             // place. This runs before the first layout pass, so the change takes effect without a
             // relayout request.
             adView = findViewById(R.id.mainLayout1);
            ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
            layoutParams.height = 0;
        }

		// The sticker layer is transparent so the photo underneath shows through, and it starts
		// unlocked; onRestart unlocks it again.
		stickerView = findViewById(R.id.stickerimtviews);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
		cropLayout = findViewById(R.id.reltibtncrops);
		cropLayout.setVisibility(View.INVISIBLE);
		imageLayout = findViewById(R.id.imvierelativs);
		buttonLayout = findViewById(R.id.btnlinyerivews);

		enhanceButton = findViewById(R.id.enhnacerhbtnimgvw);
		cropButton = findViewById(R.id.cropbtnimgvw);
		orientationButton = findViewById(R.id.orintaionbtnimgvw);
		effectButton = findViewById(R.id.efctbtnimgvw);
		overlayButton = findViewById(R.id.ovrlybtnimgvw);
		frameButton = findViewById(R.id.frmbtnimgvw);
		borderButton = findViewById(R.id.boderbtnimgvw);
		strokeButton = findViewById(R.id.strbtnimgvw);
		textButton = findViewById(R.id.txtbtnimgvw);
		saveButton = findViewById(R.id.svdbuttonsnams);
		compareButton = findViewById(R.id.comparebuttons);
		resultImage =  findViewById(R.id.cnterimgviews);
		cropLayout.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		// Only SEND and MAIN load an image. For any other action currentBitmap stays null, and
		// resultImage is given null below.
		String action = intent.getAction();
        String imagePath1;
		if (action.equals("android.intent.action.SEND")) {
			// A missing stream extra skips the whole block, which also leaves currentBitmap null.
			Uri selectedImageUri = intent.getParcelableExtra("android.intent.extra.STREAM");
			if (selectedImageUri != null) {
				try {
					imagePath1 = getImagePath(selectedImageUri);
					// Every shared image uses this same target file under external storage, named
					// by AdConfig.imageFileName.
					String imagePath = Environment.getExternalStorageDirectory() + "/" + AdConfig.imageFileName;
					try {
						DisplayMetrics displayMetrics = new DisplayMetrics();
						getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
						int height = displayMetrics.heightPixels;
						int width = displayMetrics.widthPixels;
						// If the resize fails, the previous copy is removed, so decodeFile below
						// returns null.
						ImageResizer.resize(imagePath1, imagePath, width);
					} catch (Exception e) {
						e.printStackTrace();
						new File(imagePath).delete();
					}

					// A null bitmap here throws at getWidth and is caught by the outer catch,
					// which tells the user and closes the editor.
					currentBitmap = BitmapFactory.decodeFile(imagePath);
					DisplayMetrics displayMetrics = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
					// The screen size is read again here because the variables above are scoped to
					// the inner try.
					float screenWidth = displayMetrics.widthPixels;
					float screenHeight = displayMetrics.heightPixels;
					float bitmapWidth = currentBitmap.getWidth();
					float bitmapHeight = currentBitmap.getHeight();
					// widthScale is width divided by height and heightScale is its inverse; both
					// keep the aspect ratio when one side is fixed. For example, a 540x600 image
					// gives 0.9 and about 1.11.
					float widthScale = bitmapWidth / bitmapHeight;
					float heightScale = bitmapHeight / bitmapWidth;
					// Fit the image to the screen while keeping its aspect ratio
					if (bitmapWidth > screenWidth) {
						bitmapWidth = screenWidth;
						bitmapHeight = heightScale * bitmapWidth;
					} else if (bitmapHeight > screenHeight) {
						bitmapHeight = screenHeight;
						bitmapWidth = widthScale * bitmapHeight;
					} else if (widthScale > 0.75f) {
						bitmapWidth = screenWidth;
						bitmapHeight = heightScale * bitmapWidth;
					} else if (heightScale > 1.5f) {
						bitmapHeight = screenHeight;
						bitmapWidth = widthScale * bitmapHeight;

					} else {
						bitmapWidth = screenWidth;
						bitmapHeight = heightScale * bitmapWidth;
					}
					// With filtering off, scaling takes the nearest pixels instead of smoothing
					// them, and the float sizes are truncated to whole pixels.
					currentBitmap = Bitmap.createScaledBitmap(currentBitmap, (int) bitmapWidth, (int) bitmapHeight, false);
					// sharedBitmap gets the same object, so onResume shows this scaled image until
					// another screen replaces it.
					sharedBitmap = currentBitmap;
				} catch (Exception e2) {
					e2.printStackTrace();
					Toast.makeText(this, "Could not open the image.", Toast.LENGTH_SHORT).show();
					// finish only marks the activity to close; the statements after the if chain
					// still run with currentBitmap as it stood when the exception was thrown.
					finish();
				}
			}
		} else if(action.equals("android.intent.action.MAIN")) {
			// The static bitmap is taken by reference, so currentBitmap, sharedBitmap and
			// sourceBitmap all point to one object.
			currentBitmap = sourceBitmap;
            sharedBitmap = sourceBitmap;
		}
		resultImage.setImageBitmap(currentBitmap);
		// Each tool gets its own listener object holding this activity, and reaches the fields
		// here through it.
		enhanceButton.setOnClickListener(new EnhanceClick(this));
		cropButton.setOnClickListener(new CropClick(this));
		orientationButton.setOnClickListener(new OrientationClick(this));
		effectButton.setOnClickListener(new EffectClick(this));
		overlayButton.setOnClickListener(new OverlayClick(this));
		frameButton.setOnClickListener(new FrameClick(this));
		borderButton.setOnClickListener(new BorderClick(this));
		strokeButton.setOnClickListener(new StrokeClick(this));
		textButton.setOnClickListener(new TextClick(this));
		saveButton.setOnClickListener(new SaveClick(this));
		// The compare button uses a touch listener instead of a click listener, so it receives
		// press and release events separately.
		compareButton.setOnTouchListener(new CompareTouch(this));
		stickerView.setOnStickerOperationListener(new StickerOperationListener(this));
	}

	/**
	 * Falls back to the raw URI path when the resolver returns no cursor. An empty cursor or a
	 * missing DATA column yields null or throws inside the caller's try; the cursor is closed
	 * either way.
	 */
	private String getImagePath(Uri uri) {
		// When the resolver returns a cursor, the file path comes from the MediaStore DATA column
		// of its first row.
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		} else {
			try {
				cursor.moveToFirst();
				int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				return cursor.getString(columnIndex);
			} finally {
				cursor.close();
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * A call made before the ad has loaded shows nothing; it only starts a load for a later call.
	 */
	final void showInterstitialAd() {
		if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		// The isLoaded check keeps an ad that is already loaded from being requested again. Unlike
		// the banner requests, this request adds no test device.
		if (!this.interstitialAd.isLoaded()) {
			AdRequest build = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			this.interstitialAd.loadAd(build);
		}
	}

	/**
	 * A new fullscreen dialog and adapter are built on every call. The previous banner is
	 * destroyed before the ad view reference is replaced.
	 */
	private void showStickerDialog() {
		if (stickerAdView != null)
			stickerAdView.destroy();
		stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.editorxml18);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		if (AdConfig.shouldShowAds(getApplicationContext())) {
            stickerAdView =  stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB") .tagForChildDirectedTreatment(true) .build();
            stickerAdView.loadAd(adRequest);
        } else {
             stickerAdView = stickerDialog.findViewById(R.id.mainLayout1);
            ViewGroup.LayoutParams layoutParams = stickerAdView.getLayoutParams();
            layoutParams.height = 0;
        }

		stickerGrid = stickerDialog.findViewById(R.id.stickergriview);
		// A fresh adapter over StickerPacks.stickers is made on each open and bound to the new
		// dialog's grid.
		stickerAdapter = new StickerAdapter(this,R.layout.editorxml23, StickerPacks.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		// The five sticker images and the extra image get their listeners again on each open,
		// because the views belong to the new dialog.
		stickerImage1 =  stickerDialog.findViewById(R.id.sticekrimgview1);
		stickerImage5 =  stickerDialog.findViewById(R.id.sticekrimgview5);
        stickerImage2 =  stickerDialog.findViewById(R.id.sticekrimgview2);
        stickerImage3 =  stickerDialog.findViewById(R.id.sticekrimgview3);
        stickerImage4 =  stickerDialog.findViewById(R.id.sticekrimgview4);
        ImageView extraImageView = stickerDialog.findViewById(R.id.extraimgviews);
		extraImageView.setOnClickListener(new ExtraImageClick(this));
		stickerImage1.setOnClickListener(new Sticker1Click(this));
		stickerImage5.setOnClickListener(new Sticker5Click(this));
		stickerImage2.setOnClickListener(new Sticker2Click(this));
		stickerImage3.setOnClickListener(new Sticker3Click(this));
		stickerImage4.setOnClickListener(new Sticker4Click(this));
		stickerDialog.show();
	}

	
	@SuppressLint("NewApi")
	private void showTextDialog() {
		// Every call replaces textDialog and the view fields below with those of a new dialog, so
		// callbacks such as onTextColorSelected act on the latest one.
		textDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.editorxml25);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		// The dialog is shown before its views are looked up; the lookups work against the content
		// view set above.
		textDialog.show();
		RelativeLayout optionsRelative = textDialog .findViewById(R.id.relafontxts);
		ViewGroup.LayoutParams layoutParams = optionsRelative.getLayoutParams();
		// The options area gets a fixed height of the screen height divided by 2.2. For example,
		// 1920 / 2.2 gives about 872 pixels after truncation.
		layoutParams.height = (int) (AppPaths.screenHeight / 2.2);
		keyboardButton = textDialog .findViewById(R.id.keyboarimgview);
		styleButton = textDialog .findViewById(R.id.styletextimgview);
		textColorButton = textDialog .findViewById(R.id.textcolroimgview);
		backgroundButton = textDialog .findViewById(R.id.bacgrounimgview);
		shadowButton = textDialog .findViewById(R.id.shadoimgview);
		middleButton = textDialog .findViewById(R.id.middelimgview);
		saveTextButton = textDialog .findViewById(R.id.savetxtimgview);
		textView =  textDialog .findViewById(R.id.cutpestids);
		fontGrid = textDialog .findViewById(R.id.gridviwtxts);
		colorsGrid = textDialog.findViewById(R.id.gridcolros);
		colorGrid = textDialog .findViewById(R.id.colgridvieew);
		borderGrid = textDialog .findViewById(R.id.gridviewnsms);
		badgeLayout = textDialog .findViewById(R.id.linbad);
		borderLayout = textDialog .findViewById(R.id.linyerborders);
		opacitySeek = textDialog .findViewById(R.id.skabropocitys);
		shadowSeek = textDialog .findViewById(R.id.sharolsdd);
		textView.setGravity(Gravity.CENTER);
		opacitySeek.setOnSeekBarChangeListener(new OpacitySeekListener(this));
		shadowSeek.setOnSeekBarChangeListener(new ShadowSeekListener(this));
		saveTextButton.setOnClickListener(new SaveTextClick(this));
		backgroundButton.setOnClickListener(new BackgroundClick(this));
		shadowButton.setOnClickListener(new ShadowClick(this));
		middleButton.setOnClickListener(new MiddleClick(this));
		textColorButton.setOnClickListener(new TextColorClick(this));
		styleButton.setOnClickListener(new TextStyleClick(this));
		keyboardButton.setOnClickListener(new KeyboardClick(this));
		((InputMethodManager) getSystemService( INPUT_METHOD_SERVICE))
		.toggleSoftInput( InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	public static void hideKeyboard(Context context,View view) {
	    // The keyboard is hidden from the window that holds the given view, so the view must be
	    // attached for this call to have an effect.
	    InputMethodManager imm =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
	    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Views that are not yet measured are measured at their natural size and laid out at the origin
	 * before drawing. Measured views keep their current bounds.
	 */
	public static Bitmap viewToBitmap(View view) {
        Bitmap returnedBitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			// A view that measures to zero width or height makes createBitmap throw an
			// IllegalArgumentException.
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			returnedBitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			// Laying the view out again at its own bounds leaves it where it is before it is drawn
			// into the bitmap.
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}
		return returnedBitmap;
	} 

	@Override
	public void onStickerResSelected(int resWId) {
		// getDrawable resolves the resource against the application context, and the new sticker
		// is added on top of those already in stickerView.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resWId);
		stickerView.addSticker(new StickerDrawable(drawable));
		// Closing the picker after one pick returns the user to the image. stickerDialog must have
		// been created by showStickerDialog before this callback runs.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onTextColorSelected(int color) {
		// #123123 opens the custom color picker
		int customPickerValue = Color.parseColor("#123123");
		if (customPickerValue == color) {
			// The picker starts at red with the alpha slider on, and TextColorPicker handles its
			// result. Because #123123 is reserved for opening the picker, that exact color cannot
			// be applied to the text from the grid.
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(
							this, Color.RED, true, new TextColorPicker(this));
			dialog.show();
		} else {
			textView.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColorSelected(int color) {
		// #f2f1f0 opens the color picker, #123123 clears the color
		int pickerValue = Color.parseColor("#f2f1f0");
		if (pickerValue == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(
							this, Color.RED, true, new BackgroundColorPicker(this));
			dialog.show();
		} else {
			int clearValue = Color.parseColor("#123123");
			if (clearValue == color) {
				backgroundColor = Color.TRANSPARENT;
				textView.setBackgroundColor(Color.TRANSPARENT);
			} else {
				backgroundColor = color;
				textView.setBackgroundColor(color);
			}
		}
		// The opacity seek bar is reset to 255 on every path, even when the picker is only opened
		// and no color has been applied yet.
		opacitySeek.setProgress(255);
	}

	@Override
	public void onShadowColorSelected(int color) {
		// #f2f1f0 opens the color picker, #123123 clears the shadow
		int pickerValue = Color.parseColor("#f2f1f0");
		if (pickerValue == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(
							this, Color.RED, true, new ShadowColorPicker(this));
			dialog.show();
		} else {
			int clearValue = Color.parseColor("#123123");
			if (clearValue == color) {
				shadowColor = Color.TRANSPARENT;
				// Clearing keeps a shadow layer but makes it transparent. The layer's 0.01 radius
				// gives an almost sharp shadow shifted 3 px left and 3 px down.
				textView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
			} else {
				shadowColor = color;
				textView.setShadowLayer(0.01f, -3, 3, color);
			}
		}
		// The shadow seek bar is reset to 255 on every path, including when the picker is only
		// opened.
		shadowSeek.setProgress(255);
	}

	@Override
	public void onFontSelected(Object o) {
		// o.toString() must be an asset path such as the entries in fonts.
		Typeface typeFace = Typeface.createFromAsset(getAssets(), o.toString());
		textView.setTypeface(typeFace);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning from another screen unlocks the sticker layer again, matching the state set in
		// onCreate.
		if (stickerView != null) {
            stickerView.setLocked(false);
        }
	}

	/**
	 * Draws the sticker layer alone at its current size. Before layout its width is 0, so
	 * createBitmap throws.
	 */
	final Bitmap captureSticker() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}

	static void requestSave(Blenderactivity9 activity, Bitmap bitmap) {
		// Static bridge that lets helper classes in this package reach the private save method
		// through the activity they hold.
		activity.saveBitmap(bitmap);
	}

	private void saveBitmap(Bitmap bitmap) {
		new SaveImageTask(this, this, bitmap).execute();
	}

	@Override
	public void onPause() {
		// The banners are paused before super.onPause and resumed after super.onResume. The
		// sticker banner stays null until its dialog has been opened once.
		if (this.stickerAdView != null) {
			this.stickerAdView.pause();
		}
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
        // Reloads sharedBitmap on every resume, so an image changed on another screen, such as a
        // crop, appears on return.
        this.resultImage.setImageBitmap(sharedBitmap);
		if (this.adView != null) {
			this.adView.resume();
		}
		if (this.stickerAdView != null) {
			this.stickerAdView.resume();
		}
	}

	@Override
	public void onDestroy() {
		// Both banners are destroyed before super.onDestroy. Each reference is checked because the
		// sticker banner exists only after its dialog has been opened.
		if (this.adView != null) {
			this.adView.destroy();
		}
		if (stickerAdView != null) {
			stickerAdView.destroy();
		}
		super.onDestroy();
	}
	
}
