/*
 * Ties a view's focus to the owning activity's keyboard: losing focus asks the owner to hide it,
 * and gaining focus does nothing.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final CollageEditActivity owner;
    TextFocusListener(CollageEditActivity owner){
        this.owner = owner;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        // The keyboard goes away with the focus.
        if (!hasFocus) {
            owner.hideKeyboard();
        }
    }
}
