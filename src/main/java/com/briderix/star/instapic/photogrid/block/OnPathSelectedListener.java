/*
 * Callback that receives the file path of a picked photo.
 */
package com.briderix.star.instapic.photogrid.block;

public interface OnPathSelectedListener {
    void onPathSelected(String path);
}
