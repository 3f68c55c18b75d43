package com.briderix.star.instapic.photogrid.block;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the folder and everything in it; a missing folder is left as it is.
     */
    public static void deleteDirectory(String path) {
        delete(new File(path));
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
