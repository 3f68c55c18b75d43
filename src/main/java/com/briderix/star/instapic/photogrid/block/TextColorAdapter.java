/*
 * Feeds a grid of plain colour cells: each cell's background and tag are the colour at its
 * position, and one shared click handler reads the tag back and passes it to the
 * FontSelectListener as the chosen text background. The grid's size and order follow the colours
 * array exactly.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A grid of colour swatches; a tap hands the colour to the listener as the text background.
 */
public class TextColorAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    private final int[] colors;
    final FontSelectListener listener;

    public TextColorAdapter(Context context, int layout, int[] colors, FontSelectListener listener) {
        this.context = context;
        this.layout = layout;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is; its colour, tag and listener are all overwritten below,
        // so nothing from its old position survives.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        view.setBackgroundColor(colors[position]);
        view.setTag(colors[position]);
        view.setOnClickListener(this);
        return view;
    }

    public void onClick(View v) {
        // The tag was set from an int, so it unboxes back to the same colour.
        listener.onBackgroundColorSelected((Integer) v.getTag());
    }
}
