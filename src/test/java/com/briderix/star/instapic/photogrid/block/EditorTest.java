/*
 * Drives the collage editor end to end through its buttons, dialogs and raw touches, checking the
 * model (the CollageView's image list and each ImageCropper's centre, scale and rotation) together
 * with the rendered pixels. Expected centres come from the frame slots in TextureIds: a slot's
 * anchor in the 600-pixel frame, times 0.48, plus the frame's on-screen offset. Photos enter
 * through the picker result and are then moved, pinched, replaced, sent for editing or deleted;
 * stickers come through the sticker dialog's tabs.
 */
package com.briderix.star.instapic.photogrid.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.Dialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The collage editor's canvas, frames, slots, textures and back navigation (display 320 x 470:
 * frames stand at 16..304 x 91..379, scale 0.48).
 */
public class EditorTest extends AppTestBase {

    /**
     * Opens the frame panel, then clicks the frame row at the given position; as these tests use
     * it, 0 gives the two-slot frame and 2 the four-slot one.
     */
    static void chooseFrame(CollageEditActivity editor, int position) {
        editor.findViewById(R.id.Images_Styles).performClick();
        ((ViewGroup) editor.findViewById(R.id.containerFrame_style)).getChildAt(position).performClick();
    }

    /**
     * Taps an empty slot and answers the picker it opens with the given picture.
     */
    static void fillSlot(CollageEditActivity editor, float x, float y, String path) {
        // Only a tap on an empty slot opens the picker; tapping a filled one opens the photo
        // options dialog instead, which photoOptionsReplaceOrSendOnThePhotoOrCancel relies on.
        tap(editor.collageView, x, y);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(100, pick.requestCode);
        // The result carries the file path under the "path" extra; idle() then runs the looper
        // work that places the photo.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
        idle();
    }

