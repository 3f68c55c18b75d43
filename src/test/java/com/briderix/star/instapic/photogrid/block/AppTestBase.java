/*
 * Shared Robolectric helpers for the app's screen tests. Each test enters through the launcher
 * intent, grants storage, and reaches the next screen by building the activity the previous one
 * started, so startHome or openEditor comes first and follow after. Pictures are written as real
 * PNG files on the emulated external storage, and touches are sent as raw MotionEvents straight
 * into a view's dispatchTouchEvent.
 */
package com.briderix.star.instapic.photogrid.block;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does and follows it from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void runTasksInline() {
        // Runs every AsyncTask body on the calling thread at execute time, so work a screen starts
        // through AsyncTask is done before the next assertion; callbacks posted to the main looper
        // still need idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @SuppressWarnings("unchecked")
    static MainActivity startHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The class is resolved from the manifest's launcher entry rather than named, and the cast
        // below throws a ClassCastException if that entry is not MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives create, start, post-create, resume and visible, so the returned activity
        // is fully laid out.
        return (MainActivity) Robolectric.buildActivity(type, launch).setup().get();
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds the activity the given one started last.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Consumes the queued intent, so a second call does not see it again; with no started
        // activity it is null and the next line throws a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static CollageEditActivity openEditor() throws Exception {
        // Permissions are granted before the home screen exists, so any storage check it makes on
        // creation already passes.
        grantStorage();
        MainActivity home = startHome();
        home.findViewById(R.id.btn_create).performClick();
        return follow(home, CollageEditActivity.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a solid-colour PNG under the device's storage, in the given folder.
     */
    static String picture(String folder, String name, int color) throws Exception {
        // The folder is relative to Robolectric's emulated external storage root; mkdirs returns
        // false when it already exists, which is ignored.
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(file);
        // Quality 100 is ignored for PNG, which is lossless, so the file decodes back to exactly
        // this colour.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the final 0 is the meta state; coordinates
        // are in the view's own pixels.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    static void drag(View view, float x, float y, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // One midpoint MOVE comes before the final position, so the view sees two movement steps
        // rather than a jump from DOWN to UP.
        touch(view, MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }
}
