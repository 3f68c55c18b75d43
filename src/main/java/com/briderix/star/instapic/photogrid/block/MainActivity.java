package com.briderix.star.instapic.photogrid.block;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen: create a collage, open the saved creations or visit the store.
 */
public class MainActivity extends Activity {
	/**
	 * Read by the grid adapters to size their thumbnails; set in onCreate.
	 */
	public static int screenWidth;

	InterstitialAd exitAd;
	com.facebook.ads.InterstitialAd interstitialAd;
	final Handler handler = new Handler();
	final Runnable timeoutRunnable = new EmptyRunnable(this);
	boolean adLoaded;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		screenWidth = getResources().getDisplayMetrics().widthPixels;

		exitAd = new InterstitialAd(this);
		exitAd.setAdUnitId(getString(R.string.ad_unit_id));
		exitAd.setAdListener(new ExitAdListener(this));
		loadInterstitialAd();

		findViewById(R.id.btn_create).setOnClickListener(new OpenEditorClickListener(this));
		findViewById(R.id.btn_creations).setOnClickListener(new OpenGalleryClickListener(this));
		findViewById(R.id.btn_more_apps).setOnClickListener(new MoreAppsClickListener(this));
	}

	/**
	 * True once both storage permissions are granted; otherwise asks for them and returns false,
	 * so the tap has to be repeated after the user answers. Below API 23 they are granted at
	 * install.
	 */
	boolean canNavigate() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			return true;
		if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
			return true;
		requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
		return false;
	}

	/**
	 * When no ad is ready, this starts a load instead.
	 */
	void showInterstitialAd() {
		if (exitAd.isLoaded()) {
			exitAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	void loadInterstitialAd() {
		if (!exitAd.isLoaded()) {
			exitAd.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * AdLoadedListener destroys the ad and cancels timeoutRunnable once it is dismissed.
	 */
	void showNativeAd() {
		interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_PLACEMENT_ID");
		interstitialAd.setAdListener(new AdLoadedListener(this));
		interstitialAd.loadAd();
		handler.postDelayed(timeoutRunnable, 8000);
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Exit");
		builder.setMessage("Do you want to exit?");
		builder.setPositiveButton("Yes", new FinishClickListener(this));
		builder.setNegativeButton("No", new CancelClickListener(this));
		builder.create().show();
	}
}
