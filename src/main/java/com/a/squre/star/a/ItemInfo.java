package com.a.squre.star.a;

/**
 * One album of the photo picker: the folder's name, its cover picture's path and the folder's
 * own path.
 */
public class ItemInfo {
    private final String title;
    private final String path;
    private final String folder;

    public ItemInfo(String title, String path, String folder) {
        this.title = title;
        this.path = path;
        this.folder = folder;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getFolder() {
        return folder;
    }
}
