/*
 * On click, passes EditorResources.ninthStickers to the owner's stickerAdapter through
 * setStickers; the clicked view is ignored.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class ToolIClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    ToolIClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public void onClick(View view)
    {
        owner.stickerAdapter.setStickers(EditorResources.ninthStickers);
    }
}
