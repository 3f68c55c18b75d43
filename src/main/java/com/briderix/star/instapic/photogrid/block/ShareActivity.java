package com.briderix.star.instapic.photogrid.block;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.a.squre.star.bitmap.AsyncBitmapDecoder;

import java.io.File;

/**
 * Shows the collage just saved and shares it through ShareClickListener.
 */
public class ShareActivity extends Activity {
	String imagePath;
	String shareText;
	com.facebook.ads.NativeAd nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);

		imagePath = getIntent().getStringExtra("imagePath");
		shareText = "Made with " + AppConfig.appName;
		ImageView image = (ImageView) findViewById(R.id.share_image);
		image.setImageBitmap(AsyncBitmapDecoder.decodeSampled(this, getResources().getDisplayMetrics().widthPixels,
				getResources().getDisplayMetrics().heightPixels, true, null, imagePath));
		findViewById(R.id.share_button).setOnClickListener(new ShareClickListener(this));

		nativeAd = new com.facebook.ads.NativeAd(this, "YOUR_PLACEMENT_ID");
		nativeAd.setAdListener(new NativeAdListener(this));
		nativeAd.loadAd();
	}

	/**
	 * A plain file Uri; the app targets SDK 23, so the receiving app may read it.
	 */
	static Uri createFileUri(Context context, String path) {
		return Uri.fromFile(new File(path));
	}

	/**
	 * Called when the native ad loads; there is no ad view in this layout yet.
	 */
	void showNativeAd(com.facebook.ads.NativeAd ad) {
	}
}
