/*
 * Keeps collage content in separate lists: items holds photos and texts that touches can move,
 * stickers holds bitmaps that are only drawn, and strokes and undone hold freehand lines for undo
 * and redo. Touches go to drawStroke while drawMode is on, and to the gesture code otherwise. The
 * gesture code picks the touched item at ACTION_DOWN, records its starting placement with stateOf
 * and builds a new Transform from it on every move. Taps are reported to the ObjectTapListener.
 * Slot hit tests map the frame's outlines from TextureIds onto frameBounds, which fitFrame derives
 * from the display size and the frame bitmap.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The collage canvas: the frame (or the placeholder) centred in the display, the photos clipped to
 * its slots under it, the texture over it, then stickers, text and the freehand strokes. A drag
 * moves the touched item, two fingers scale and rotate it, a tap reports the item or the empty
 * slot under it.
 */
public class CollageView extends View {

    /**
     * Where the frame bitmap stands in the view.
     */
    public RectF frameBounds = new RectF();

    /**
     * Its pixel width, compared with frameBounds, gives slotAt the scale from outline coordinates
     * to view coordinates.
     */
    private Bitmap frameBitmap;
    private Bitmap texture;
    private int frame;
    /**
     * Until setupFrame supplies it, fitFrame does nothing and frameBounds stays empty.
     */
    private Point display;
    /**
     * Photos (ImageCropper) and texts (TextSticker) in the order added; onDraw and itemAt skip any
     * other type.
     */
    private final ArrayList<Object> items = new ArrayList<Object>();
    /**
     * Kept apart from items, so these are drawn but never hit by touches, and clearStickers leaves
     * them in place.
     */
    private final ArrayList<StickerItem> stickers = new ArrayList<StickerItem>();
    /**
     * Holds 0-based slot numbers; clearStickers empties it together with items.
     */
    private final HashSet<Integer> filledSlots = new HashSet<Integer>();
    private int stickerCount;
    private ObjectTapListener tapListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * While true, every touch goes to drawStroke, so items can be neither moved nor tapped.
     */
    private boolean drawMode;
    private int drawColor = Color.RED;
    private int brushSize = 10;
    /**
     * Each finished stroke keeps its own Paint, so later colour or brush changes leave it as
     * drawn; undo moves the last one to undone, redo moves it back, and a new stroke empties
     * undone.
     */
    private final ArrayList<Pair<Path, Paint>> strokes = new ArrayList<Pair<Path, Paint>>();
    private final ArrayList<Pair<Path, Paint>> undone = new ArrayList<Pair<Path, Paint>>();
    private Path currentPath;

    /**
     * touched is the item under the first finger; moved becomes true once the finger passes the
     * touch slop or a second finger lands; downX and downY mark where the current drag started.
     */
    private Object touched;
    private boolean moved;
    private float downX, downY;
    /**
     * The touched item's centre, scale and angle when the gesture (re)started.
     */
    private float[] start;
    /**
     * These hold the pinch baseline: the distance between the fingers, the angle of the line
     * joining them in radians, and their midpoint. A startDistance of 0 means there is no
     * baseline, so moveTouched does a one-finger drag.
     */
    private float startDistance, startPointerAngle, startMidX, startMidY;

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Frame 0 means no frame: the placeholder is shown instead.
     */
    public void setupFrame(int frame, Bitmap placeholder, Point display) {
        this.frame = frame;
        this.display = display;
        // For a nonzero frame, a frame bitmap set earlier is kept; the placeholder is used only
        // for frame 0 or when no bitmap is set yet.
        if (frame == 0 || frameBitmap == null) {
            frameBitmap = placeholder;
        }
        fitFrame();
    }

    public void setFrame(Bitmap bitmap, int frame) {
        this.frame = frame;
        setFrameBitmap(bitmap);
    }

    public void setFrameBitmap(Bitmap bitmap) {
        frameBitmap = bitmap;
        fitFrame();
    }

