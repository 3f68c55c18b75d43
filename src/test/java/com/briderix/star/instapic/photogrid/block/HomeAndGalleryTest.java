/*
 * Drives the home screen and the screens it reaches under Robolectric, asserting on what each tap
 * starts, shows or writes. Each test builds a fresh home activity. The storage test first shows
 * that Create and My Creations only ask for permissions until grantStorage is called. The save
 * test follows one collage from the editor through the share screen, the gallery and the preview
 * until its file is deleted. Dialog buttons are pressed through click, which runs the looper
 * afterwards so that dismissals and started activities are visible to the next assertion.
 */
package com.briderix.star.instapic.photogrid.block;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Home screen, its dialogs and permission gate, and a saved collage's way through the share
 * screen, the gallery and the preview.
 */
public class HomeAndGalleryTest extends AppTestBase {

    /**
     * Presses the dialog's BUTTON_POSITIVE or BUTTON_NEGATIVE and idles so that whatever the click
     * posts has run. It returns the same dialog so a test can go on asserting on it.
     */
    static AlertDialog click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    @Test
    public void homeOpensWithItsThreeButtonsAndTheScreenWidth() throws Exception {
        // Reset first, so the final assertion proves that starting home writes the width rather
        // than passing on a value a static field kept from an earlier test.
        MainActivity.screenWidth = 0;
        MainActivity home = startHome();
        assertEquals("Create", ((Button) home.findViewById(R.id.btn_create)).getText().toString());
        assertEquals("My Creations", ((Button) home.findViewById(R.id.btn_creations)).getText().toString());
        assertEquals("More Apps", ((Button) home.findViewById(R.id.btn_more_apps)).getText().toString());
        assertTrue(home.findViewById(R.id.btn_create).isShown());
        assertTrue(home.findViewById(R.id.btn_more_apps).isShown());
        // The expected width is read from the same window's default display, so the check holds
        // for whatever display size Robolectric is configured with.
        DisplayMetrics display = new DisplayMetrics();
        home.getWindowManager().getDefaultDisplay().getMetrics(display);
        assertEquals(display.widthPixels, MainActivity.screenWidth);
    }

