/*
 * Drives a collage editor: a CollageView shows a frame bitmap whose slots are filled with user
 * photos, plus stickers, text boxes, freehand drawing and a texture that covers the frame's opaque
 * pixels. Tapping a slot stores its 1-based number and starts a photo picker with request code
 * 100, and onActivityResult hands the chosen path to a load task. Photos are clipped to slot
 * polygons from TextureIds, scaled by scaleX and scaleY, and only mapToCanvas sets those two
 * fields, so each path builder calls it first. Bottom panels are mutually exclusive, and switching
 * frames reflows unlocked photos into the new slots in order.
 */
package com.briderix.star.instapic.photogrid.block;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.a.squre.star.bitmap.AsyncBitmapDecoder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditActivity extends Activity implements View.OnClickListener, ObjectTapListener, FontSelectListener, SelectionListener {
    /**
     * Assigned only when the network check in onCreate passes, so it can stay null, which is why
     * the lifecycle methods test it before pause, resume and destroy.
     */
    AdView adView;

    CollageView collageView;

    private View colorPanel;
    private View stickerPanel;
    private View settingsPanel;
    private View imagesPanel;
    private LinearLayout fontPanel;
    private LinearLayout stylePanel;
    private LinearLayout textureContainer;

    /**
     * Set once in onCreate from the default display; it serves both as the decode target size for
     * photos and as the screen area that mapToCanvas divides into frame margins.
     */
    private Point displaySize;

    /**
     * Read from the "type" extra only when a "frame" extra is also present, and handed to
     * TextureBar.buildTextureRow; otherwise it keeps its default 0.
     */
    private int frameType;
    /**
     * A 1-based frame slot, always read as selectedSlot - 1. It comes from the slot of
     * onFrameSelected, so a value of 0 would index -1.
     */
    private int selectedSlot;
    /**
     * Drawable id of the current frame, also the key for the TextureIds corner and outline tables;
     * 0 means no frame was passed, and onCreate then loads no frame bitmap.
     */
    private int frameResId;
    /**
     * Holds a drawable resource id taken from TextureIds.textureResIds.
     */
    private int textureResId;

    /**
     * Saved in onObjectTapped when an unlocked photo is tapped, and later tested by
     * addClippedSticker against a slot's clip region.
     */
    private TouchInfo touchPoint;

    private SeekBar brushSeekBar;
    private SeekBar opacitySeekBar;

    private EditText textInput;
    private String textFontPath;
    private TextSticker textSticker;

    private TextureIds textureHelper;

    /**
     * Only loaded in onCreate, and only when frameResId is non-zero.
     */
    private Bitmap frameBitmap;
    /**
     * Screen density from onCreate; addTextSticker multiplies its base text size by it.
     */
    private float density;

    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
    private ImageView emojiImage, snapImage, loveImage, emotionImage, foodImage, fileImage,
            partImage, textStickerImage, vectorImage, flagImage, exImage;

    /**
     * Static, so it is shared by every instance; onCreate creates the directory if it is missing.
     */
    private static File effectsFolder;

    /**
     * Pixel height from the window metrics, used to size the font dialog.
     */
    private int screenHeight;

    /**
     * The unlocked photo most recently tapped, kept for the option dialog's follow-up actions.
     */
    ImageCropper selectedObject;

    Bitmap sourceBitmap;
    boolean bitmapLoaded;
    String pendingPath;
    Context context;

    int selectedPosition;

    InterstitialAd interstitialAd;
    LoadingDialog loadingDialog;

    ImageView fontImage, styleImage, colorImage, backgroundImage, alignImage, saveImage;
    TextEditor textEditor;
    Dialog fontDialog;
    GridView fontGrid;
    FontAdapter fontAdapter;
    TextColorAdapter textColorAdapter;
    ColumnColorAdapter columnColorAdapter;
    ShapeAdapter shapeAdapter;
    GridView fontColumnGrid;
    GridView textColorGrid;

    LinearLayout fontColorLayout;
    /**
     * Text-box background colour; onBackgroundColorSelected resets it to transparent on the
     * sentinel colour and otherwise stores the picked colour.
     */
    int backgroundColor;
    int brushSize;
    int alignmentIndex = 1;

    Boolean isBold = true;
    boolean isVisible = true;
    /**
     * When true, onStickerSelected passes the drawable to the view as its sticker resource instead
     * of adding a new locked image.
     */
    boolean isStickerMode = false;

    /**
     * Picks which preference key the colour picker starts from: "color_2" for text when true,
     * "color_1" for the drawing colour when false.
     */
    boolean isTextColorMode;

    /**
     * Starts at 1 and is incremented by each addPathSticker call, so after n placements it holds n
     * + 1; the save action needs it to exceed the frame's rectangle count.
     */
    private int stickerCounter = 1;

    private ArrayList textList = new ArrayList();

    /**
     * Display labels for the font grid, all the same sample text.
     */
    private String[] fontNames = {"Abc", "Abc", "Abc", "Abc", "Abc", "Abc", "Abc", "Abc",
            "Abc", "Abc", "Abc", "Abc", "Abc", "Abc", "Abc", "Abc",
            "Abc", "Abc", "Abc", "Abc", "Abc", "Abc", "Abc", "Abc",
            "Abc", "Abc", "Abc", "Abc", "Abc", "Abc", "Abc", "Abc",
            "Abc", "Abc", "Abc", "Abc", "Abc", "Abc", "Abc"};
    /**
     * Paths relative to the app's assets folder, in the form that Typeface.createFromAsset
     * expects.
     */
    String[] fontPaths = {"fonts/f1.ttf", "fonts/f2.otf", "fonts/f3.TTF", "fonts/f4.otf", "fonts/f5.ttf",
            "fonts/f6.otf", "fonts/f7.TTF", "fonts/f8.ttf", "fonts/fonts1.ttf", "fonts/fonts2.ttf",
            "fonts/fonts3.otf", "fonts/fonts4.ttf", "fonts/fonts5.ttf", "fonts/fonts6.otf", "fonts/fonts7.ttf",
            "fonts/fonts8.ttf", "fonts/fonts9.ttf", "fonts/fonts10.otf", "fonts/fonts11.ttf", "fonts/fonts12.ttf",
            "fonts/fonts14.ttf", "fonts/fonts15.ttf", "fonts/fonts16.ttf", "fonts/fonts17.otf", "fonts/fonts18.ttf",
            "fonts/fonts19.ttf", "fonts/fonts20.ttf", "fonts/fonts21.otf", "fonts/fonts22.otf", "fonts/fonts23.ttf",
            "fonts/fonts24.ttf", "fonts/fonts25.otf", "fonts/fonts26.otf", "fonts/fonts27.ttf", "fonts/fonts28.ttf",
            "fonts/fonts29.ttf", "fonts/fonts30.ttf", "fonts/fonts31.ttf"};

    /**
     * Replaces currentSticker with a photo decoded from path, but only when the saved touchPoint
     * lies inside clipPath; the new image is registered with the view, given the given clip path
     * and then the old item's transform.
     */
    void addClippedSticker(String path, Path clipPath, Object currentSticker) {
        float[][] positions = textureHelper.getFrameCorners(frameResId);
        float posX = positions[selectedSlot - 1][0];
        float posY = positions[selectedSlot - 1][1];
        RectF sourceBounds = new RectF(posX, posY, posX, posY);
        Bitmap stickerBitmap = AsyncBitmapDecoder.decodeSampled(this, displaySize.x, displaySize.y, true, null, path);
        // Also refreshes scaleX and scaleY as a side effect; the anchor is a zero-size rectangle
        // at the selected slot's corner.
        RectF targetBounds = mapToCanvas(displaySize, sourceBounds);
        Region clip = new Region();
        RectF clipBounds = new RectF();
        clipPath.computeBounds(clipBounds, true);
        // Region.setPath needs a clip region; using the path's own bounds, truncated to ints,
        // makes the region the path's interior.
        clip.setPath(clipPath, new Region((int) clipBounds.left, (int) clipBounds.top, (int) clipBounds.right, (int) clipBounds.bottom));
        for (int i = 0; i < positions.length; i++) {
            if (clip.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
                ImageCropper newSticker = new ImageCropper(stickerBitmap, getResources());
                newSticker.setBounds(sourceBounds);
                // Looked up before the old item leaves getImages, so the fallback lookup through
                // the view still runs while that item is in the list.
                Transform transform = ((ImageCropper) currentSticker).getTransform();
                if (transform == null) {
                    transform = collageView.findTransform(currentSticker);
                }
                collageView.getImages().remove(currentSticker);
                newSticker.setLabel(path);
                newSticker.setLocked(false);
                newSticker.setShowBorder(false);
                collageView.addItem(newSticker);
                collageView.addClippedItem(getBaseContext(), targetBounds, clipPath);
                // A null transform leaves the new image at the bounds it was given.
                if (transform != null) {
                    newSticker.applyTransform(transform);
                }
                return;
            }
        }
    }

    /**
     * Places a photo decoded from path into the 1-based selectedSlot, clipped to that slot's
     * outline polygon, then tells the view which zero-based frame slot it fills and advances
     * stickerCounter.
     */
    void addPathSticker(String path) {
        float[][] anchors = textureHelper.getFrameCorners(frameResId);
        float[][][] polygons = TextureIds.getFrameOutlines(frameResId);
        Path clipPath = new Path();
        float posX = anchors[selectedSlot - 1][0];
        float posY = anchors[selectedSlot - 1][1];
        RectF sourceBounds = new RectF(posX, posY, posX, posY);
        Bitmap stickerBitmap = AsyncBitmapDecoder.decodeSampled(this, displaySize.x, displaySize.y, true, null, path);
        // Must run before the polygon loop because it sets scaleX and scaleY. Example: bitmap 500
        // px wide, display 1080 wide, frame left margin 40 gives scaleX (1080 - 80) / 500 = 2.0,
        // so an outline x of 250 maps to 250 * 2 + 40 = 540.
        RectF targetBounds = mapToCanvas(displaySize, sourceBounds);
        float[][] points = polygons[selectedSlot - 1];
        boolean first = true;
        // The first point starts the path with moveTo and every later point adds an edge with
        // lineTo; an outline with no points leaves the path empty.
        for (int i = 0; i < points.length; i++) {
            if (first) {
                first = !first;
                clipPath.moveTo(points[i][0] * this.scaleX + collageView.frameBounds.left, points[i][1] * this.scaleY + collageView.frameBounds.top);
            } else {
                clipPath.lineTo(points[i][0] * this.scaleX + collageView.frameBounds.left, points[i][1] * this.scaleY + collageView.frameBounds.top);
            }
        }
        ImageCropper newSticker = new ImageCropper(stickerBitmap, getResources());
        newSticker.setBounds(sourceBounds);
        newSticker.setLocked(false);
        newSticker.setLabel(path);
        newSticker.setShowBorder(false);
        collageView.addItem(newSticker);
        collageView.addClippedItem(getBaseContext(), targetBounds, clipPath);
        // selectedSlot is 1-based, while the view's frame slots are zero-based.
        collageView.assignFrame(selectedSlot - 1);
        // Post-increment, so the view receives the count before this placement; the first photo
        // passes 1 and leaves the field at 2.
        collageView.setStickerCount(stickerCounter++);
    }

    /**
     * Called after a frame change. It snapshots the view's items, clears the stickers, and re-adds
     * each unlocked photo, in list order, to successive slots of the new frame with fresh bounds
     * and clip paths.
     */
    private void rebuildFrameStickers(int frameResId) {
        float[][] frameCorners = textureHelper.getFrameCorners(frameResId);
        float[][][] outlines = TextureIds.getFrameOutlines(frameResId);
        // Copied first so the loop walks the items that existed before clearStickers ran.
        ArrayList currentItems = new ArrayList(collageView.getImages());
        collageView.clearStickers();

        int position = 0;
        Iterator<?> iter = currentItems.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            // Only unlocked ImageCropper items are re-added here; locked images, text and any
            // other item types are not re-added by this loop.
            if (item instanceof ImageCropper && !((ImageCropper) item).isLocked()) {
                ImageCropper stickerItem = (ImageCropper) item;
                // Photos beyond the new frame's outline count are left out of the view; the
                // counter advances only for placed photos, so slots fill in order from 0.
                if (position < outlines.length) {
                    float posX = frameCorners[position][0];
                    float posY = frameCorners[position][1];
                    RectF sourceBounds = new RectF(posX, posY, posX, posY);
                    RectF targetBounds = mapToCanvas(displaySize, sourceBounds);
                    Path clipPath = new Path();

                    boolean first = true;
                    float[][] points = outlines[position];
                    for (int i = 0; i < points.length; i++) {
                        if (first) {
                            first = !first;
                            clipPath.moveTo(points[i][0] * this.scaleX + collageView.frameBounds.left, points[i][1] * this.scaleY + collageView.frameBounds.top);
                        } else {
                            clipPath.lineTo(points[i][0] * this.scaleX + collageView.frameBounds.left, points[i][1] * this.scaleY + collageView.frameBounds.top);
                        }
                    }

                    // Unlike addPathSticker, the item itself gets the mapped canvas bounds here.
                    stickerItem.setBounds(targetBounds);
                    stickerItem.setShowBorder(false);
                    collageView.addItem(stickerItem);
                    collageView.addClippedItem(getBaseContext(), targetBounds, clipPath);
                    collageView.assignFrame(position);
                    collageView.invalidate();

                    position++;
                }
            }
        }
    }

    /**
     * Shared by the hardware back key and the on-screen back button. Each call closes only the
     * first visible panel in this fixed order, and leaves the activity only when none is showing;
     * freehand drawing is switched off in every case.
     */
    private void handleBackNavigation() {
        collageView.setFreHandDrawMode(false);
        if (fontPanel.isShown()) {
            fontPanel.setVisibility(View.GONE);
        } else if (settingsPanel.isShown()) {
            settingsPanel.setVisibility(View.GONE);
        } else if (colorPanel.isShown()) {
            colorPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        } else if (imagesPanel.isShown()) {
            imagesPanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fills the texture strip with one inflated row per texture, giving each row its array index
     * as view id so a click can be mapped back to a position.
     */
    @SuppressLint("InflateParams")
    private void populateTextureList() {
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < TextureIds.textureResIds.length; i++) {
            RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.vivop, null);
            layout.setId(i);
            layout.setOnClickListener(new TextureClickListener(this));
            ((ImageView) layout.findViewById(R.id.Cetes_imv)).setImageResource(TextureIds.textureResIds[i]);
            textureContainer.addView(layout);
        }
    }

    /**
     * Stores the drawable id at that position, not the position, then rebuilds the masked,
     * shadowed texture layer.
     */
    @Override
    public void onTextureRowSelected(int position) {
        textureResId = TextureIds.textureResIds[position];
        collageView.setTexture(addBlurShadow(textureBitmap(textureResId)));
        collageView.invalidate();
    }

    /**
     * Tiles the drawable over a bitmap the size of the view's bitmap, then keeps texture pixels
     * only where that bitmap's pixel is non-zero. The resource must be a bitmap drawable for the
     * cast to succeed, and a pixel with zero alpha but non-zero colour still counts as opaque
     * here.
     */
    protected Bitmap textureBitmap(int resId) {
        Bitmap collageBitmap = collageView.getBitmap();
        Rect rect = new Rect(0, 0, collageBitmap.getWidth(), collageBitmap.getHeight());
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);
        // Repeat tiling lets a small texture image cover the whole frame instead of being
        // stretched.
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        Bitmap resultBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        drawable.setBounds(rect);
        drawable.draw(canvas);

        // Two int arrays of this length are allocated; a 1000 x 1000 bitmap needs 2 x 1,000,000
        // ints, about 8 MB, on top of the result bitmap.
        int area = rect.width() * rect.height();
        int[] maskPixels = new int[area];
        int[] resultPixels = new int[area];
        collageBitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        resultBitmap.getPixels(resultPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // keep the texture only where the frame bitmap is not transparent
        for (int i = 0; i < area; i++) {
            if (maskPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }

        resultBitmap.setPixels(resultPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return resultBitmap;
    }

    /**
     * Same masking as textureBitmap, but with a flat colour: pixels whose counterpart in the
     * view's bitmap is exactly 0 end up fully transparent.
     */
    protected Bitmap colorBitmap(int color) {
        Bitmap collageBitmap = collageView.getBitmap();
        Rect rect = new Rect(0, 0, collageBitmap.getWidth(), collageBitmap.getHeight());

        Bitmap resultBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawColor(color);
        int area = rect.width() * rect.height();
        int[] maskPixels = new int[area];
        int[] resultPixels = new int[area];
        collageBitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        resultBitmap.getPixels(resultPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < area; i++) {
            if (maskPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }

        resultBitmap.setPixels(resultPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return resultBitmap;
    }

    /**
     * Renders the view at its current size, so it needs a laid-out view; a zero width or height
     * makes Bitmap.createBitmap throw.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(),
                Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The activity is passed twice, as the context and as the second constructor argument, and the
     * save runs in an AsyncTask.
     */
    private void saveCollage(Bitmap bm) {
        new SaveCollageTask(this, this, bm).execute(new Void[0]);
    }

    /**
     * Decodes as RGB_565, which drops alpha and halves memory per pixel; uri is a drawable
     * resource id despite the name.
     */
    private Bitmap loadBitmap(int uri, boolean large) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // With inScaled false the resource is decoded at its stored pixel size with no density
        // scaling; true allows density scaling.
        options.inScaled = large;
        return BitmapFactory.decodeResource(getResources(), uri, options);
    }

    /**
     * Non-OK results only mark this activity as cancelled. Request codes: 100 comes from
     * openPhotoPicker and 101 and 105 carry a file path back; each path is loaded by an AsyncTask.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    boolean bitmapchanged = true;
                    if (data != null) {
                        Bundle resultBundle = data.getExtras();
                        if (resultBundle != null) {
                            bitmapchanged = resultBundle.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                case 105:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            final String filePath = data.getStringExtra("path");
                            if (filePath != null) {
                                new ImagePathLoadTask(this, filePath).execute(new String[]{filePath});
                            }
                        }
                    }
                    break;
                // data and its extras are dereferenced directly here; if either is missing, the
                // exception is caught and logged, and nothing is loaded.
                case 101:
                    try {
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new ImagePathLoadTask(this, savePath).execute(new String[]{savePath});
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                // Result of the picker started in openPhotoPicker after a slot tap; selectedSlot
                // already holds that slot.
                case 100:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            if (data.getStringExtra("path") != null) {
                                new PhotoLoadTask(this).execute(new String[]{data.getStringExtra("path")});
                            }
                        }
                    }
                    break;
            }
        } else {
            // Reached for any non-OK result, whatever the request code.
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Ubhais mirrors top to bottom, Aaadis mirrors left to right, and any other value, null
     * included, returns the same bitmap instance unchanged.
     */
    public static Bitmap flipBitmap(Bitmap src, FlipDirection type) {
        Matrix matrix = new Matrix();
        if (type == FlipDirection.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return src;
        }

        // Filtering is on, and the full source rectangle is used so the result keeps the source's
        // size.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Uses resource display metrics, which can leave out screen areas such as system bars.
     */
    final Point getScreenSize() {
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        return new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);
    }

    /**
     * Display.getSize is missing on old API levels; the NoSuchMethodError catch falls back to the
     * older width and height getters.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    // alignment math
    private float scaleX;
    /**
     * Display-pixels-per-frame-bitmap-pixel factors, written only by mapToCanvas and read by the
     * outline-to-path loops, so a path builder must call mapToCanvas first.
     */
    private float scaleY;

    /**
     * Maps a rectangle in frame-bitmap pixels to screen pixels. It treats the frame bounds' left
     * and top as equal margins on both sides, scales by free space over bitmap size, then offsets
     * by the margins.
     */
    public RectF mapToCanvas(Point display, RectF source) {
        RectF rectF = new RectF();

        Bitmap bitmap = collageView.getBitmap();
        float displayWidth = display.x;
        float displayHeight = display.y;
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();

        int freeSpaceY;
        int freeSpaceX;

        // Example: display 1080 x 1920, margins 40 left and 460 top, bitmap 500 x 500 gives free
        // space 1000 x 1000 and sx = sy = 2.0.
        freeSpaceY = (int) (displayHeight - collageView.frameBounds.top * 2.0f);
        freeSpaceX = (int) (displayWidth - collageView.frameBounds.left * 2.0f);


        float sx = (freeSpaceX * 1.0f) / bitmapWidth;
        float sy = (freeSpaceY * 1.0f) / bitmapHeight;

        scaleX = sx;
        scaleY = sy;

        // Continuing the example, a source point (100, 50) maps to (100 * 2 + 40, 50 * 2 + 460) =
        // (240, 560).
        rectF.set(source.left * sx + collageView.frameBounds.left, source.top * sy + collageView.frameBounds.top, source.right
                * sx + collageView.frameBounds.left, source.bottom * sy + collageView.frameBounds.top);

        return rectF;
    }

    /**
     * Only the slot number is kept; the picker's result later arrives in onActivityResult with
     * request code 100.
     */
    @Override
    public void onFrameSelected(int frameResId, int slot) {
        this.selectedSlot = slot;
        fontPanel.setVisibility(View.GONE);
        settingsPanel.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        Intent pickIntent = new Intent(this, PhotoPickerActivity.class);
        startActivityForResult(pickIntent, 100);
    }

    /**
     * Handles a frame choice: nothing is rebuilt when the same frame is picked again, but the
     * images panel closes in either case.
     */
    @Override
    public void onTextureSelected(int frameResId) {
        if (this.frameResId != frameResId) {
            this.frameResId = frameResId;

            // The texture is regenerated after setFrame and the photos are reflowed after both, so
            // textureBitmap and mapToCanvas work from the view's bitmap after the change.
            collageView.setFrame(loadBitmap(this.frameResId, true), this.frameResId);
            collageView.setTexture(addBlurShadow(textureBitmap(textureResId)));
            rebuildFrameStickers(this.frameResId);
            collageView.invalidate();
        }
        imagesPanel.setVisibility(View.GONE);
    }

    /**
     * Outside sticker mode, each pick adds a new locked image that is not clipped to a slot; being
     * locked, it is skipped by rebuildFrameStickers and a tap on it opens the delete dialog.
     */
    @Override
    public void onStickerSelected(int drawableId) {
        if (isStickerMode) {
            collageView.setStickerResource(drawableId);
        } else {
            ImageCropper imageCropper = new ImageCropper(BitmapFactory.decodeResource(getResources(), drawableId), getResources());
            collageView.addItem(imageCropper);
            imageCropper.setClipToPath(false);
            imageCropper.setLocked(true);
            // The view's bitmap size is passed so fitItemToFrame can size the new sticker against
            // the frame area.
            int[] viewSize = new int[]{collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};
            collageView.fitItemToFrame(this, true, viewSize);
            // stickerDialog must already exist, so this path relies on openStickerDialog having
            // run before a pick arrives.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }

    public void onClickBack(View v) {
        handleBackNavigation();
    }

    /**
     * Adds the text from textInput as a locked, selectable text item in a box near the screen
     * centre, coloured from the "color_2" preference with red as the default.
     */
    public void addTextSticker() {
        collageView.setFreHandDrawMode(false);
        String stickerText = textInput.getText().toString();
        // Empty or null text shows a toast and adds nothing.
        if (TextUtils.isEmpty(stickerText)) {
            Toast.makeText(CollageEditActivity.this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        } else {
            int centreX = displaySize.x / 2;
            int centreY = displaySize.y / 2;

            Resources textResources = getResources();
            SharedPreferences colorPreferences = PreferenceManager.getDefaultSharedPreferences(CollageEditActivity.this);
            int defaultColor = 0xfff31919;

            int textColorValue = colorPreferences.getInt("color_2", defaultColor);
            int textSize = (int) (35.0f * density);
            textSticker = new TextSticker(stickerText, textFontPath, textSize, textColorValue, colorToHex(textColorValue), textResources, getBaseContext());
            textSticker.setSelectable(true);
            textSticker.setLocked(true);
            collageView.addItem(textSticker);
            // Example: density 2.0 gives text size 70, so on a 1080 x 1920 display the box is (540
            // - 140, 960 - 50, 540 + 100, 960) = (400, 910, 640, 960).
            float boxWidth = textSize * 2;
            float boxHeight = 50.0f;
            collageView.addClippedItem(this, new RectF(centreX - boxWidth, centreY - boxHeight, centreX + 100, centreY), null);
            collageView.invalidate();
        }
    }

    /**
     * Formats the full ARGB int; %06X is only a minimum width, so the default colour 0xfff31919
     * becomes "#FFF31919", alpha digits included.
     */
    private String colorToHex(int color) {
        return String.format("#%06X", Integer.valueOf(color));
    }

    /**
     * Deletes the temporary folder under the external DCIM directory first, ignoring any
     * exception, and then releases the ad view before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.defaultFolder + "/temp");
        } catch (Exception ex) {
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner is paused before the superclass call and, in onResume, resumed after it.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Shows the interstitial only when one has finished loading; otherwise it starts a load so a
     * later call can show it.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * No null check here, so this must only run after onCreate has created interstitialAd.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Uses textInput's window token, so it needs the layout to be set and textInput assigned.
     */
    final void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Must run after textInput is found in onCreate; both listeners receive the activity itself.
     */
    private void setupTextInput() {
        textInput.addTextChangedListener(new TextChangeWatcher(this));
        textInput.setOnFocusChangeListener(new TextFocusListener(this));
    }

    /**
     * The order matters: the layout is set before any findViewById, the interstitial is created
     * before loadInterstitialAd, and displaySize is set before setupFrame and the first texture
     * pass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vivoe);
        backgroundColor = Color.TRANSPARENT;


        AppConfig.adsEnabled = true;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;

        // The interstitial's load starts at creation, independent of the network check that guards
        // the banner below.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));


        interstitialAd.setAdListener(new NativeCloseListener(this));
        loadInterstitialAd();
        try {
            // Any exception while setting up the banner is ignored, leaving adView null or partly
            // set up.
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                adView = (AdView) findViewById(R.id.mainLayout1);
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                adView.loadAd(adRequest);
            }
        } catch (Exception ex) {
        }

        this.context = this;
        this.textureHelper = new TextureIds();
        effectsFolder = new File(AppConfig.effectsDir);
        if (!effectsFolder.exists()) {
            effectsFolder.mkdirs();
        }

        File cacheDir = new File(AppConfig.cacheDir);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        this.imagesPanel = this.findViewById(R.id.images_news);
        this.frameResId = 0;
        // Without a "frame" extra, frameResId stays 0 and frameType keeps its default.
        Bundle extra = this.getIntent().getExtras();
        if ((extra != null) && extra.containsKey("frame")) {
            this.frameType = extra.getInt("type");
            this.frameResId = extra.getInt("frame");
        }

        this.collageView = (CollageView) this.findViewById(R.id.Sticker_links);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        // The freehand colour comes from "color_1", defaulting to an opaque red.
        int defaultColor = 0xfff31919;
        int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", defaultColor);
        collageView.setDrawColor(drawColor);

        brushSeekBar = (SeekBar) findViewById(R.id.seekbar_brushsize);
        // Brush size runs from 0 to 50 and starts at 10.
        brushSeekBar.setMax(50);
        brushSeekBar.setProgress(10);
        brushSeekBar.setOnSeekBarChangeListener(new BrushSizeChangeListener(this));

        this.colorPanel = this.findViewById(R.id.txt_opt_incs);
        stickerPanel = findViewById(R.id.Sticker_Photo);

        this.stylePanel = (LinearLayout) this.findViewById(R.id.styr_dial_font);
        this.textureContainer = (LinearLayout) this.findViewById(R.id.containerTextures);
        populateTextureList();
        this.colorPanel.setVisibility(View.GONE);

        this.settingsPanel = this.findViewById(R.id.Setting_Diffrents);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        this.displaySize = getDisplaySize(wm.getDefaultDisplay());

        Bitmap previewBitmap = this.loadBitmap(R.drawable.addphoto, false);
        // The frame bitmap is loaded with density scaling only when a frame id arrived; the
        // placeholder above is decoded unscaled.
        if (frameResId != 0) {
            this.frameBitmap = this.loadBitmap(frameResId, true);
            this.collageView.setFrameBitmap(frameBitmap);
            this.collageView.invalidate();
        }

        this.textInput = (EditText) this.findViewById(R.id.editText);
        setupTextInput();
        textList.clear();
        fontPanel = (LinearLayout) this.findViewById(R.id.text_Dialogs);
        // INVISIBLE keeps the panel's layout space, unlike the GONE used when other panels close
        // it.
        this.fontPanel.setVisibility(View.INVISIBLE);


        // Must precede the first textureBitmap call below, which reads the view's bitmap size and
        // pixels.
        this.collageView.setupFrame(this.frameResId, previewBitmap, displaySize);
        this.density = getResources().getDisplayMetrics().density;

        // pickRandom returns an element of textureResIds, so textureResId holds a drawable
        // resource id and not a position.
        textureResId = pickRandom(TextureIds.textureResIds);

        // The random texture is masked to the frame and given a black blurred edge before it
        // reaches the view.
        collageView.setTexture(addBlurShadow(textureBitmap(textureResId)));
        collageView.invalidate();

        LinearLayout frameStyleContainer = (LinearLayout) findViewById(R.id.containerFrame_style);
        TextureBar.buildTextureRow(this, frameStyleContainer, this, frameType);
    }

    /**
     * Uniformly random element of arr; an empty array makes Random.nextInt throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] arr) {
        int rnd = new Random().nextInt(arr.length);
        return arr[rnd];
    }

    /**
     * Dispatches on view id. Each panel button toggles its own panel and hides the others, and the
     * drawing-related buttons switch freehand mode on while the rest switch it off.
     */
    @Override
    public void onClick(View v) {
        // Opening the settings panel turns freehand drawing on, and closing it turns drawing off.
        if (v.getId() == R.id.Bqchngers) {
            if (settingsPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                this.settingsPanel.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                fontPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                imagesPanel.setVisibility(View.GONE);
                this.settingsPanel.setVisibility(View.VISIBLE);
                this.settingsPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_up_anim));
            }
        } else if (v.getId() == R.id.str_styles) {
            // A new sticker dialog is built on every open, not reused.
            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                fontPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                settingsPanel.setVisibility(View.GONE);
                imagesPanel.setVisibility(View.GONE);
                openStickerDialog();
            }
        } else if (v.getId() == R.id.imageView_DoneSticker) {
            stickerPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.Images_Styles) {
            collageView.setFreHandDrawMode(false);
            if (imagesPanel.getVisibility() == View.VISIBLE) {
                this.imagesPanel.setVisibility(View.GONE);
            } else {
                fontPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                settingsPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                imagesPanel.setVisibility(View.VISIBLE);
                this.imagesPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_up_anim));
            }
        } else if (v.getId() == R.id.bq_stylechns) {
            collageView.setFreHandDrawMode(false);
            if (colorPanel.getVisibility() == View.VISIBLE) {
                colorPanel.setVisibility(View.GONE);
            } else {
                this.colorPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_up_anim));
                fontPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                imagesPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.VISIBLE);
                settingsPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.imageView_DoneColor)
            colorPanel.setVisibility(View.GONE);
        else if (v.getId() == R.id.Layout_Fontsdialogs) {
            collageView.setFreHandDrawMode(false);
            if (fontPanel.getVisibility() == View.VISIBLE) {
                fontPanel.setVisibility(View.GONE);
            } else {
                stylePanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                imagesPanel.setVisibility(View.GONE);
                settingsPanel.setVisibility(View.GONE);
                openFontDialog();
            }
        } else if (v.getId() == R.id.imageViewUndoClick) {
            // Undo and redo turn freehand mode on before acting on the drawing history.
            collageView.setFreHandDrawMode(true);
            collageView.undo();
        } else if (v.getId() == R.id.imageViewRedoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();
        } else if (v.getId() == R.id.imageViewDoneClick) {
            collageView.setFreHandDrawMode(false);
            if (settingsPanel.isShown()) {
                this.settingsPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.imageViewBrushSize) {
            // Toggles between VISIBLE and INVISIBLE so the bar keeps its space in the layout.
            collageView.setFreHandDrawMode(true);
            if (brushSeekBar.isShown()) {
                this.brushSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.brushSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.imageViewColorbtn) {
            collageView.setFreHandDrawMode(true);
            isTextColorMode = false;
            openColorPicker();
        } else if (v.getId() == R.id.buttonDone) {
            // If the text is empty, addTextSticker only shows its toast, but the panels still
            // switch below.
            addTextSticker();
            fontPanel.setVisibility(View.INVISIBLE);
            fontPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
            stylePanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.textViewColor) {
            collageView.setFreHandDrawMode(false);
            isTextColorMode = true;
            openColorPicker();
        } else if (v.getId() == R.id.font_save_task) {
            stylePanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.Mycerations) {
            try {
                // Example: a frame with 3 rectangles needs three placements, moving the counter
                // from 1 to 4, before 4 > 3 allows saving. Any exception during capture or save
                // start is dropped with no message.
                if (stickerCounter > collageView.getNumberOfRectInFrame()) {
                    if (captureCollage() != null) {
                        saveCollage(captureCollage());
                    } else {
                        Toast.makeText(CollageEditActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CollageEditActivity.this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Builds a fresh full-screen dialog on each call and rebinds the text-editing fields to its
     * views, so the font, text colour and background callbacks act on the latest dialog's editor.
     */
    private void openFontDialog() {

        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.vivoabj);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();
        RelativeLayout view = (RelativeLayout) fontDialog.findViewById(R.id.Font_st_opt);
        // The panel gets a fixed fraction of the screen: for a 1920 px height, 1920 / 2.2 gives
        // 872 px.
        view.getLayoutParams().height = (int) (screenHeight / 2.2);

        fontImage = (ImageView) fontDialog.findViewById(R.id.Img_FOnt);
        styleImage = (ImageView) fontDialog.findViewById(R.id.Img_sTyle);
        colorImage = (ImageView) fontDialog.findViewById(R.id.Img_cOler);
        backgroundImage = (ImageView) fontDialog.findViewById(R.id.Img_bQcls);
        alignImage = (ImageView) fontDialog.findViewById(R.id.Img_Unders);
        saveImage = (ImageView) fontDialog.findViewById(R.id.Img_saves);

        textEditor = (TextEditor) fontDialog.findViewById(R.id.edt_txts);
        fontGrid = (GridView) fontDialog.findViewById(R.id.Gridtexts);
        fontColumnGrid = (GridView) fontDialog.findViewById(R.id.cols_font);
        textColorGrid = (GridView) fontDialog.findViewById(R.id.text_cols);
        fontColorLayout = (LinearLayout) fontDialog.findViewById(R.id.Font_bqcols);
        opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.opo_cols);
        textEditor.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new OpacityChangeListener(this));
        saveImage.setOnClickListener(new TextDoneClickListener(this));
        backgroundImage.setOnClickListener(new FontTabClickListener(this));
        alignImage.setOnClickListener(new AlignToggleClickListener(this));
        colorImage.setOnClickListener(new ColorTabClickListener(this));
        styleImage.setOnClickListener(new ShapeTabClickListener(this));
        fontImage.setOnClickListener(new KeyboardToggleClickListener(this));
        // Forces the soft keyboard open together with the dialog.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * The view must be attached to a window for its token to close the keyboard.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * An unmeasured view (height 0 or less) is measured and laid out at the origin at its measured
     * size; a measured view is re-laid out in place. Either way it is drawn into a new ARGB_8888
     * bitmap of that size.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap returnedBitmap;
        if (view.getMeasuredHeight() <= 0) {
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.measure(width, height);

            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return returnedBitmap;
    }

    /**
     * Returns a same-size copy of src with a solid black halo drawn under it, so the texture layer
     * gets a dark edge where its opaque area ends.
     */
    public Bitmap addBlurShadow(Bitmap src) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        // SOLID draws the shape's interior as solid and blurs only outward, by a 15 px radius.
        blurPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha fills offset with where the blurred alpha sits relative to src; drawing at
        // that offset lines the halo up with the source.
        Bitmap alphaBitmap = src.extractAlpha(blurPaint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        // The black paint colours the alpha-only bitmap; the halo is drawn first so src covers it,
        // and any part beyond the source bounds is cut off by the same-size canvas.
        canvas.drawBitmap(alphaBitmap, offset[0], offset[1], shadowPaint);
        alphaBitmap.recycle();
        canvas.drawBitmap(src, 0.0f, 0.0f, null);
        return result;
    }

    /**
     * Builds a full-screen sticker dialog with a grid adapter and category buttons, each with its
     * own listener; the dialog is kept in stickerDialog so onStickerSelected can dismiss it.
     */
    private void openStickerDialog() {

        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.vivow);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.Stikcer_gvs);
        // The activity is both the context and the selection listener that receives picks through
        // onStickerSelected.
        stickerAdapter = new StickerAdapter(this, R.layout.vivoabe, StickerData.items, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiImage = (ImageView) stickerDialog.findViewById(R.id.Emojis_Img);
        snapImage = (ImageView) stickerDialog.findViewById(R.id.Snap_Img);
        loveImage = (ImageView) stickerDialog.findViewById(R.id.love_Img);
        emotionImage = (ImageView) stickerDialog.findViewById(R.id.Emotion_Img);
        foodImage = (ImageView) stickerDialog.findViewById(R.id.foog_Img);
        fileImage = (ImageView) stickerDialog.findViewById(R.id.fle_Img);
        partImage = (ImageView) stickerDialog.findViewById(R.id.part_Img);
        textStickerImage = (ImageView) stickerDialog.findViewById(R.id.text_Img);
        vectorImage = (ImageView) stickerDialog.findViewById(R.id.vect_Img);
        flagImage = (ImageView) stickerDialog.findViewById(R.id.flg_Img);
        exImage = (ImageView) stickerDialog.findViewById(R.id.ex_img);


        emojiImage.setOnClickListener(new ToolAClickListener(this));
        snapImage.setOnClickListener(new ToolBClickListener(this));
        loveImage.setOnClickListener(new ToolCClickListener(this));
        emotionImage.setOnClickListener(new ToolDClickListener(this));
        foodImage.setOnClickListener(new ToolEClickListener(this));
        fileImage.setOnClickListener(new ToolFClickListener(this));
        partImage.setOnClickListener(new ToolGClickListener(this));
        textStickerImage.setOnClickListener(new ToolHClickListener(this));
        vectorImage.setOnClickListener(new ToolIClickListener(this));
        // The flag and ex buttons share the same listener type.
        flagImage.setOnClickListener(new FlagTabClickListener(this));
        exImage.setOnClickListener(new FlagTabClickListener(this));

        stickerDialog.show();
    }

    /**
     * Taps on empty space arrive with a null target and are ignored; the degree argument is not
     * read here.
     */
    @Override
    public void onObjectTapped(Object target, TouchInfo touchInfo, int degree) {
        if (target != null) {
            // Locked images and any target that is not an ImageCropper, such as stickers and text,
            // only get a delete or cancel dialog, which an outside touch does not dismiss.
            if (!(target instanceof ImageCropper) || ((ImageCropper) target).isLocked()) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.vivog);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                ImageView deleteBtn = (ImageView) dialog.findViewById(R.id.Delete_imagees);
                ImageView cancelBtn = (ImageView) dialog.findViewById(R.id.Delete_not);

                deleteBtn.setOnClickListener(new DeleteClickListener(this, target, dialog));
                cancelBtn.setOnClickListener(new CancelClickListener(this, dialog));

                dialog.show();
            } else {
                // An unlocked photo in a slot: it and the touch point are stored for the option
                // actions, whose listeners receive the dialog so they can close it.
                selectedObject = (ImageCropper) target;
                touchPoint = touchInfo;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.vivot);
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout effectsBtn = (LinearLayout) dialog.findViewById(R.id.Effect_layouts);
                LinearLayout browseBtn = (LinearLayout) dialog.findViewById(R.id.Choose_another_photo);

                LinearLayout cancelBtn = (LinearLayout) dialog.findViewById(R.id.Cansel_cansles);
                LinearLayout changeBtn = (LinearLayout) dialog.findViewById(R.id.Layout_for_change_pics);

                cancelBtn.setOnClickListener(new CancelClickListener(this, dialog));
                changeBtn.setOnClickListener(new ChangePicsClickListener(this,dialog,target));
                effectsBtn.setOnClickListener(new EffectsClickListener(this, dialog, target));
                browseBtn.setOnClickListener(new ChooseAnotherPhotoClickListener(this, dialog));

            }
        }
    }


    /**
     * The picker starts from the stored text colour or drawing colour, chosen by isTextColorMode,
     * with red as the default; the listener gets the preferences to store the result.
     */
    public void openColorPicker() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor = 0xfff31919;
        if (isTextColorMode) {
            defaultColor = sp.getInt("color_2", defaultColor);
        } else {
            defaultColor = sp.getInt("color_1", defaultColor);
        }
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, defaultColor, true, new ColorPickedListener(this, sp));
        colorPickerDialog.show();
    }

    /**
     * fontPath is used through toString as an asset path; createFromAsset throws if no asset
     * exists there. textEditor must be set, so the font dialog has to be open.
     */
    @Override
    public void onFontSelected(Object fontPath) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textEditor.setTypeface(typeface);
    }

    @Override
    public void onTextColorSelected(int color) {
        // This colour acts as a sentinel for a custom colour: instead of being applied, it opens a
        // picker starting at red.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    /**
     * Two sentinel colours: #f2f1f0 opens a picker for a custom background and #123123 clears the
     * background to transparent; any other colour is stored and applied directly.
     */
    @Override
    public void onBackgroundColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        // Runs in every branch, including the picker branch, where the dialog shows without
        // blocking, so the opacity bar resets to full before any colour is picked.
        opacitySeekBar.setProgress(255);
    }

}
