/*
 * A movable text label drawn onto a canvas. It keeps an axis-aligned box (textLeft, textTop,
 * textRight, textBottom) plus an anchor, scale and rotation. fitToRect and applyTransform update
 * this state and reject a placement whose box lies wholly outside a 100-pixel screen margin.
 * containsPoint hit-tests against the box, and draw renders the text rotated about the box centre.
 * The paint's size, colour and typeface are set along the way.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public class TextSticker {
		private Context context;
        /**
         * Bit value 2 makes applyTransform use separate x and y scales; the default of 1 leaves
         * that bit clear, so scaling is uniform.
         */
        private int styleFlags = 1;
        private String fontName = null;
        
        private float textTop;
        private float textLeft;
        private float textRight;
        private float textBottom;
        /**
         * True until the first fitToRect, which uses the rect's centre without clamping.
         */
        private boolean firstLayout;

        private Paint paint = new Paint();
        public String label;
        private int contentWidth;
        private int contentHeight;
        public int color;
        private boolean locked;
        private int screenHeight;
        private int screenWidth;
        
        public String text;
        private float anchorY;
        private float anchorX;
        private float scaleX;
        private float scaleY;
        /**
         * The base font size; a transform multiplies it by the chosen scale factor.
         */
        private float textSize=30f;
        private int defaultSize= 150;
        private float rotation;
        private boolean selectable;
        
        /**
         * The context is assigned before setFontName because that method loads a typeface with it.
         * The size argument replaces the default of 30.
         */
        public TextSticker(String text, String fontName, int size, int color, String label, Resources res, Context context) {
        	this.context = context;
        	setFontName(fontName);
        	this.color=color;
        	this.text=text;
        	this.firstLayout=true;
        	this.label = label;
            textSize=size;
            updateScreenSize(res);
            
        }

        private void updateScreenSize(Resources res)
        {
        	DisplayMetrics dm = res.getDisplayMetrics();
        	// The larger display side counts as width in landscape and as height otherwise. For
        	// example, 1080x1920 metrics in landscape give width 1920 and height 1080.
        	screenWidth =  res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.max(dm.widthPixels, dm.heightPixels) : Math.min(dm.widthPixels, dm.heightPixels);
        	screenHeight =  res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.min(dm.widthPixels, dm.heightPixels) : Math.max(dm.widthPixels, dm.heightPixels);
        }
        
        /**
         * Centres on the rect and takes its size as the content size. It then applies scale 0 with
         * the rect's own edges, so the box equals the rect and the text keeps its base size.
         */
        public void fitToRect(Resources res, RectF rect){
        	updateScreenSize(res);
        	float posX=rect.centerX();
        	float posY= rect.centerY();
        	contentWidth = (int) rect.width();
        	contentHeight = (int) rect.height();
        	if (firstLayout){
        		firstLayout=false;
        	}
        	else{
                // After the first fit, a previous box that lay off-screen pulls the anchor back to
                // 100 pixels from that edge.
                if (textRight < 100) {
                    posX = 100;
                } else if (textLeft > screenWidth - 100) {
                	posX = screenWidth - 100;
                }

                if (textBottom < 100) {
                	posY = 100;
                } else if (textTop > screenHeight- 100) {
                	posY=screenHeight-100;
                }
        	}
        	setTransformWithBounds(posX, posY, 0, 0, 0, rect.left,rect.right,rect.top,rect.bottom);
        }
        
        /**
         * With bit 2 set, the x scale comes from getScaleYValue and the y scale from
         * getScaleZValue. Otherwise both come from getScaleXValue. On a false return, no state has
         * changed.
         */
        public boolean applyTransform(Transform transform) {
        	float scalex;
            if ((styleFlags & 2) != 0) {
            	scalex = transform.getScaleYValue();
            } else {
            	scalex = transform.getScaleXValue();
            }
            float scaley;
            if ((styleFlags & 2) != 0) {
            	scaley = transform.getScaleZValue();
            } else {
            	scaley = transform.getScaleXValue();
            }
            return setTransform(transform.getTranslateX(), transform.getTranslateY(), scalex, scaley, transform.getAngle());
        }
        
        private boolean setTransform(float posX, float posY, float scalex, float scaley, float angle) {
        	// This is integer division before scaling, so a width of 101 gives 50 × scalex.
        	float w = (contentWidth / 2) * scalex;
        	float h = (contentHeight / 2) * scaley;
        	float left=posX - w;
        	float top=posY - h;

        	float right=posX + w;
        	float bottom=posY + h;
            // Rejects a box that lies entirely beyond the margin. For example, with screenWidth
            // 1080, a left edge of 990 exceeds 980 and fails.
            if (left > screenWidth -  100 ||
                right < 100 ||
                top > screenHeight - 100 ||
                bottom < 100) {
                return false;
            }
            anchorX=posX;
            anchorY=posY;
            scaleX=scalex;
            scaleY=scaley;
            rotation=angle;
            textLeft=left;
            textTop=top;
        	// The size factor is scalex, or scaley when scalex is 0, or 1 when both are 0. For
        	// example, textSize 30 with scalex 0 and scaley 2 gives 60.
        	getPaint().setTextSize(textSize * (scalex==0? scaley==0? 1:scaley:scalex));
            // The right edge follows the measured text width, not the scaled content width, while
            // the bottom comes from the scaled box.
            textRight = textLeft + getPaint().measureText(text);
            textBottom = bottom;
            return true;
        }
        
        /**
         * All-zero edges mean the box is derived from the centre and scales. Unlike setTransform,
         * this method also applies the colour and typeface.
         */
        private boolean setTransformWithBounds(float posX, float posY, float scalex, float scaley, float angle, float left, float right, float top, float bottom) {
        	float w = (contentWidth / 2) * scalex;
        	float h = (contentHeight / 2) * scaley;
        	if(left==0&&right==0&&top==0&&bottom==0){
        	left=posX - w;
        	top=posY - h;

        	right=posX + w;
        	bottom=posY + h;
        	}
            if (left > screenWidth -  100 ||
                right < 100 ||
                top > screenHeight - 100 ||
                bottom < 100) {
                return false;
            }
            anchorX=posX;
            anchorY=posY;
            scaleX=scalex;
            scaleY=scaley;
            rotation=angle;
            textLeft=left;
            textTop=top;
        	getPaint().setTextSize(textSize * (scalex==0? scaley==0? 1:scaley:scalex));
            textRight = textLeft + getPaint().measureText(text);
            textBottom = bottom;
            getPaint().setColor(color);
    		getPaint().setTypeface(FontLoader.loadTypeface(context, getFontName()));
            return true;
        }

        /**
         * The test is inclusive on every edge and ignores rotation.
         */
        public boolean containsPoint(float x, float y) {
            return x >= textLeft && x <= textRight &&
                    y >= textTop && y <= textBottom;
        }
        
        public void draw(Canvas canvas, Rect dest) {
            canvas.save();
            canvas.clipRect(dest);
    		// The centre is taken before textRight is remeasured below.
    		float centerX = ((textRight + textLeft)) / 2;
    		float centerY = ((textBottom + textTop)) / 2;
    		getPaint().setColor(color);  
			textRight=textLeft + getPaint().measureText(text);
            canvas.translate(centerX, centerY);
            // Rotation is stored in radians and converted to degrees; for example, π/2 becomes 90.
            canvas.rotate((rotation * 180) / (float) Math.PI);
            canvas.translate(-centerX, -centerY);
            // textBottom is used as the baseline, so the glyphs sit above the box's bottom edge.
            canvas.drawText(text, textLeft, textBottom, getPaint());
            
            canvas.restore();

        }
        
        public float getAnchorX() {
            return anchorX;
        }

        public float getAnchorY() {
            return anchorY;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float getRotation() {
            return rotation;
        }
        
        public Paint getPaint() {
            return paint;
        }

        public void setSelectable(boolean selectable){
        	this.selectable = selectable;
        }
        
        public void setLocked(boolean lock) {
            this.locked = lock;
        }

        public String getFontName(){
        	return fontName;
        }
        
        /**
         * The typeface is loaded at once with the stored context.
         */
        public void setFontName(String fontName){
        	this.fontName = fontName;
    		getPaint().setTypeface(FontLoader.loadTypeface(context, fontName));
        }
}
