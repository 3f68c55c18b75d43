/*
 * Covers the editor's side tools, each reached by clicking its panel button and then working the
 * dialogs, grids and seek bars inside. Colours come from the AmbilWarna picker through pickColour,
 * which picks pure red, so red showing up in a preference, a sticker or a pixel proves the
 * picker's result reached that place. Results are read back from the rendered canvas, the text
 * editor's own properties, the image list and the default shared preferences.
 */
package com.briderix.star.instapic.photogrid.block;

import static com.briderix.star.instapic.photogrid.block.EditorTest.chooseFrame;
import static com.briderix.star.instapic.photogrid.block.EditorTest.pixel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The editor's texture panel, text dialog, text panel, drawing panel and back navigation.
 */
public class EditorToolsTest extends AppTestBase {

    /** Picks pure red (the hue bar's top, the square's full saturation and brightness) and confirms. */
    static void pickColour() {
        // Each opening of the picker creates a new AlertDialog, so the latest one is the picker
        // just opened.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Runs queued main-looper work first, so the picker's views are laid out and getWidth
        // below reports their real size.
        idle();
        tap(picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue), 0, 0);
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        tap(square, square.getWidth(), 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets any work the OK click posts to the main looper finish before the caller checks the
        // colour.
        idle();
    }

