/*
 * Serves an array of font asset paths as TextView cells. getView styles each new or recycled cell
 * in its font and stores the path as the cell's tag. The adapter is every cell's click handler, so
 * onClick reads the tag back rather than a position.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * A grid of font samples, each drawn in its font from the assets; a tap hands the font's asset
 * path to the listener.
 */
public class FontAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    private final String[] fontPaths;
    private final FontSelectListener listener;

    public FontAdapter(Context context, int layout, String[] fontPaths, FontSelectListener listener) {
        this.context = context;
        this.layout = layout;
        this.fontPaths = fontPaths;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout's root must be a TextView, since both inflated and recycled views are cast to
        // one.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        // The typeface is loaded from the assets again each time a cell is bound, including when
        // the cell is recycled while scrolling.
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        // The tag has to be reset on recycle; otherwise a tap would report the font of the cell's
        // earlier position.
        view.setTag(fontPaths[position]);
        view.setOnClickListener(this);
        return view;
    }

    public void onClick(View v) {
        listener.onFontSelected(v.getTag());
    }
}
