/*
 * On click, passes EditorResources.secondStickers to the owner's stickerAdapter through
 * setStickers; the clicked view is ignored.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class ToolBClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    ToolBClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public void onClick(View view)
    {
        owner.stickerAdapter.setStickers(EditorResources.secondStickers);
    }
}
