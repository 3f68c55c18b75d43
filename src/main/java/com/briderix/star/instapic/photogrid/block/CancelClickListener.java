/*
 * Closes dialogs. As a DialogInterface listener it cancels the dialog that raised the click, and
 * as a View listener it dismisses the Dialog given to the editor constructor.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

class CancelClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    final MainActivity owner;
    CancelClickListener(MainActivity owner){
        this.owner = owner;
    }

    /**
     * Only the editor constructor sets this; the MainActivity constructor leaves it null.
     */
    private Dialog dialog;

    /**
     * In the editor: the button closes the given dialog.
     */
    CancelClickListener(CollageEditActivity editor, Dialog dialog){
        this.owner = null;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
