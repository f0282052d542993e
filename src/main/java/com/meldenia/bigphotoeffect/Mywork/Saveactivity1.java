package com.meldenia.bigphotoeffect.Mywork;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.meldenia.bigphotoeffect.AdConfig;
import com.meldenia.bigphotoeffect.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The share screen: shows the picture the share listeners send and offers four share targets.
 */
public class Saveactivity1 extends Activity
{
	NativeAd nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saveactivity1);

		// The same file the share listeners pick.
		String path;
		// Mode 1 is a picture opened from My Work. Any other mode rebuilds the last saved PNG's
		// path from AdConfig.fileName.
		if (AdConfig.mode == 1)
			path = Saveactivity5.imagePath;
		else
			path = Environment.getExternalStorageDirectory() + "/dcim/" + getResources().getString(R.string.app_name) + "/" + AdConfig.fileName + ".PNG";
		ImageView image = findViewById(R.id.shareimage);
		// decodeFile gives null for a missing or unreadable file, which leaves the view empty.
		image.setImageBitmap(BitmapFactory.decodeFile(path));

		findViewById(R.id.sharebutton).setOnClickListener(new ShareGenericClickListener(this));
		findViewById(R.id.instagrambutton).setOnClickListener(new ShareInstagramClickListener(this));
		findViewById(R.id.messengerbutton).setOnClickListener(new ShareMessengerClickListener(this));
		findViewById(R.id.whatsappbutton).setOnClickListener(new ShareWhatsAppClickListener(this));

		// A failure while creating or loading the ad is swallowed, so the share screen still
		// opens.
		try
		{
			loadNativeAd();
		} catch (Exception e) {
		}
	}

	/**
	 * The picture's content uri in MediaStore, found by its path. When it is not there yet, the
	 * picture is added as MediaStore takes it from an app on every Android version: a row with
	 * its display name and MIME type, then its bytes written through that row's uri. A picture
	 * that can't be read or written throws.
	 */
	public static Uri getShareUri(Context context, File imageFile) throws IOException
	{
		String filePath = imageFile.getAbsolutePath();
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
				new String[] { filePath }, null);
		// A row whose DATA matches the absolute path is reused; for example, _ID 42 becomes
		// EXTERNAL_CONTENT_URI with "/42" appended.
		if (cursor != null && cursor.moveToFirst())
		{
			int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
			cursor.close();
			return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
		}
		if (cursor != null)
			cursor.close();
		// No row matched, so a new one is inserted. The MIME type is always image/png, whatever
		// the file holds.
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		InputStream in = new FileInputStream(imageFile);
		OutputStream out = context.getContentResolver().openOutputStream(uri);
		try
		{
			byte[] buffer = new byte[8192];
			// Copies in 8192-byte chunks until read returns -1 at end of file.
			for (int n; (n = in.read(buffer)) > 0; )
				out.write(buffer, 0, n);
		} finally {
			// Both streams are closed even when a write fails, and the IOException still reaches
			// the caller.
			in.close();
			out.close();
		}
		return uri;
	}

	private void loadNativeAd()
	{
		nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new NativeAdListener(this));
		nativeAd.loadAd();
	}

	/**
	 * Called from NativeAdListener once this activity's own ad has loaded.
	 */
	final void showNativeAd(NativeAd nativeAd)
	{
		showNativeAd(this, nativeAd);
	}

	/**
	 * Shows a loaded native ad in the activity's native_ad_container, as Saveactivity6 does; the
	 * share screen and My Work both use it.
	 */
	static void showNativeAd(Activity activity, NativeAd nativeAd)
	{
		// Detaches the ad from any views it was bound to before, then binds it to the layout
		// inflated below.
		nativeAd.unregisterView();

		LinearLayout adContainer = activity.findViewById(R.id.native_ad_container);
		// Inflated with attachToRoot false so it gets adContainer's layout params. The addView
		// below attaches it.
		LinearLayout nativeAdView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_layout150, adContainer, false);
		adContainer.addView(nativeAdView);

		LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
		AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAd, true);
		// Index 0 places the AdChoices view first in its container.
		adChoicesContainer.addView(adChoicesView, 0);

		AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		// INVISIBLE rather than GONE, so the button keeps its space when the ad has no call to
		// action.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		// Only the title and the button take clicks. The media and icon views are passed as
		// separate arguments.
		List clickableViews = new ArrayList();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
	}
}