    static int pixel(View view, int x, int y) {
        // Renders the whole view offscreen into a fresh bitmap, so the colour read includes every
        // layer the view draws, frame and overlays alike.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    @Test
    public void opensOnThePlaceholderWithATextureAndFilledRows() throws Exception {
        CollageEditActivity editor = openEditor();
        // Before any frame is chosen the canvas holds a 300-pixel-wide placeholder; choosing a
        // frame swaps in the 600-pixel frame bitmap, as the next test checks.
        assertEquals(300, editor.collageView.getBitmap().getWidth());
        assertEquals(3, ((ViewGroup) editor.findViewById(R.id.containerFrame_style)).getChildCount());
        assertEquals(3, ((ViewGroup) editor.findViewById(R.id.containerTextures)).getChildCount());
        // the disc in the middle of the placeholder is textured, its transparent corner is not
        int centre = pixel(editor.collageView, 160, 235);
        // Only the RGB bits are compared here; alpha is checked separately on the next line.
        assertNotEquals(0x9e9e9e, centre & 0xffffff);
        assertEquals(Color.alpha(centre), 255);
    }

    @Test
    public void pickingAFramePutsPhotosInItsSlots() throws Exception {
        CollageEditActivity editor = openEditor();
        chooseFrame(editor, 0);
        assertEquals(View.GONE, editor.findViewById(R.id.images_news).getVisibility());
        assertEquals(2, editor.collageView.getNumberOfRectInFrame());
        assertEquals(600, editor.collageView.getBitmap().getWidth());

        // The tap maps to frame pixels ((90 - 16) / 0.48, (230 - 91) / 0.48) = (154, 290), inside
        // the left slot spanning x 20..290.
        fillSlot(editor, 90, 230, picture("Pictures", "red.png", Color.RED));
        ImageCropper photo = (ImageCropper) editor.collageView.getImages().get(0);
        assertTrue(photo.getLabel().endsWith("red.png"));
        // Slot 0's anchor x is (20 + 290) / 2 = 155, and 155 * 0.48 + 16 = 90.4.
        assertEquals(90.4f, photo.getCenterX(), 1);
        assertEquals(pixel(editor.collageView, 90, 230), Color.RED);
        // the frame's right slot is still empty
        assertNotEquals(pixel(editor.collageView, 230, 230), Color.RED);

        // the four-slot frame moves the photo into its first slot, top left
        chooseFrame(editor, 2);
        assertEquals(4, editor.collageView.getNumberOfRectInFrame());
        // In the four-slot frame slot 0's anchor is (155, 155), so the centre becomes 155 * 0.48 +
        // 16 = 90.4 and 155 * 0.48 + 91 = 165.4.
        assertEquals(90.4f, photo.getCenterX(), 1);
        assertEquals(165.4f, photo.getCenterY(), 1);
        assertEquals(pixel(editor.collageView, 90, 165), Color.RED);
        // (90, 300) maps to frame y (300 - 91) / 0.48 = 435, in the empty lower-left slot, so the
        // photo must not spill below its own slot.
        assertNotEquals(pixel(editor.collageView, 90, 300), Color.RED);
    }

    static void pinch(View view, int action, float x0, float y0, float x1, float y1) {
        // Pointer 0 keeps the default id 0 and pointer 1 gets id 1, so the view can tell the two
        // fingers apart across events.
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        long now = SystemClock.uptimeMillis();
        // Two pointers; after the coordinates come meta state and button state 0, a precision of 1
        // on both axes, and device id, edge flags, source and flags all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void draggingMovesAPhotoAndTwoFingersScaleAndRotateIt() throws Exception {
        CollageEditActivity editor = openEditor();
        chooseFrame(editor, 0);
        fillSlot(editor, 90, 230, picture("Pictures", "red.png", Color.RED));
        ImageCropper photo = (ImageCropper) editor.collageView.getImages().get(0);

        // The drag moves the touch by (20, 10), so the centre goes from (90.4, 235) to (110.4,
        // 245); 235 is slot 0's anchor y, 300 * 0.48 + 91.
        drag(editor.collageView, 90, 230, 110, 240);
        assertEquals(110.4f, photo.getCenterX(), 1);
        assertEquals(245f, photo.getCenterY(), 1);
        // a placement leaving less than 100 px of the photo on the screen is refused
        touch(editor.collageView, MotionEvent.ACTION_DOWN, 110, 240);
        // This move would shift the centre by -170 to x = -59.6, and the check after UP shows it
        // stays at 110.4.
        touch(editor.collageView, MotionEvent.ACTION_MOVE, -60, 240);
        touch(editor.collageView, MotionEvent.ACTION_UP, -60, 240);
        assertEquals(110.4f, photo.getCenterX(), 1);

        View view = editor.collageView;
        touch(view, MotionEvent.ACTION_DOWN, 90, 240);
        // The action carries pointer index 1 in its index bits, reporting the second finger down
        // at (130, 240), 40 px from the first.
        pinch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 90, 240, 130, 240);
        // The fingers are now 80 px apart, twice the starting 40, which gives the scale of 2.
        pinch(view, MotionEvent.ACTION_MOVE, 70, 240, 150, 240);
        assertEquals(2f, photo.getScaleX(), 0.01f);
        // The fingers still span 80 px, so the scale holds, but the line between them has turned
        // from horizontal to vertical, a quarter turn of π / 2 radians.
        pinch(view, MotionEvent.ACTION_MOVE, 110, 200, 110, 280);
        assertEquals(Math.PI / 2, photo.getRotation(), 0.01);
        // still clipped to its slot: the right slot stays empty
        assertNotEquals(Color.RED, pixel(view, 230, 230));
        // (110, 230) maps to frame x (110 - 16) / 0.48 = 196, still inside the left slot, so the
        // moved, scaled and turned photo shows there.
        assertEquals(Color.RED, pixel(view, 110, 230));
    }

    @Test
    public void photoOptionsReplaceOrSendOnThePhotoOrCancel() throws Exception {
        CollageEditActivity editor = openEditor();
        chooseFrame(editor, 0);
        fillSlot(editor, 90, 230, picture("Pictures", "red.png", Color.RED));
        ImageCropper photo = (ImageCropper) editor.collageView.getImages().get(0);

        // With the slot filled, the same tap now opens the options dialog instead of the picker.
        tap(editor.collageView, 90, 230);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.Cansel_cansles).performClick();
        assertFalse(options.isShowing());

        // Each tap opens a new dialog, so the latest dialog is fetched again after every tap.
        tap(editor.collageView, 90, 230);
        ShadowDialog.getLatestDialog().findViewById(R.id.Layout_for_change_pics).performClick();
        // This option starts an activity for result with code 200, wrapping an ACTION_EDIT intent
        // under EXTRA_INTENT whose data path is the photo's file.
        ShadowActivity.IntentForResult send = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(200, send.requestCode);
        Intent edit = send.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals(photo.getLabel(), edit.getData().getPath());
        // A successful result flagged "bitmapchanged" still leaves the same ImageCropper object at
        // index 0.
        shadowOf(editor).receiveResult(send.intent, Activity.RESULT_OK, new Intent().putExtra("bitmapchanged", true));
        assertEquals(photo, editor.collageView.getImages().get(0));

