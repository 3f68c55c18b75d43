/*
 * On a toolbar tap in CollageEditActivity, gives fontImage the highlight background, resets the
 * other five toolbar images to the selector, and toggles the soft keyboard. The toggle passes
 * SHOW_FORCED as the show flag and HIDE_IMPLICIT_ONLY as the hide flag. Unlike the tab listeners,
 * it neither calls hideKeyboard nor changes any grid's visibility.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    KeyboardToggleClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public void onClick(View v)
    {
        owner.fontImage.setBackgroundResource(R.color.btncolorbackgrounds);
        owner.styleImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.colorImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.backgroundImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.alignImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        owner.saveImage.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        ((InputMethodManager)owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
