/*
 * Closes the given dialog, then starts BannerActivity for the target photo and expects a result
 * back in CollageEditActivity.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class EffectsClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    private final Dialog dialog;
    /**
     * Typed as Object, but it must be an ImageCropper, or the cast in onClick throws.
     */
    private final Object target;
    EffectsClickListener(CollageEditActivity owner, Dialog dialog, Object target){
        this.owner = owner;
        this.dialog = dialog;
        this.target = target;
    }

    public void onClick(View v) {
        // The photo's file is the placed photo's label; the result comes back as request 101.
        dialog.dismiss();
        Intent intent = new Intent(owner, BannerActivity.class);
        intent.putExtra("path", ((ImageCropper) target).getLabel());
        owner.startActivityForResult(intent, 101);
    }
}
