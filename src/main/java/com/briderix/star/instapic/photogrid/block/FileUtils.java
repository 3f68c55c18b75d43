package com.briderix.star.instapic.photogrid.block;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Deletes the folder and everything in it; a missing folder is left as it is.
     */
    public static void deleteDirectory(String path) {
        delete(new File(path));
    }

    /**
     * Writes the bitmap as prefix + the time + ".png" into folder (made when missing); the file's
     * path, or null when writing fails.
     */
    static String savePng(Bitmap bitmap, String folder, String prefix) {
        File dir = new File(folder);
        dir.mkdirs();
        File file = new File(dir, prefix + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
