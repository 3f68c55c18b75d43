/*
 * On click, passes EditorResources.fifthStickers to the owner's stickerAdapter through
 * setStickers; the clicked view is ignored.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class ToolEClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    ToolEClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public void onClick(View view)
    {
        owner.stickerAdapter.setStickers(EditorResources.fifthStickers);
    }
}
