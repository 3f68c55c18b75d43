package com.briderix.star.instapic.photogrid.block;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, through the launch intent, and saves the home screen
 * as target/home.png.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        View screen = startHome().getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        FileOutputStream out = new FileOutputStream(new File("target", "home.png"));
        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
