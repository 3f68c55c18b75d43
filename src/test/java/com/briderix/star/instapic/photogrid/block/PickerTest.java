/*
 * Exercises the photo picker that the editor opens for an empty slot, from the album grid to one
 * album's photo list and back into the editor. openPicker writes four pictures in two folders,
 * taps the left slot of the two-slot frame, and builds the picker from the intent the editor
 * started for result. openHoliday opens the second album and returns the fragment listing its
 * photos. Results are handed back to the editor by hand through receiveResult, and shot renders
 * the collage so that a cancelled pick can be compared with the view before it.
 */
package com.briderix.star.instapic.photogrid.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.GridView;

import com.a.squre.star.a.ItemInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The picker an empty slot opens. */
public class PickerTest extends AppTestBase {

    /**
     * Set by openPicker and reused to hand the picker's result back to the same editor under the
     * same request.
     */
    CollageEditActivity editor;
    ShadowActivity.IntentForResult pick;

    /** Taps the two-slot frame's empty left slot. */
    PhotoPickerActivity openPicker() throws Exception {
        // Holiday gets B, a and c in that write order, and Party one file also named c. This lets
        // the tests see that names sort regardless of case and which file becomes an album's
        // cover.
        picture("Pictures/Holiday", "B.png", Color.RED);
        picture("Pictures/Holiday", "a.png", Color.GREEN);
        picture("Pictures/Holiday", "c.png", Color.BLUE);
        picture("DCIM/Party", "c.jpg", Color.YELLOW);
        editor = openEditor();
        EditorTest.chooseFrame(editor, 0);
        tap(editor.collageView, 90, 230);
        pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The editor asks for the pick with request code 100. The intent is then replayed into a
        // picker activity built here.
        assertEquals(100, pick.requestCode);
        return Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
    }

    static PhotoPickerFragment openHoliday(PhotoPickerActivity picker) {
        GridView albums = picker.findViewById(R.id.album_grid);
        // Albums are listed Party then Holiday, so index 1 is Holiday. Idle lets the fragment
        // transaction commit before the fragment is looked up.
        albums.performItemClick(albums.getChildAt(1), 1, 1);
        idle();
        return (PhotoPickerFragment) picker.getFragmentManager().findFragmentById(R.id.picker_container);
    }

    Bitmap shot() {
        // Draws the collage view into a fresh 320 by 470 bitmap, so two shots can be compared
        // pixel for pixel with sameAs.
        Bitmap b = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        editor.collageView.draw(new Canvas(b));
        return b;
    }

    @Test
    public void listsAlbumsWithTheirCovers() throws Exception {
        GridView albums = openPicker().findViewById(R.id.album_grid);
        // Two folders give two albums, Party before Holiday. Each cover is the album's first file
        // by name: a.png, not the earlier-written B.png.
        assertEquals(2, albums.getAdapter().getCount());
        ItemInfo party = (ItemInfo) albums.getItemAtPosition(0), holiday = (ItemInfo) albums.getItemAtPosition(1);
        assertEquals("Party Holiday", party.getTitle() + " " + holiday.getTitle());
        assertTrue(party.getPath().endsWith("/Party/c.jpg"));
        assertTrue(holiday.getPath().endsWith("/Holiday/a.png"));
    }

    @Test
    public void pickFillsTheSlotAndBackChangesNothing() throws Exception {
        PhotoPickerActivity picker = openPicker();
        PhotoPickerFragment album = openHoliday(picker);
        String names = "";
        for (int i = 0; i < album.listView.getCount(); i++) {
            names += ((Item) album.listView.getItemAtPosition(i)).getTitle() + " ";
        }
        // Titles sort ignoring case, so B.png sits between a.png and c.png.
        assertEquals("a.png B.png c.png ", names);

        // A single tap on index 1, B.png, finishes the picker with RESULT_OK and the file's path
        // in the path extra.
        album.listView.performItemClick(album.listView.getChildAt(1), 1, 1);
        ShadowActivity res = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, res.getResultCode());
        String path = res.getResultIntent().getStringExtra("path");
        assertTrue(path.endsWith("/Holiday/B.png"));
        // Receiving that result puts one ImageCropper, labelled with the path, into the collage,
        // and red shows at the left slot's centre.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, res.getResultIntent());
        idle();
        assertEquals(1, editor.collageView.getImages().size());
        assertEquals(path, ((ImageCropper) editor.collageView.getImages().get(0)).getLabel());
        assertEquals(Color.RED, EditorTest.pixel(editor.collageView, 90, 230));

        // the right slot's picker, left by back
        Bitmap before = shot();
        tap(editor.collageView, 230, 230);
        pick = shadowOf(editor).getNextStartedActivityForResult();
        picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
        // Back ends the picker with RESULT_CANCELED. After the editor receives that, the collage
        // renders identically to the earlier shot.
        picker.onBackPressed();
        res = shadowOf(picker);
        assertEquals(Activity.RESULT_CANCELED, res.getResultCode());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, res.getResultIntent());
        idle();
        assertTrue(before.sameAs(shot()));
    }

    @Test
    public void multiSelectTapsToggleAndStay() throws Exception {
        PhotoPickerActivity picker = openPicker();
        PhotoPickerFragment album = openHoliday(picker);
        album.multiSelect = true;
        // the listener is chosen when the view is made: remake it
        picker.getFragmentManager().beginTransaction().detach(album).commitNow();
        picker.getFragmentManager().beginTransaction().attach(album).commitNow();

        // In multi-select a tap sets the item's selected flag, a second tap clears it, and the
        // picker stays open instead of returning.
        album.listView.performItemClick(album.listView.getChildAt(2), 2, 2);
        assertTrue(((Item) album.items.get(2)).isSelected());
        album.listView.performItemClick(album.listView.getChildAt(2), 2, 2);
        assertFalse(((Item) album.items.get(2)).isSelected());
        assertFalse(picker.isFinishing());
    }
}
