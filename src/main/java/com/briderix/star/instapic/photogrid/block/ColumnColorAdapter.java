package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.view.View;

/**
 * The same swatches as TextColorAdapter; a tap hands the colour on as the text colour.
 */
public class ColumnColorAdapter extends TextColorAdapter {

    public ColumnColorAdapter(Context context, int layout, int[] colors, FontSelectListener listener) {
        super(context, layout, colors, listener);
    }

    @Override
    public void onClick(View v) {
        listener.onTextColorSelected((Integer) v.getTag());
    }
}
