/*
 * On click, passes EditorResources.fourthStickers to the owner's stickerAdapter through
 * setStickers; the clicked view is ignored.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class ToolDClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    ToolDClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public void onClick(View view)
    {
        owner.stickerAdapter.setStickers(EditorResources.fourthStickers);
    }
}
