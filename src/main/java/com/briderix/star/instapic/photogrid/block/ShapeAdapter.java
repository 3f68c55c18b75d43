package com.briderix.star.instapic.photogrid.block;

/**
 * The type of CollageEditActivity.shapeAdapter, a field nothing sets or reads.
 */
class ShapeAdapter {
}