    /**
     * Centres the bitmap in the display at 90% of the largest size that fits, with equal margins
     * on both sides as CollageEditActivity.mapToCanvas expects.
     */
    private void fitFrame() {
        if (display == null || frameBitmap == null) {
            return;
        }
        // Example: a 1080x1920 display and a 600x600 bitmap give min(1.8, 3.2) = 1.8, times 0.9 =
        // 1.62. The drawn size is 972, so left = 54 and top = (1920 - 972) / 2 = 474, and the
        // bounds run from 54,474 to 1026,1446.
        float scale = 0.9f * Math.min((float) display.x / frameBitmap.getWidth(), (float) display.y / frameBitmap.getHeight());
        float left = (display.x - frameBitmap.getWidth() * scale) / 2;
        float top = (display.y - frameBitmap.getHeight() * scale) / 2;
        frameBounds.set(left, top, display.x - left, display.y - top);
        invalidate();
    }

    public Bitmap getBitmap() {
        return frameBitmap;
    }

    public void setTexture(Bitmap texture) {
        this.texture = texture;
        invalidate();
    }

    public void addItem(Object item) {
        items.add(item);
        invalidate();
    }

    public ArrayList getImages() {
        // This is the live list, not a copy, and changes made through it are not redrawn until
        // something else invalidates the view.
        return items;
    }

    public void clearStickers() {
        // Going by the code, this removes every photo and text and forgets the filled slots;
        // bitmap stickers, strokes, texture and frame stay.
        items.clear();
        filledSlots.clear();
        invalidate();
    }

    /**
     * Places the newest item in bounds: a photo clipped to path, or a text.
     */
    public void addClippedItem(Context context, RectF bounds, Path path) {
        // Only the item added last is placed, so the caller adds it first; on an empty list this
        // throws IndexOutOfBoundsException.
        Object item = items.get(items.size() - 1);
        if (item instanceof ImageCropper) {
            ((ImageCropper) item).centerInBoundsWithPath(context.getResources(), bounds, path);
        } else if (item instanceof TextSticker) {
            ((TextSticker) item).fitToRect(context.getResources(), bounds);
        }
        invalidate();
    }

    /**
     * Marks a 0-based slot as holding a photo, so a tap there no longer asks for one.
     */
    public void assignFrame(int slot) {
        filledSlots.add(slot);
    }

    public void setStickerCount(int count) {
        stickerCount = count;
    }

    public int getNumberOfRectInFrame() {
        // There is one outline per slot, so the count follows the current frame number.
        return TextureIds.getFrameOutlines(frame).length;
    }

    /**
     * The item's present placement, or null when it is not in the collage.
     */
    public Transform findTransform(Object item) {
        if (!items.contains(item)) {
            return null;
        }
        float[] state = stateOf(item);
        Transform transform = new Transform();
        // The scale from stateOf is passed for both axes, so the copy has no separate x and y
        // scale.
        transform.setTransform(state[0], state[1], true, state[2], true, state[2], state[2], true, state[3]);
        return transform;
    }

    /**
     * Fits the newest item, a picture, to the screen.
     */
    public void fitItemToFrame(Context context, boolean fit, int[] size) {
        // Only the newest item is refit, and only when it is an ImageCropper; an empty list throws
        // IndexOutOfBoundsException.
        Object item = items.get(items.size() - 1);
        if (item instanceof ImageCropper) {
            ((ImageCropper) item).fitToScreen(context.getResources());
        }
        invalidate();
    }

    public void refreshItems(Context context, boolean fit, int[] size) {
        fitItemToFrame(context, fit, size);
    }

    public void setOnTapListener(ObjectTapListener listener) {
        tapListener = listener;
    }

    /**
     * A tap on neither an item nor an empty slot is a click on this view.
     */
    public void setOnButtonClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setFreHandDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    public void setDrawColor(int color) {
        drawColor = color;
    }

