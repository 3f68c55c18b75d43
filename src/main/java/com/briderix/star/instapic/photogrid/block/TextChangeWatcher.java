package com.briderix.star.instapic.photogrid.block;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Nothing reacts to typing: the text is read when Done adds it.
 */
class TextChangeWatcher implements TextWatcher {
    final CollageEditActivity owner;
    TextChangeWatcher(CollageEditActivity owner){
        this.owner = owner;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
    }
}
