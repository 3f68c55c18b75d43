/*
 * Shows one photo, decoded to fit the display, under a list of effects and returns an edited copy.
 * The same bitmap is shown in the preview and given to the effect processor. Tapping a row hands
 * that row's effect to a BitmapLoadTask. Done saves the preview's bitmap as a PNG and returns its
 * path. If an interstitial is loaded at that moment, the save is put off until onAdFinished.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.a.squre.star.bitmap.AsyncBitmapDecoder;
import com.a.squre.star.effects.EffectItem;
import com.a.squre.star.effects.EffectProcessor;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Effects screen: applies an effect to the photo given under "path" and returns the saved result
 * under "savepath".
 */
public class BannerActivity extends Activity {

    EffectPreviewView previewView;
    EffectProcessor effectProcessor;
    InterstitialAd interstitialAd;
    /**
     * Set when done shows the interstitial, so onAdFinished knows a save is waiting.
     */
    private boolean savePending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.effects);

        // The ad starts loading here so it may be ready when done is pressed; if it is not loaded
        // by then, the save runs at once.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new BannerCloseListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Because fit is true, the bitmap is no larger than the screen in either direction, so
        // effects are computed at this size and not at the file's full size.
        Bitmap bitmap = AsyncBitmapDecoder.decodeSampled(this, metrics.widthPixels, metrics.heightPixels, true, null, getIntent().getStringExtra("path"));
        previewView = (EffectPreviewView) findViewById(R.id.effects_preview);
        previewView.setBitmap(bitmap);
        effectProcessor = new EffectProcessor(bitmap);

        ListView effectList = (ListView) findViewById(R.id.effects_list);
        effectList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, AppConfig.EffectNames));
        effectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both AppConfig.EffectNames and AppConfig.EffectTypes, so
                // the two arrays must keep the same length and order.
                new BitmapLoadTask(BannerActivity.this).execute(new EffectItem(AppConfig.EffectNames[position], AppConfig.EffectTypes[position]));
            }
        });

        findViewById(R.id.effects_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    // The flag is set before show(), so onAdFinished knows there is a save to
                    // finish.
                    savePending = true;
                    interstitialAd.show();
                } else {
                    saveAndFinish();
                }
            }
        });
    }

    /**
     * Called when the interstitial closes; finishes the save that was waiting for it.
     */
    void onAdFinished() {
        if (savePending) {
            savePending = false;
            saveAndFinish();
        }
    }

    private void saveAndFinish() {
        Bitmap bitmap = previewView.getBitmap();
        // With no preview bitmap, or when savePng gives null, the result is RESULT_CANCELED with a
        // null "savepath".
        String path = bitmap == null ? null : FileUtils.savePng(bitmap, AppConfig.cacheDir, "effect_");
        setResult(path == null ? RESULT_CANCELED : RESULT_OK, new Intent().putExtra("savepath", path));
        finish();
    }
}
