/*
 * Closes the dialog and opens an image editor on the tapped picture.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ChangePicsClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    private final Dialog dialog;
    private final Object target;
    ChangePicsClickListener(CollageEditActivity owner, Dialog dialog, Object target){
        this.owner = owner;
        this.dialog = dialog;
        this.target = target;
    }

    public void onClick(View v) {
        // Sends the photo to a picture editor of the user's choice; its answer is request 200.
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_EDIT);
        // The target is cast to ImageCropper, so any other object throws ClassCastException; its
        // label names the file passed to ShareActivity.createFileUri.
        intent.setDataAndType(ShareActivity.createFileUri(owner, ((ImageCropper) target).getLabel()), "image/*");
        owner.startActivityForResult(Intent.createChooser(intent, "Change pics"), 200);
    }
}
