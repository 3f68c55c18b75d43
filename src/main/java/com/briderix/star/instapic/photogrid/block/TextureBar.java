/*
 * Fills a bar with one square image per texture drawable, taking the set from TextureIds by mode:
 * 339, 449, or any other value for the default set. Each view's id is its drawable id, and a
 * TextureClickListener reports that id on click.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TextureBar {
	
	public static ArrayList instances= new ArrayList();
	
	public static void buildTextureRow(Context context, LinearLayout bar, SelectionListener listener, int mode)
	{
		int[] ids;
		int w=(int) context.getResources().getDimension(R.dimen.ViewTexturesizes);
		// Height equals width, so each tile is square at the ViewTexturesizes dimension.
		int h=w;
		if (bar!=null){
		bar.removeAllViewsInLayout();
		}
		if (mode == 339){
			ids = TextureIds.set339;
		}    
	    else if (mode == 449){
	    	ids = TextureIds.set449;
	    }else{
	    	ids = TextureIds.defaultSet;
	    }
		
		// The views are added in array order, and existing children were removed first, so
		// repeated calls do not duplicate tiles.
		for(int c = 0; c < ids.length; c++)
		{
			LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(w,h);
			layout.setMargins(5,5,5,5);
			ImageView image = new ImageView(context); 
			image.setLayoutParams(layout);
			image.setImageResource(ids[c]);
			image.setId(ids[c]);
			image.setOnClickListener(new TextureClickListener(listener,image));
			bar.addView(image);
		}
	}

}
