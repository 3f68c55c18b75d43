/*
 * Wraps a translucent, untitled, non-cancelable Dialog that shows an animated image and an
 * optional message over an Activity. The constructor inflates the layout and finds the views at
 * once, so it must run on a thread that may create views. show starts the animation and opens the
 * dialog only when it is not already showing; dismiss stops the animation and closes the dialog.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {

	private Activity activity;
	private ImageView imageView;
	private TextView messageView;
	private AnimationDrawable animation;
	
	public LoadingDialog(Activity activity) {
		this.activity = activity;
		
		initViews();
	}
	private Dialog dialog ;
	
	private void initViews() {
		dialog = new Dialog(this.activity, android.R.style.Theme_Translucent);
		 dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, 
			       ViewGroup.LayoutParams.WRAP_CONTENT);
		 // Android requires window features to be requested before setContentView, so this call
		 // has to stay ahead of it.
		 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
	        View view = activity.getLayoutInflater().inflate(
	       		R.layout.vivoz, null);		
	        // Set Dialog Properties
	       dialog.setContentView(view);
	    	dialog.setCancelable(false);	     
	
		imageView = (ImageView) dialog.findViewById(R.id.Processer_dialogs);
		messageView = (TextView) dialog.findViewById(R.id.show_txts);
		
		// The image view's drawable must be an AnimationDrawable, or this cast throws
		// ClassCastException.
		animation = (AnimationDrawable)imageView.getDrawable();
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}
	
	public void show() {
		if(animation != null && !dialog.isShowing()) {
			animation.start();
			
			dialog.show();
		}
		
	}

	public void setMessage(String message) {
		if(messageView != null ) {
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}
	}
	
	public void dismiss() {
		if(animation != null) {
			animation.stop();
		}
		
		dialog.dismiss();
	}
}
