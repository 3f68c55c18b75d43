package com.briderix.star.instapic.photogrid.block;

import android.view.View;

class FlagTabClickListener implements View.OnClickListener {
    final CollageEditActivity owner;
    FlagTabClickListener(CollageEditActivity owner){
        this.owner = owner;
    }
    public void onClick(View view)
    {
        // Switches the sticker panel back to StickerData.items, the set the dialog opens on.
        owner.stickerAdapter.setStickers(StickerData.items);
    }
}