    @Test
    public void aTappedTextureRowRetexturesTheFrameAndStaysOnFrameChanges() throws Exception {
        CollageEditActivity editor = openEditor();
        editor.findViewById(R.id.bq_stylechns).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.txt_opt_incs).getVisibility());
        ViewGroup rows = editor.findViewById(R.id.containerTextures);
        rows.getChildAt(0).performClick();
        // Both samples come from the middle of the placeholder frame, (160, 235), so only the
        // texture differs between them.
        int wood = pixel(editor.collageView, 160, 235);
        rows.getChildAt(2).performClick();
        int dots = pixel(editor.collageView, 160, 235);
        assertNotEquals(wood, dots);
        assertTrue(Color.red(wood) > Color.blue(wood));

        chooseFrame(editor, 0);
        // (18, 150) maps to frame pixel ((18 - 16) / 0.48, (150 - 91) / 0.48) = (4, 123), in the
        // border left of slot 0, so it shows the texture and not a photo.
        int border = pixel(editor.collageView, 18, 150);
        // The border must be green-dominant, unlike the red-leaning wood of row 0, so the row
        // picked last still textures the new frame.
        assertTrue(Color.green(border) > Color.red(border) && Color.green(border) > Color.blue(border));
    }

    @Test
    public void theTextDialogStylesTheTextAndAddsItAsAPicture() throws Exception {
        CollageEditActivity editor = openEditor();
        editor.findViewById(R.id.Layout_Fontsdialogs).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextEditor text = dialog.findViewById(R.id.edt_txts);

        // Done on an empty editor only shows a toast and keeps the dialog open, so no empty
        // picture is added.
        dialog.findViewById(R.id.Img_saves).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        text.setText("Hi");

        dialog.findViewById(R.id.Img_sTyle).performClick();
        GridView fonts = dialog.findViewById(R.id.Gridtexts);
        // The font grid has one cell per entry of fontPaths; clicking cell 1 gives the editor a
        // typeface other than the default.
        assertEquals(editor.fontPaths.length, fonts.getAdapter().getCount());
        fonts.getAdapter().getView(1, null, fonts).performClick();
        assertNotSame(Typeface.DEFAULT, text.getTypeface());

        dialog.findViewById(R.id.Img_cOler).performClick();
        GridView colours = dialog.findViewById(R.id.cols_font);
        // In the text colour grid cell 6 gives blue, while cell 0 opens the AmbilWarna picker
        // rather than setting a fixed colour.
        colours.getAdapter().getView(6, null, colours).performClick();
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        colours.getAdapter().getView(0, null, colours).performClick();
        pickColour();
        assertEquals(Color.RED, text.getCurrentTextColor());

        dialog.findViewById(R.id.Img_bQcls).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.Font_bqcols).getVisibility());
        GridView backgrounds = dialog.findViewById(R.id.text_cols);
        backgrounds.getAdapter().getView(7, null, backgrounds).performClick();
        assertEquals(Color.YELLOW, ((ColorDrawable) text.getBackground()).getColor());
        ((SeekBar) dialog.findViewById(R.id.opo_cols)).setProgress(128);
        assertEquals(0x80ffff00, ((ColorDrawable) text.getBackground()).getColor());
        backgrounds.getAdapter().getView(0, null, backgrounds).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());

        int[] gravities = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        // Each press of Img_Unders moves to the next alignment in the order left, right, centre;
        // the mask drops the vertical bits getGravity also reports.
        for (int gravity : gravities) {
            dialog.findViewById(R.id.Img_Unders).performClick();
            assertEquals(gravity, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }

        // With text present, Done closes the dialog and adds the text as a locked picture, the
        // first image since no photo was placed.
        dialog.findViewById(R.id.Img_saves).performClick();
        assertFalse(dialog.isShowing());
        ImageCropper picture = (ImageCropper) editor.collageView.getImages().get(0);
        assertTrue(picture.isLocked());
    }

    @Test
    public void theTextPanelAddsTextInTheSavedTextColour() throws Exception {
        CollageEditActivity editor = openEditor();
        // The text panel's Done refuses empty input with the same toast and adds nothing.
        editor.findViewById(R.id.buttonDone).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, editor.collageView.getImages().size());

        editor.findViewById(R.id.textViewColor).performClick();
        pickColour();
        // The text panel's colour is saved under "color_2" in the default preferences; the drawing
        // colour uses "color_1".
        assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_2", 0));
        ((EditText) editor.findViewById(R.id.editText)).setText("Hello");
        editor.findViewById(R.id.buttonDone).performClick();
        // The panel adds a TextSticker that keeps the raw text and colour, whereas the text dialog
        // adds an ImageCropper picture.
        TextSticker sticker = (TextSticker) editor.collageView.getImages().get(0);
        assertEquals("Hello", sticker.text);
        assertEquals(Color.RED, sticker.color);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.styr_dial_font).getVisibility());

        // a font given to a new text sticker is loaded from the assets
        TextSticker fonted = new TextSticker("Hi", editor.fontPaths[1], 30, Color.RED, "", editor.getResources(), editor);
        assertNotSame(Typeface.DEFAULT, fonted.getPaint().getTypeface());
    }

    @Test
    public void drawingLeavesStrokesThatUndoAndRedo() throws Exception {
        CollageEditActivity editor = openEditor();
        // (160, 60) lies above the frame area (y 91..379), so the stroke lands on bare background,
        // and this earlier sample is what undo must bring back.
        int background = pixel(editor.collageView, 160, 60);
        editor.findViewById(R.id.Bqchngers).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.Setting_Diffrents).getVisibility());
        drag(editor.collageView, 120, 60, 200, 60);
        // With no colour picked yet, the stroke uses the default 0xfff31919.
        assertEquals(0xfff31919, pixel(editor.collageView, 160, 60));

        editor.findViewById(R.id.imageViewUndoClick).performClick();
        // Undo removes the whole stroke, restoring the pixel sampled before drawing, and redo puts
        // it back.
        assertEquals(background, pixel(editor.collageView, 160, 60));
        editor.findViewById(R.id.imageViewRedoClick).performClick();
        assertEquals(0xfff31919, pixel(editor.collageView, 160, 60));

        editor.findViewById(R.id.imageViewBrushSize).performClick();
        SeekBar size = editor.findViewById(R.id.seekbar_brushsize);
        assertEquals(View.VISIBLE, size.getVisibility());
        size.setProgress(3);
        // Progress 3 gives a brush size of 10, so the bar's progress is not the size itself.
        assertEquals(10, editor.brushSize);
        size.setProgress(30);
        editor.findViewById(R.id.imageViewColorbtn).performClick();
        pickColour();
        assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
        // This stroke runs along y 30, above the frame area and 30 px above the first, painted
        // with the red just picked.
        drag(editor.collageView, 120, 30, 200, 30);
        // a 30 px brush reaches 14 px below the stroke
        assertEquals(Color.RED, pixel(editor.collageView, 160, 44));

        editor.findViewById(R.id.imageViewDoneClick).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.Setting_Diffrents).getVisibility());
    }

    @Test
    public void backClosesOnePanelAPressThenLeavesAndDropsTheTempFolder() throws Exception {
        CollageEditActivity editor = openEditor();
        // The temp folder lives in dcim under the app's default folder; it is made here so that
        // its removal on destroy can be seen.
        File temp = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.defaultFolder + "/temp");
        temp.mkdirs();
        editor.findViewById(R.id.Images_Styles).performClick();
        // Each back press closes only the open panel and keeps the activity; only a press with no
        // panel open finishes it.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.images_news).getVisibility());
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.Bqchngers).performClick();
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.Setting_Diffrents).getVisibility());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        // onDestroy is called by hand because finishing alone does not drive the lifecycle under
        // Robolectric; this call is what removes the temp folder.
        editor.onDestroy();
        assertFalse(temp.exists());
    }
}
