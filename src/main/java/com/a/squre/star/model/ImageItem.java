package com.a.squre.star.model;

/**
 * One saved creation in the gallery list, identified by its file path.
 */
public class ImageItem {
	private final String path;

	public ImageItem(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