    public void setBrushSize(int size) {
        brushSize = size;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    public void setStickerResource(int drawableId) {
        // The sticker starts at the view's centre; before layout, width and height are 0 and it
        // lands at the top-left corner.
        stickers.add(new StickerItem(BitmapFactory.decodeResource(getResources(), drawableId), getWidth() / 2f, getHeight() / 2f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Object item : items) {
            // Photos are split by getPath: those with a path draw under the frame and texture, and
            // those without one draw above them with the texts.
            if (item instanceof ImageCropper && ((ImageCropper) item).getPath() != null) {
                ((ImageCropper) item).draw(canvas);
            }
        }
        if (frameBitmap != null) {
            canvas.drawBitmap(frameBitmap, null, frameBounds, paint);
        }
        if (texture != null) {
            canvas.drawBitmap(texture, null, frameBounds, paint);
        }
        for (Object item : items) {
            if (item instanceof ImageCropper && ((ImageCropper) item).getPath() == null) {
                ((ImageCropper) item).draw(canvas);
            } else if (item instanceof TextSticker) {
                ((TextSticker) item).draw(canvas, new Rect(0, 0, getWidth(), getHeight()));
            }
        }
        for (StickerItem sticker : stickers) {
            sticker.draw(canvas);
        }
        for (Pair<Path, Paint> stroke : strokes) {
            canvas.drawPath(stroke.first, stroke.second);
        }
        if (currentPath != null) {
            // A fresh Paint built from the current colour and brush size makes the stroke in
            // progress look the same as the copy stored at ACTION_UP.
            canvas.drawPath(currentPath, strokePaint());
        }
    }

    private Paint strokePaint() {
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(drawColor);
        strokePaint.setStrokeWidth(brushSize);
        return strokePaint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (drawMode) {
            drawStroke(event.getActionMasked(), x, y);
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                touched = itemAt(x, y);
                if (touched != null) {
                    // During a one-finger drag, positions are this starting state plus the
                    // finger's travel from downX and downY.
                    start = stateOf(touched);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                moved = true;
                // Only the second finger sets a pinch baseline; a third one marks the gesture as
                // moved but keeps the existing baseline.
                if (touched != null && event.getPointerCount() == 2) {
                    start = stateOf(touched);
                    startDistance = distance(event);
                    startPointerAngle = angle(event);
                    startMidX = (event.getX(0) + event.getX(1)) / 2;
                    startMidY = (event.getY(0) + event.getY(1)) / 2;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays carries on the drag from the item's present placement.
                if (touched != null) {
                    int stays = event.getActionIndex() == 0 ? 1 : 0;
                    downX = event.getX(stays);
                    downY = event.getY(stays);
                    start = stateOf(touched);
                    // With startDistance at 0, moveTouched stops pinching until a new second
                    // finger lands, so the item does not jump.
                    startDistance = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger that stays within the system touch slop still counts as a tap; once it
                // goes past, or once a second finger has landed, every move drags.
                if (!moved && Math.hypot(x - downX, y - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    break;
                }
                moved = true;
                if (touched != null) {
                    moveTouched(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // No drag and no second finger means the release is a tap at the release point.
                if (!moved) {
                    tap(x, y);
                }
                touched = null;
                break;
        }
        return true;
    }

    private void moveTouched(MotionEvent event) {
        // Example: a start centre of (200,300) and a finger moving from (100,100) to (130,80) give
        // a centre of (230,280), with scale and angle unchanged.
        float centerX = start[0] + event.getX() - downX;
        float centerY = start[1] + event.getY() - downY;
        float scale = start[2];
        float angle = start[3];
        if (event.getPointerCount() >= 2 && startDistance > 0) {
            centerX = start[0] + (event.getX(0) + event.getX(1)) / 2 - startMidX;
            centerY = start[1] + (event.getY(0) + event.getY(1)) / 2 - startMidY;
            // Example: a start scale of 2.0 with the fingers going from 100 to 150 px apart gives
            // 3.0. The angle adds the change in the fingers' line angle in radians, and the centre
            // follows the midpoint.
            scale = start[2] * distance(event) / startDistance;
            angle = start[3] + angle(event) - startPointerAngle;
        }
        Transform transform = new Transform();
        transform.setTransform(centerX, centerY, true, scale, true, scale, scale, true, angle);
        // Anything that is not an ImageCropper is cast to TextSticker, which matches the two types
        // itemAt can return.
        if (touched instanceof ImageCropper) {
            ((ImageCropper) touched).applyTransform(transform);
        } else {
            ((TextSticker) touched).applyTransform(transform);
        }
        invalidate();
    }

    private void tap(float x, float y) {
        if (touched != null) {
            // tapListener is used without a null check, so it must be set before the first tap.
            // The angle is the item's rotation converted from radians to whole degrees, truncated
            // toward zero.
            tapListener.onObjectTapped(touched, new TouchInfo(x, y), (int) Math.toDegrees(stateOf(touched)[3]));
            return;
        }
        int slot = slotAt(x, y);
        if (slot >= 0 && !filledSlots.contains(slot)) {
            // The listener gets a 1-based slot number, while filledSlots and assignFrame use
            // 0-based ones.
            tapListener.onFrameSelected(frame, slot + 1);
        } else {
            performClick();
        }
    }

    private void drawStroke(int action, float x, float y) {
        // Moves that come before any DOWN are ignored because currentPath is null, and other
        // actions add nothing, but every event still triggers a redraw.
        if (action == MotionEvent.ACTION_DOWN) {
            currentPath = new Path();
            currentPath.moveTo(x, y);
        } else if (currentPath != null && action == MotionEvent.ACTION_MOVE) {
            currentPath.lineTo(x, y);
        } else if (currentPath != null && action == MotionEvent.ACTION_UP) {
            currentPath.lineTo(x, y);
            strokes.add(new Pair<Path, Paint>(currentPath, strokePaint()));
            undone.clear();
            currentPath = null;
        }
        invalidate();
    }

    /**
     * The topmost item under the point.
     */
    private Object itemAt(float x, float y) {
        // The search runs from the end, so the item added last wins where items overlap; bitmap
        // stickers and the frame are never hit.
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if ((item instanceof ImageCropper && ((ImageCropper) item).containsPoint(x, y))
                    || (item instanceof TextSticker && ((TextSticker) item).containsPoint(x, y))) {
                return item;
            }
        }
        return null;
    }

    /**
     * The 0-based slot of the frame under the point, or -1.
     */
    private int slotAt(float x, float y) {
        float[][][] outlines = TextureIds.getFrameOutlines(frame);
        // Outline points are in frame-bitmap pixels. Scaling them and adding the bounds' top-left
        // maps them onto the view: with scale 1.62 and bounds at 54,474, point (100,50) becomes
        // (216,555). frameBitmap must be set, or this throws.
        float scale = frameBounds.width() / frameBitmap.getWidth();
        for (int slot = 0; slot < outlines.length; slot++) {
            Path path = new Path();
            for (int i = 0; i < outlines[slot].length; i++) {
                float px = outlines[slot][i][0] * scale + frameBounds.left;
                float py = outlines[slot][i][1] * scale + frameBounds.top;
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            path.close();
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            Region region = new Region();
            // The region is clipped to the path's bounding box truncated to ints, which gives a
            // filled area that contains() can test at integer coordinates.
            region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
            if (region.contains((int) x, (int) y)) {
                return slot;
            }
        }
        return -1;
    }

    /**
     * {centre x, centre y, scale, angle}; a placement made without a scale counts as scale 1.
     */
    private static float[] stateOf(Object item) {
        if (item instanceof ImageCropper) {
            ImageCropper cropper = (ImageCropper) item;
            // Photos use their centre and texts their anchor point as the position.
            return new float[]{cropper.getCenterX(), cropper.getCenterY(),
                    cropper.getScaleX() == 0 ? 1 : cropper.getScaleX(), cropper.getRotation()};
        }
        TextSticker text = (TextSticker) item;
        return new float[]{text.getAnchorX(), text.getAnchorY(), text.getScaleX() == 0 ? 1 : text.getScaleX(), text.getRotation()};
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        // The result is the angle in radians of the line from finger 0 to finger 1, from -pi to
        // pi.
        return (float) Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }
}