    @Test
    public void createAndCreationsAskForStorageFirstThenOpenTheirScreens() throws Exception {
        // Each button is checked on its own fresh home activity, before storage is granted, so
        // each permission request is seen alone.
        for (int button : new int[] { R.id.btn_create, R.id.btn_creations }) {
            MainActivity home = startHome();
            home.findViewById(button).performClick();
            // the only thing started is the system's permission screen
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next.getAction());
            // Nothing is queued behind the permission screen, so neither the editor nor the
            // gallery opens without the grant.
            assertNull(shadowOf(home).getNextStartedActivity());
            ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
            assertArrayEquals(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE }, asked.requestedPermissions);
        }
        // After the grant the same taps reach the editor, whose collage view exists, and the
        // gallery.
        grantStorage();
        MainActivity home = startHome();
        home.findViewById(R.id.btn_create).performClick();
        assertNotNull(follow(home, CollageEditActivity.class).collageView);
        home.findViewById(R.id.btn_creations).performClick();
        follow(home, GalleryActivity.class);
    }

    @Test
    public void moreAppsAsksThenOpensTheStoreOnlyWithNetwork() throws Exception {
        MainActivity home = startHome();
        home.findViewById(R.id.btn_more_apps).performClick();
        // While a network is connected, the confirmation's positive button opens the publisher
        // search link as a VIEW intent and the dialog closes.
        AlertDialog ask = click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(AppConfig.publisherSearchUrl), store.getData());
        assertFalse(ask.isShowing());

        // With no active network the same confirmation only shows a toast and starts nothing, so
        // connectivity is checked after the user agrees.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        home.findViewById(R.id.btn_more_apps).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.btn_more_apps).performClick();
        AlertDialog no = ShadowAlertDialog.getLatestAlertDialog();
        // A one-element array lets the lambda set a flag. The negative button must cancel the
        // dialog, not just dismiss it, for this listener to fire.
        boolean[] cancelled = { false };
        no.setOnCancelListener(d -> cancelled[0] = true);
        click(no, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(cancelled[0]);
        assertFalse(no.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeLeavingHome() throws Exception {
        MainActivity home = startHome();
        // Back shows an exit question instead of finishing. The negative answer dismisses it and
        // leaves home running, and only the positive answer finishes the activity.
        home.onBackPressed();
        AlertDialog exit = click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Do you want to exit?", shadowOf(exit).getMessage().toString());
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void savedCollageIsSharedListedPreviewedAndDeleted() throws Exception {
        // With only the left slot of frame 0 filled, saving is refused with a toast and nothing
        // starts.
        CollageEditActivity editor = openEditor();
        EditorTest.chooseFrame(editor, 0);
        EditorTest.fillSlot(editor, 90, 230, picture("Pictures", "red.png", Color.RED));
        // Filling a slot leaves the picker's launch intent queued. Clearing it lets the check
        // below see that the refused save starts nothing.
        shadowOf(editor).clearNextStartedActivities(); // the picker
        editor.findViewById(R.id.Mycerations).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        EditorTest.fillSlot(editor, 230, 230, picture("Pictures", "blue.png", Color.BLUE));
        editor.findViewById(R.id.Mycerations).performClick();
        // The save completes through the looper, so idle before looking for the share screen.
        idle();
        ShareActivity share = follow(editor, ShareActivity.class);
        // The share screen gets the saved file's path in the imagePath extra. The file lands in
        // the effects folder, and at the two slot centres it holds red and blue, so both photos
        // were drawn into it.
        File saved = new File(share.getIntent().getStringExtra("imagePath"));
        assertEquals(new File(AppConfig.effectsDir), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(Color.RED, png.getPixel(90, 230));
        assertEquals(Color.BLUE, png.getPixel(230, 230));

        share.findViewById(R.id.share_button).performClick();
        // Sharing sends the saved file as a file URI typed image/jpeg, with a text line naming the
        // app.
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Made with " + AppConfig.appName, send.getStringExtra(Intent.EXTRA_TEXT));

        // a file that is not a PNG stays out of the gallery
        new FileOutputStream(new File(AppConfig.effectsDir, "notes.txt")).close();
        // The gallery lists only the PNG, so the empty view stays hidden. Tapping it finishes the
        // gallery and opens the preview with the same path under imgPath.
        GalleryActivity gallery = openGallery();
        GridView grid = gallery.findViewById(R.id.gallery_grid);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.gallery_empty).getVisibility());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(gallery.isFinishing());
        ImagePreviewActivity preview = follow(gallery, ImagePreviewActivity.class);
        assertEquals(saved.getPath(), preview.getIntent().getStringExtra("imgPath"));

        // Delete asks first through a custom dialog. Cancel closes it and keeps both the file and
        // the preview; delete removes the file, shows a toast and finishes the preview.
        preview.findViewById(R.id.preview_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(preview.isFinishing());
        assertTrue(saved.exists());

        preview.findViewById(R.id.preview_delete).performClick();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dialog_delete).performClick();
        assertFalse(ask.isShowing());
        assertFalse(saved.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void galleryWithoutCreationsShowsItsEmptyView() throws Exception {
        // Nothing is saved in this test, so the grid has no items. It adopts gallery_empty as its
        // empty view, which shows that view and hides the grid.
        GalleryActivity gallery = openGallery();
        GridView grid = gallery.findViewById(R.id.gallery_grid);
        assertEquals(0, grid.getAdapter().getCount());
        assertSame(gallery.findViewById(R.id.gallery_empty), grid.getEmptyView());
        assertEquals(View.VISIBLE, grid.getEmptyView().getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }

    /**
     * Grants storage first, so the My Creations tap opens the gallery rather than the permission
     * screen.
     */
    static GalleryActivity openGallery() throws Exception {
        grantStorage();
        MainActivity home = startHome();
        home.findViewById(R.id.btn_creations).performClick();
        return follow(home, GalleryActivity.class);
    }
}
