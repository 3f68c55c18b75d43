/*
 * Receives a picked font path, text colour or background colour from the picker adapters.
 */
package com.briderix.star.instapic.photogrid.block;

public interface FontSelectListener {
    void onFontSelected(Object fontPath);

    void onTextColorSelected(int color);

    void onBackgroundColorSelected(int color);
}
