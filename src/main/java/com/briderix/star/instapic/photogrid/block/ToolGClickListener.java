/*
 * On click, passes EditorResources.seventhStickers to the owner's stickerAdapter through
 * setStickers; the clicked view is ignored.
 */
package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class ToolGClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    ToolGClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public void onClick(View view)
    {
        owner.stickerAdapter.setStickers(EditorResources.seventhStickers);
    }
}
