/*
 * Dismisses its dialog and opens the photo picker, whose answer comes back to the owning
 * activity's onActivityResult as request 105.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ChooseAnotherPhotoClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    private final Dialog dialog;
    ChooseAnotherPhotoClickListener(CollageEditActivity owner, Dialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        owner.startActivityForResult(new Intent(owner, PhotoPickerActivity.class), 105);
    }
}
