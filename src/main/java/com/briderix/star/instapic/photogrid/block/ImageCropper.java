/*
 * Holds one bitmap placed on screen for collage editing: its center, scale, rotation, the
 * axis-aligned rectangle it covers and an optional clip path. The placement methods work out a
 * candidate position and commit it only through trySetTransform or trySetTransformCentered, which
 * reject any rectangle lying within 100 pixels of leaving the screen. The firstLayout flag makes
 * the first placement use the given bounds or the screen center. Later calls pull the center back
 * when the last committed rectangle had drifted past that margin. draw renders the bitmap into the
 * committed rectangle, clipped and rotated, and containsPoint hit-tests against the path or the
 * rectangle.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public class ImageCropper {
	private float centerX;
	private float centerY;
	private float left;
	private float top;
	private float right;
	private float bottom;
	private float scaleX;
	private String label;
	private float scaleY;
	/**
	 * In radians; draw converts it to degrees before rotating the canvas.
	 */
	private float rotation;
	private boolean firstLayout;
	private RectF bounds;
	private Path path;
	private int screenWidth;
	private int screenHeight;
	private int imageWidth;
	private int imageHeight;
	private Bitmap bitmap;
	private boolean locked;
	/**
	 * Bit flags; with the bit of value 2 set, applyTransform takes the Y and Z scales instead of
	 * using the X scale for both axes.
	 */
	private int mode = 1;
	private boolean pending = false;
	private Transform transform;
	private Paint paint;
	private boolean clipToPath = true;
	/**
	 * Extra pixels on each side of the image rectangle that are painted white when showBorder is
	 * on.
	 */
	public int borderWidth = 5;
	public boolean isShowBorder() {
		return showBorder;
	}

	public void setShowBorder(boolean showBorder) {
		this.showBorder = showBorder;
	}

	private boolean showBorder;

	public ImageCropper(Bitmap bm, Resources res) {
		paint = new Paint();
		bitmap = bm;
		firstLayout = true;
		updateScreenSize(res);
	}

	/**
	 * In landscape the width takes the longer display side, otherwise the shorter, whichever way
	 * DisplayMetrics reports them. For example, 1080 x 1920 gives width 1920 in landscape and 1080
	 * in portrait.
	 */
	private void updateScreenSize(Resources res) {
		DisplayMetrics dm = res.getDisplayMetrics();
		screenWidth = (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? Math.max(
				dm.widthPixels, dm.heightPixels) : Math.min(dm.widthPixels,
				dm.heightPixels);
		screenHeight = (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? Math.min(
				dm.widthPixels, dm.heightPixels) : Math.max(dm.widthPixels,
				dm.heightPixels);
	}

	/**
	 * Places the bitmap at its natural size, centered on bounds. Example: a 200x100 bitmap in
	 * bounds centered at (300, 400) gives left 200, right 400, top 350 and bottom 450. The halves
	 * use integer division, so odd sizes lose half a pixel.
	 */
	public void centerInBounds(Resources res, RectF bounds) {
		float x = bounds.centerX();
		float y = bounds.centerY();
		float right = x + bitmap.getWidth() / 2;
		float bottom = y + bitmap.getHeight() / 2;
		float left = x - bitmap.getWidth() / 2;
		float top = y - bitmap.getHeight() / 2;
		float cx = bounds.centerX();
		float cy = bounds.centerY();
		updateScreenSize(res);
		imageWidth = bitmap.getWidth();
		imageHeight = bitmap.getHeight();
		// Later calls check the previously committed rectangle: if it ended left of x=100, the
		// center moves to 100, and if it started past screenWidth-100, the center moves to that
		// line; the vertical check is the same. Only the stored centerX and centerY take the
		// adjusted value, because the rectangle still comes from bounds.
		if (firstLayout) {
			firstLayout = false;
		} else {
			if ((this.right < 100.0F))
				cx = 100.0F;
			else if (this.left > screenWidth - 100.0F)
				cx = screenWidth - 100.0F;
			if (this.bottom < 100.0F)
				cy = 100.0F;
			else if (this.top > screenHeight - 100.0F)
				cy = screenHeight - 100.0F;
		}
		// Explicit edges make trySetTransform ignore the zero scales, so getScaleX and getScaleY
		// read 0 after this call.
		trySetTransform(cx, cy, 0.0F, 0.0F, 0.0F, left, right, top, bottom);
	}

	public void fitToScreen(Resources res) {
		float cx, cy, scalex, scaley;
		float angle = 0;
		updateScreenSize(res);
		imageWidth = bitmap.getWidth();
		imageHeight = bitmap.getHeight();

		if (firstLayout) {
			cx = screenWidth / 2;
			cy = screenHeight / 2;
			// Example: on a 1080x1920 screen with a 960x1280 image, scale1 = 1920/1280 = 1.5 and
			// the scale is 0.2 + 0.45 = 0.65, so the image covers 624x832 pixels centered at (540,
			// 960).
			float scale1 = (float) Math.max(screenWidth, screenHeight)
					/ Math.max(imageWidth, imageHeight);
			scalex = (float) (0.2D + scale1 * 0.3D);
			scaley = scalex;
			firstLayout = false;
		} else {
			// Later calls keep the current center and scale and only clamp the center when the
			// last rectangle had left the 100-pixel margin.
			cx = centerX;
			cy = centerY;
			scalex = scaleX;
			scaley = scaleY;
			if (right < 100.0F)
				cx = 100.0F;
			else if (left > screenWidth - 100.0F)
				cx = screenWidth - 100.0F;
			if (bottom < 100.0F)
				cy = 100.0F;
			else if (top > screenHeight - 100.0F)
				cy = screenHeight - 100.0F;
		}
		trySetTransformCentered(cx, cy, scalex, scaley, angle);
	}

	/**
	 * Same placement as centerInBounds, but it also stores the clip path that draw and
	 * containsPoint use.
	 */
	public void centerInBoundsWithPath(Resources res, RectF bounds, Path path) {
		this.path = path;
		float x = bounds.centerX();
		float y = bounds.centerY();
		float right = x + bitmap.getWidth() / 2;
		float bottom = y + bitmap.getHeight() / 2;
		float left = x - bitmap.getWidth() / 2;
		float top = y - bitmap.getHeight() / 2;
		float cx = bounds.centerX();
		float cy = bounds.centerY();
		updateScreenSize(res);
		imageWidth = bitmap.getWidth();
		imageHeight = bitmap.getHeight();
		if (firstLayout) {
			firstLayout = false;
		} else {
			if (this.right < 100.0F)
				cx = 100.0F;
			else if (this.left > screenWidth - 100.0F)
				cx = screenWidth - 100.0F;

			if (this.bottom < 100.0F)
				cy = 100.0F;
			else if (this.top > screenHeight - 100.0F)
				cy = screenHeight - 100.0F;
		}
		trySetTransform(cx, cy, 0.0F, 0.0F, 0.0F, left, right, top, bottom);
	}

	/**
	 * The transform is stored before the check, so getTransform returns the last one offered even
	 * when it was rejected; on false the previous placement stays.
	 */
	public boolean applyTransform(Transform t) {
		transform = t;
		return trySetTransformCentered(
				t.getTranslateX(),
				t.getTranslateY(),
				(mode & 2) != 0 ? t.getScaleYValue()
						: t.getScaleXValue(),
				(mode & 2) != 0 ? t.getScaleZValue() : t
						.getScaleXValue(), t.getAngle());
	}

	// Refuses any placement that would leave the image within 100px of being fully off screen.
	private boolean trySetTransform(float cx, float cy, float scalex,
			float scaley, float angle, float left, float right, float top,
			float bottom) {
		float newLeft;
		float newTop;
		float newRight;
		float newBottom;
		float x = (imageWidth / 2) * scalex;
		float y = (imageHeight / 2) * scaley;

		// All four edges being zero means "derive the edges from the center and scale". Example:
		// center (500, 500), a 400x300 image and scale 0.5 give 400..600 across and 425..575 down.
		if (left == 0 && right == 0 && top == 0 && bottom == 0) {
			newLeft = cx - x;
			newTop = cy - y;
			newRight = cx + x;
			newBottom = cy + y;
		} else {
			newLeft = left;
			newTop = top;
			newRight = right;
			newBottom = bottom;
		}
		// Rejection example: with screenWidth 1080, a newLeft of 1000 exceeds 980, so nothing is
		// committed and false is returned.
		if ((newLeft > screenWidth - 100.0F) || (newRight < 100.0F)
				|| (newTop > screenHeight - 100.0F) || (newBottom < 100.0F))
			return false;
		centerX = cx;
		centerY = cy;
		scaleX = scalex;
		scaleY = scaley;
		rotation = angle;
		this.left = newLeft;
		this.top = newTop;
		this.right = newRight;
		this.bottom = newBottom;
		return true;
	}

	/**
	 * The same margin test, but the edges always come from the center and scale; on rejection no
	 * field changes.
	 */
	private boolean trySetTransformCentered(float cx, float cy, float scalex,
			float scaley, float angle) {
		float x = (imageWidth / 2) * scalex;
		float y = (imageHeight / 2) * scaley;
		float newLeft = cx - x;
		float newTop = cy - y;
		float newRight = cx + x;
		float newBottom = cy + y;
		if ((newLeft > screenWidth - 100.0F) || (newRight < 100.0F)
				|| (newTop > screenHeight - 100.0F) || (newBottom < 100.0F))
			return false;
		centerX = cx;
		centerY = cy;
		scaleX = scalex;
		scaleY = scaley;
		rotation = angle;
		left = newLeft;
		top = newTop;
		right = newRight;
		bottom = newBottom;
		return true;
	}

	public boolean containsPoint(float x, float y) {
		boolean b = true;
		// With clipToPath, which starts true, the hit test uses the path's area turned into an
		// integer region clipped to its bounds, so a path must be set first through
		// centerInBoundsWithPath.
		if (clipToPath) {
			Region r = new Region();
			RectF re = new RectF();
			path.computeBounds(re, true);
			r.setPath(path, new Region((int) re.left, (int) re.top,
					(int) re.right, (int) re.bottom));
			b = r.contains((int) x, (int) y);
		} else if ((x < left) || (x > right) || (y < top) || (y > bottom)) {
			b = false;
		}
		return b;
	}

	public void draw(Canvas canvas) {
		canvas.save();
		Bitmap bitmap2;
		float px;
		float py;
		px = (right + left) / 2;
		py = (bottom + top) / 2;
		// Without a bitmap, the canvas is pointed at a blank 240x320 bitmap and nothing is drawn
		// to the original target.
		if (bitmap == null) {
			bitmap2 = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
			canvas.setBitmap(bitmap2);
		} else {
			Rect dst = new Rect((int) left, (int) top, (int) right, (int) bottom);
			// The clip is applied before rotating, so the path stays in screen coordinates while
			// the image turns under it.
			if (clipToPath && path != null) {
				canvas.clipPath(path);
			}
			// Translating to the rectangle's center, rotating and translating back turns the image
			// about its own center.
			canvas.translate(px, py);
			canvas.rotate(rotation * 180 / (float) Math.PI);
			canvas.translate(-px, -py);
			// The border is drawn before the bitmap, so only a rim borderWidth wide shows around
			// it.
			if (isShowBorder()) {
				Paint paint = new Paint();
				paint.setColor(Color.WHITE);
				Rect borderrect = new Rect((int) left - borderWidth,
						(int) top - borderWidth, (int) right + borderWidth,
						(int) bottom + borderWidth);
				canvas.drawRect(borderrect, paint);
			}
			// A null source rectangle stretches the whole bitmap into dst.
			canvas.drawBitmap(bitmap, null, dst, this.paint);
			// Restoring undoes the clip and rotation before the next image is drawn.
			canvas.restore();
		}
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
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

	public void setLabel(String lbl) {
		label = lbl;
	}

	public String getLabel() {
		return label;
	}

	public void setClipToPath(boolean b) {
		clipToPath = b;
	}

	public void setBounds(RectF b) {
		bounds = b;
	}

	public Path getPath() {
		return path;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean l) {
		locked = l;
	}

	public Transform getTransform() {
		return transform;
	}
}
