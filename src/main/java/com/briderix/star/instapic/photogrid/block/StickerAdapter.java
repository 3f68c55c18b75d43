/*
 * Serves an int array of drawable ids as image cells. getView sets each cell's image and stores
 * the id as its tag. The adapter is every cell's click handler, so onClick reads the tag back.
 * setStickers swaps the whole set, which is how FlagTabClickListener changes tabs.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The sticker dialog's grid; a tap hands the sticker's drawable id to the listener.
 */
public class StickerAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    /**
     * Not final, so that setStickers can replace it. It is held by reference, not copied.
     */
    private int[] stickers;
    private final SelectionListener listener;

    public StickerAdapter(Context context, int layout, int[] stickers, SelectionListener listener) {
        this.context = context;
        this.layout = layout;
        this.stickers = stickers;
        this.listener = listener;
    }

    public void setStickers(int[] stickers) {
        this.stickers = stickers;
        // Makes the grid re-read the count and rebind its cells for the new set.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return stickers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout's root must be an ImageView. Recycled cells get both their image and their
        // tag reset, so a tap reports the sticker that is shown.
        ImageView view = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setImageResource(stickers[position]);
        view.setTag(stickers[position]);
        view.setOnClickListener(this);
        return view;
    }

    public void onClick(View v) {
        listener.onStickerSelected((Integer) v.getTag());
    }
}
