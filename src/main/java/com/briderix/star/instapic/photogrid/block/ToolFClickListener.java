/*
 * On click, passes EditorResources.sixthStickers to the owner's stickerAdapter through
 * setStickers; the clicked view is ignored.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class ToolFClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    ToolFClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public void onClick(View view)
    {
        owner.stickerAdapter.setStickers(EditorResources.sixthStickers);
    }
}
