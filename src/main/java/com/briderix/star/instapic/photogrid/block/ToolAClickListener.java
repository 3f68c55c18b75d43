/*
 * On click, passes EditorResources.firstStickers to the owner's stickerAdapter through
 * setStickers; the clicked view is ignored.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class ToolAClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    ToolAClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public void onClick(View view)
    {
        owner.stickerAdapter.setStickers(EditorResources.firstStickers);
    }
}
