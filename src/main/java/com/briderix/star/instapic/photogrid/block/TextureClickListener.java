package com.briderix.star.instapic.photogrid.block;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports a click as the image's id, which TextureBar sets to the drawable resource id; built
 * without an image, as the clicked texture row's id, its position in TextureIds.textureResIds.
 */
class TextureClickListener implements View.OnClickListener
{
	
	private final SelectionListener listener;
	private final ImageView imageView;

	TextureClickListener(SelectionListener listener, ImageView imageView)
	{
		this.listener = listener;
		this.imageView = imageView;
	}

	TextureClickListener(SelectionListener listener)
	{
		this(listener, null);
	}
	
	@Override
	public void onClick(View view)
	{
		// The id comes from the stored imageView, not the view argument.
		if (imageView == null) {
			listener.onTextureRowSelected(view.getId());
			return;
		}
		listener.onTextureSelected(imageView.getId());
	}
}
