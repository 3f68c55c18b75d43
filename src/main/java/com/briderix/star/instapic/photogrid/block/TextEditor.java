package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's editor; the finished text is captured from it as a picture.
 */
public class TextEditor extends EditText {

    public TextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
