/*
 * Holds one sticker bitmap placed around a point, with public fields that callers read and change
 * directly. The constructor derives bounds from the bitmap size and sets the matrix to a
 * translation to the top-left corner. draw paints the bitmap at centerX, centerY without using
 * that matrix, and containsPoint tests the bounds stored at construction, which later changes to x
 * or y do not update.
 */
package com.briderix.star.instapic.photogrid.block;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class StickerItem {

	public Bitmap bitmap = null;
	/**  position */
	public float left;
	public float top;
	public float right;
	public float bottom;
	public RectF bounds = new RectF();
	/** transformation matrix */
	public Matrix matrix = new Matrix();
	public Matrix inverseMatrix = new Matrix();
	public float x;
	public float y;
	public float centerX;
	public float centerY;
	/** indicate scale factor */
	public float scale = 1f;
	
	public Boolean selected = false;
	
	private Paint paint = new Paint();
	public int flagC = 0;
	public int flagK = 0;
	public boolean flipped= false;
	/**
	 * The bitmap must be non-null, because its width and height are read right away.
	 */
	public StickerItem(Bitmap bitmap, float x, float y) {
		this.bitmap = bitmap;
		this.x = x;
		this.y = y;
		
		// Bounds are the drawn bitmap, half its width and height on each side of (x, y), e.g. a
		// 100x50 bitmap at (200,200) gives 150..250 by 175..225.
		left = x - bitmap.getWidth()/2.0f;
		top = y - bitmap.getHeight()/2.0f;
		right = x + bitmap.getWidth()/2.0f;
		bottom = y + bitmap.getHeight()/2.0f;
		bounds.set(left, top, right, bottom);
		// centerX and centerY get the same values as left and top, the top-left corner where draw
		// places the bitmap.
		centerX = x - bitmap.getWidth()/2.0f;
		centerY = y - bitmap.getHeight()/2.0f;
		resetMatrix();
	}
	
	public void resetMatrix(){
		matrix.reset();
		matrix.postTranslate(left, top);
	}
	
	public void draw(Canvas canvas){
		paint.setAntiAlias(true);
		canvas.save();
		canvas.drawBitmap(bitmap, centerX, centerY, paint);
		canvas.restore();
	}
	
	public Boolean containsPoint(float x,float y){
		return bounds.contains(x, y);
	}
}
