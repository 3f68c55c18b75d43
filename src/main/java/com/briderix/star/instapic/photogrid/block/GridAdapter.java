/*
 * List adapter behind the photo picker: it wraps a list of Item objects and renders each as a row
 * with a thumbnail, a title and a selection background. Thumbnails load through the picker
 * fragment's image loader and display options. The fragment's loadImages flag decides whether
 * getView starts a load at all, and the selection and scroll listeners turn that flag off and on.
 */
package com.briderix.star.instapic.photogrid.block;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {

    Context context;
    /**
     * Raw list; every element must be an Item, because getItemAt and getView cast without
     * checking.
     */
    ArrayList items;
    LayoutInflater inflater;

    public GridAdapter(PhotoPickerFragment f, Context context, ArrayList items) {
        super();
        this.photoPicker = f;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public Item getItemAt(int i) {
        return (Item) items.get(i);
    }

    @Override
    public long getItemId(int i) {
       // The position doubles as the id, so ids shift when the list changes.
       return i;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) { // if it's not recycled, initialize some
            // attributes
            convertView = inflater.inflate(R.layout.vivoaba, null);
        }
        // A recycled row may already carry its holder as the tag, while a freshly inflated one has
        // none, so the view lookups run once per row view.
        vh = (ViewHolder) convertView.getTag();
        if (vh == null) {
            vh = new ViewHolder(this);
            vh.layout = (LinearLayout) convertView
                    .findViewById(R.id.Linyer_Layouts);
            vh.image = (ImageView) convertView.findViewById(R.id.Images_Adapters);
            vh.title = (TextView) convertView.findViewById(R.id.name_for_texts);
            // Building a new holder always re-enables thumbnail loading, so new rows get images
            // even after a selection tap switched loading off.
            this.photoPicker.loadImages=true;
        }

        // Selection is read from the item on every call, so a recycled row never keeps another
        // item's border.
        if (((Item) items.get(position)).isSelected()) {
            vh.layout.setBackgroundResource(R.drawable.border);
        } else {
            vh.layout.setBackgroundColor(Color.TRANSPARENT);
        }
        if(photoPicker.loadImages){
        	photoPicker.imageLoader.displayImage("file://"+((Item)items.get(position)).path,vh.image,photoPicker.displayOptions,new  AdapterImageListener(this));
        }
        vh.title.setText(((Item) items.get(position)).title);
        // Storing the holder as the tag lets the next reuse of this row skip the findViewById
        // calls.
        convertView.setTag(vh);
        return convertView;
    }

    final PhotoPickerFragment photoPicker;
}