        tap(editor.collageView, 90, 230);
        ShadowDialog.getLatestDialog().findViewById(R.id.Choose_another_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // Choosing another photo uses code 105, apart from the 100 of an empty slot's picker, and
        // its result replaces the photo instead of adding one.
        assertEquals(105, pick.requestCode);
        String blue = picture("Pictures", "blue.png", Color.BLUE);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", blue));
        idle();
        assertEquals(1, editor.collageView.getImages().size());
        ImageCropper replaced = (ImageCropper) editor.collageView.getImages().get(0);
        assertEquals(blue, replaced.getLabel());
        // The replacement keeps the old photo's centre and is the list's only image.
        assertEquals(photo.getCenterX(), replaced.getCenterX(), 1);
        assertEquals(Color.BLUE, pixel(editor.collageView, 90, 230));
    }

    /**
     * Tab 0 means the dialog's default set; otherwise the given tab id is clicked first. Clicking
     * the grid's first cell adds that sticker.
     */
    static void addSticker(CollageEditActivity editor, int tab) {
        editor.findViewById(R.id.str_styles).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (tab != 0) {
            dialog.findViewById(tab).performClick();
        }
        GridView grid = (GridView) dialog.findViewById(R.id.Stikcer_gvs);
        // getView builds a fresh cell from the adapter, so the click goes through the listener the
        // adapter attaches.
        grid.getAdapter().getView(0, null, grid).performClick();
    }

    @Test
    public void stickerTabsSwitchSetsAndATappedStickerIsAdded() throws Exception {
        CollageEditActivity editor = openEditor();
        editor.findViewById(R.id.str_styles).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.Stikcer_gvs);
        // Before any tab is clicked, the dialog shows StickerData.items.
        assertEquals(StickerData.items[0], grid.getAdapter().getItem(0));
        // The eleven tabs pair by index with the eleven sets below; the last two tabs both show
        // StickerData.items.
        int[] tabs = {R.id.Emojis_Img, R.id.Snap_Img, R.id.love_Img, R.id.Emotion_Img, R.id.foog_Img, R.id.fle_Img,
                R.id.part_Img, R.id.text_Img, R.id.vect_Img, R.id.flg_Img, R.id.ex_img};
        int[][] sets = {EditorResources.firstStickers, EditorResources.secondStickers, EditorResources.thirdStickers,
                EditorResources.fourthStickers, EditorResources.fifthStickers, EditorResources.sixthStickers,
                EditorResources.seventhStickers, EditorResources.eighthStickers, EditorResources.ninthStickers,
                StickerData.items, StickerData.items};
        for (int i = 0; i < tabs.length; i++) {
            dialog.findViewById(tabs[i]).performClick();
            // Item 1 is read, so each set needs at least two entries; StickerData.items has
            // exactly two.
            assertEquals(sets[i][1], grid.getAdapter().getItem(1));
        }
        dialog.findViewById(R.id.Snap_Img).performClick();
        grid.getAdapter().getView(1, null, grid).performClick();
        assertFalse(dialog.isShowing());
        ImageCropper sticker = (ImageCropper) editor.collageView.getImages().get(0);
        assertTrue(sticker.isLocked());
        // 160 is the horizontal middle of the frame area, (16 + 304) / 2; no frame is chosen here,
        // so the sticker sits over the placeholder.
        assertEquals(160, sticker.getCenterX(), 1);
        assertEquals(Color.parseColor("#fb8c00"), pixel(editor.collageView, 160, 235));
    }

    @Test
    public void deleteRemovesATappedStickerAndTheOtherButtonKeepsIt() throws Exception {
        CollageEditActivity editor = openEditor();
        addSticker(editor, 0);
        // The sticker covers the middle of the frame area, so this tap lands on it and opens its
        // delete dialog.
        tap(editor.collageView, 160, 235);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Delete_not closes the dialog without removing anything; Delete_imagees below removes the
        // sticker.
        dialog.findViewById(R.id.Delete_not).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, editor.collageView.getImages().size());

        tap(editor.collageView, 160, 235);
        ShadowDialog.getLatestDialog().findViewById(R.id.Delete_imagees).performClick();
        assertEquals(0, editor.collageView.getImages().size());
    }
}
