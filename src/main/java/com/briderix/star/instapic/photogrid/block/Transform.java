/*
 * Value holder for a placement: translation, three scale values and an angle, plus flags saying
 * which scales and whether the angle are set. The getters fall back to 1 for an unset scale and 0
 * for an unset angle, and ImageCropper.applyTransform reads them.
 */
package com.briderix.star.instapic.photogrid.block;

public class Transform {

	public float translateX;
	public float translateY;
	public float scaleX;
	public float scaleY;
	public float scaleZ;
	public float angle;
	public boolean hasScaleX;
	public boolean hasScaleY;
	public boolean hasAngle;

	public void setTransform(float tx, float ty, boolean hasScaleX, float scalex,
			boolean hasScaleY, float scaley, float scalez, boolean hasAngle, float angle) {
		translateX = tx;
		translateY = ty;
		this.hasScaleX = hasScaleX;
		// A zero scale is stored as 1, so scalex 0 becomes 1.
		scaleX = (scalex == 0) ? 1 : scalex;
		this.hasScaleY = hasScaleY;
		scaleY = (scaley == 0) ? 1 : scaley;
		scaleZ = (scalez == 0) ? 1 : scalez;
		this.hasAngle = hasAngle;
		this.angle = angle;
	}

	/**
	 * This overload leaves the three flags as they were, so its scales and angle only show through
	 * the getters once the flags have been set by the other overload.
	 */
	public void setTransform(float tx, float ty, float scalex, float scaley,
			float scalez, float angle) {
		translateX = tx;
		translateY = ty;
		scaleX = (scalex == 0) ? 1 : scalex;
		scaleY = (scaley == 0) ? 1 : scaley;
		scaleZ = (scalez == 0) ? 1 : scalez;
		this.angle = angle;
	}

	public float getTranslateX() {
		return translateX;
	}

	public float getTranslateY() {
		return translateY;
	}

	public float getScaleXValue() {
		return !hasScaleX ? 1 : scaleX;
	}

	public float getScaleYValue() {
		return !hasScaleY ? 1 : scaleY;
	}

	/**
	 * The Z scale is gated by hasScaleY, since it has no flag of its own.
	 */
	public float getScaleZValue() {
		return !hasScaleY ? 1 : scaleZ;
	}

	public float getAngle() {
		return !hasAngle ? 0 : angle;
	}

}
