package com.briderix.star.instapic.photogrid.block;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MainActivity owner;
    CancelClickListener(MainActivity owner){
        this.owner = owner;
    }
    /**
     * Cancelling, not dismissing, also fires any cancel listener set on the dialog.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
