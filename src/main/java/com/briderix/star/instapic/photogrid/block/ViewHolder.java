/*
 * Per-row cache of GridAdapter's layout, thumbnail and title views, stored as the row's tag so
 * findViewById runs once per row view.
 */
package com.briderix.star.instapic.photogrid.block;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
    public LinearLayout layout;
    public ImageView image;
    public TextView title;
    final GridAdapter adapter;

    ViewHolder(GridAdapter adapter) {
        this.adapter = adapter;
    }
}
