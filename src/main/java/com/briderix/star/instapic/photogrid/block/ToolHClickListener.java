/*
 * On click, passes EditorResources.eighthStickers to the owner's stickerAdapter through
 * setStickers; the clicked view is ignored.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class ToolHClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    ToolHClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public void onClick(View view)
    {
        owner.stickerAdapter.setStickers(EditorResources.eighthStickers);
    }
}
