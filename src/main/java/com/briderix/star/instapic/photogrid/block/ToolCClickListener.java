/*
 * On click, passes EditorResources.thirdStickers to the owner's stickerAdapter through
 * setStickers; the clicked view is ignored.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class ToolCClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    ToolCClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public void onClick(View view)
    {
        owner.stickerAdapter.setStickers(EditorResources.thirdStickers);
    }
}
