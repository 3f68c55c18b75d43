/*
 * Filename filter that accepts a name when it ends in .png in any letter case, such as photo.PNG.
 */
package com.briderix.star.instapic.photogrid.block;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
	final GalleryActivity host;

	PngFileFilter(GalleryActivity host) {
		this.host = host;
	}

	@SuppressLint("DefaultLocale")
	public boolean accept(File directory, String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
