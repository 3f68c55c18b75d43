/*
 * Tests the effects screen, BannerActivity, as reached from a photo's options, and the
 * EffectProcessor on its own. A four-colour striped 200 x 160 bitmap serves as input, so each
 * effect has several distinct colours to change and results can be compared pixel by pixel. The
 * full path runs from the editor through the options dialog and the effects screen to a saved PNG
 * and back into the editor's slot; the other tests pin each effect's rule and the name tables to
 * their enums.
 */
package com.briderix.star.instapic.photogrid.block;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.ListView;

import com.a.squre.star.effects.EffectItem;
import com.a.squre.star.effects.EffectProcessor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** The effects screen, the effect rules and the effect name tables. */
public class EffectsTest extends AppTestBase {

    static final int[] COLOURS = {0xffd02810, 0xff30b050, 0xff2040c8, 0xffe0c060};

    /** Vertical stripes of COLOURS, 200 x 160. */
    static Bitmap stripes() {
        Bitmap bitmap = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 160; y++) {
                // x / 50 gives stripe 0 for x 0..49 up to stripe 3 for x 150..199, one colour
                // each.
                bitmap.setPixel(x, y, COLOURS[x / 50]);
            }
        }
        return bitmap;
    }

    static int[] pixels(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        // The row stride equals the width, so the array is row-major with no gaps.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    static Bitmap effect(Bitmap source, FilterType type) {
        // Wraps the type in an EffectItem named after the enum constant and applies it once to the
        // source.
        return new EffectProcessor(source).applyEffect(new EffectItem(type.name(), type), "0");
    }

    @Test
    public void effectsOnAPlacedPhotoReplaceItInItsSlot() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/stripes.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            stripes().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CollageEditActivity editor = openEditor();
        EditorTest.chooseFrame(editor, 0);
        EditorTest.fillSlot(editor, 90, 230, file.getAbsolutePath());
        // Both slots are filled, so after the replacement the list still holds two images and the
        // new one's position can be checked.
        EditorTest.fillSlot(editor, 230, 230, picture("Pictures", "grey.png", Color.GRAY));
        ImageCropper old = (ImageCropper) editor.collageView.getImages().get(0);

        tap(editor.collageView, 90, 230);
        ShadowDialog.getLatestDialog().findViewById(R.id.Effect_layouts).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(BannerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.requestCode);
        // The effects screen receives the stripes file's own path.
        assertEquals(file.getAbsolutePath(), started.intent.getStringExtra("path"));

        BannerActivity effects = Robolectric.buildActivity(BannerActivity.class, started.intent).setup().get();
        int[] original = pixels(stripes());
        // The preview starts as the unchanged stripes.
        assertArrayEquals(original, pixels(effects.previewView.getBitmap()));
        ListView list = effects.findViewById(R.id.effects_list);
        assertEquals(AppConfig.EffectNames.length, list.getCount());
        // The list shows AppConfig.EffectNames in order, one row per name.
        assertEquals(AppConfig.EffectNames[8], list.getItemAtPosition(8));

        // Items 8 and 27 are applied in turn, with idle() letting each finish; both results differ
        // from the stripes and from each other.
        list.performItemClick(null, 8, 8);
        idle();
        int[] first = pixels(effects.previewView.getBitmap());
        list.performItemClick(null, 27, 27);
        idle();
        int[] second = pixels(effects.previewView.getBitmap());
        assertFalse(Arrays.equals(original, first));
        assertFalse(Arrays.equals(original, second));
        assertFalse(Arrays.equals(first, second));

        effects.findViewById(R.id.effects_done).performClick();
        assertTrue(effects.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        String saved = shadowOf(effects).getResultIntent().getStringExtra("savepath");
        // The result is a PNG under AppConfig.cacheDir, returned in the "savepath" extra.
        assertTrue(saved.startsWith(AppConfig.cacheDir) && saved.endsWith(".png"));
        assertTrue(new File(saved).isFile());

        // The effects screen's result intent is delivered to the editor under the original
        // request, as the system would on return.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(effects).getResultIntent());
        idle();
        assertEquals(2, editor.collageView.getImages().size());
        // The edited photo is removed and the new one appended, so it sits at index 1 after the
        // grey photo and keeps the old centre.
        assertFalse(editor.collageView.getImages().contains(old));
        ImageCropper now = (ImageCropper) editor.collageView.getImages().get(1);
        assertEquals(saved, now.getLabel());
        assertEquals(old.getCenterX(), now.getCenterX(), 1);
        assertEquals(old.getCenterY(), now.getCenterY(), 1);
        int shown = EditorTest.pixel(editor.collageView, 90, 230); // the last effect was Gray
        assertTrue(Color.red(shown) == Color.green(shown) && Color.green(shown) == Color.blue(shown));
    }

    @Test
    public void effectRules() {
        Bitmap source = stripes();
        int[] original = pixels(source);
        // Original returns the same pixels.
        assertArrayEquals(original, pixels(effect(source, FilterType.Original)));
        // 255 - c per channel
        assertEquals(COLOURS[0] ^ 0xffffff, pixels(effect(source, FilterType.Invert))[0]);
        // Gray is checked on every pixel of all four stripes.
        for (int p : pixels(effect(source, FilterType.Gray))) {
            assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
        }
        assertFalse(Arrays.equals(pixels(effect(source, FilterType.DXeffect1)),
                pixels(effect(source, FilterType.DXeffect2))));
        // Every effect other than Original must change at least one pixel; the assertion message
        // names the failing type.
        for (FilterType type : FilterType.values()) {
            if (type != FilterType.Original) {
                assertFalse(type.name(), Arrays.equals(original, pixels(effect(source, type))));
            }
        }
    }

    @Test
    public void effectNamesMatchTheirTypes() {
        // Both name tables must list exactly the enum constant names of their type arrays, in the
        // same order, so a row index picks the matching effect.
        assertArrayEquals(Arrays.stream(AppConfig.EffectTypes).map(Enum::name).toArray(), AppConfig.EffectNames);
        assertArrayEquals(Arrays.stream(AppConstants.EffectKinds).map(Enum::name).toArray(), AppConstants.effectNames);
    }
}
