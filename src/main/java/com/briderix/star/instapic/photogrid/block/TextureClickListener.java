package com.briderix.star.instapic.photogrid.block;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports a click as the image's id, which TextureBar sets to the drawable resource id.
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
	
	@Override
	public void onClick(View view)
	{
		// The id comes from the stored imageView, not the view argument.
		listener.onSelected(imageView.getId());
	}
}
