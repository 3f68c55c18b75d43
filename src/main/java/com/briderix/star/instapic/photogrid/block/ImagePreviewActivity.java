package com.briderix.star.instapic.photogrid.block;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.a.squre.star.bitmap.AsyncBitmapDecoder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows one saved creation and lets the user delete it.
 */
public class ImagePreviewActivity extends Activity implements View.OnClickListener {
	/**
	 * The shown file; DeleteClickListener deletes it.
	 */
	static String filePath;

	InterstitialAd interstitialAd;
	com.facebook.ads.NativeAd nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview);

		filePath = getIntent().getStringExtra("imgPath");
		ImageView image = (ImageView) findViewById(R.id.preview_image);
		image.setImageBitmap(AsyncBitmapDecoder.decodeSampled(this, getResources().getDisplayMetrics().widthPixels,
				getResources().getDisplayMetrics().heightPixels, true, null, filePath));
		findViewById(R.id.preview_delete).setOnClickListener(this);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialCloseListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		nativeAd = new com.facebook.ads.NativeAd(this, "YOUR_PLACEMENT_ID");
		nativeAd.setAdListener(new FacebookAdListener(this));
		nativeAd.loadAd();
	}

	/**
	 * The delete button asks for confirmation first.
	 */
	public void onClick(View v) {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.delete_dialog);
		dialog.findViewById(R.id.dialog_delete).setOnClickListener(
				new DeleteClickListener(this, dialog));
		dialog.findViewById(R.id.dialog_cancel).setOnClickListener(
				new ContinueClickListener(this, dialog));
		dialog.show();
	}

	/**
	 * Nothing more to do: the dialog is already dismissed and the preview stays shown.
	 */
	void continueEditing() {
	}

	void resumeAfterAd() {
		continueEditing();
	}

	/**
	 * Called when the native ad loads; there is no ad view in this layout yet.
	 */
	void showAd(com.facebook.ads.NativeAd ad) {
	}
}
