package com.a.squre.star.effects;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.briderix.star.instapic.photogrid.block.FilterType;

/**
 * Computes photo effects from a source bitmap. Every call works on a fresh copy of the source's
 * pixels (getPixels / setPixels), so it is safe to call from a background thread.
 */
public class EffectProcessor {
    /** Per-grade {rScale, gScale, bScale, rOffset, gOffset, bOffset, saturation}. */
    private static final float[][] GRADES = {
        /* Adjust     */ {1.10f, 1.10f, 1.10f, -6f, -6f, -6f, 1.10f},
        /* Slumber    */ {0.85f, 0.82f, 0.80f, 30f, 25f, 20f, 0.60f},
        /* Perpeta    */ {0.90f, 1.05f, 1.10f, 10f, 10f, 20f, 0.80f},
        /* Greenish   */ {0.90f, 1.30f, 0.90f, 0f, 10f, 0f, 1.00f},
        /* Expose     */ {1.35f, 1.35f, 1.35f, 20f, 20f, 20f, 1.00f},
        /* EarlyBird  */ {1.10f, 1.00f, 0.80f, 20f, 10f, 0f, 0.75f},
        /* Lomo       */ {1.35f, 1.25f, 1.05f, -35f, -35f, -30f, 1.20f},
        /* Bluegreen  */ {0.70f, 1.10f, 1.20f, 0f, 10f, 20f, 1.00f},
        /* Sepia2     */ {1.07f, 0.95f, 0.78f, 15f, 10f, 5f, 0.30f},
        /* Pop1       */ {1.20f, 1.20f, 1.20f, -25f, -25f, -25f, 1.60f},
        /* Pop2       */ {1.30f, 1.30f, 1.30f, -38f, -38f, -38f, 2.00f},
        /* RedScale   */ {1.30f, 0.55f, 0.35f, 10f, 0f, 0f, 0.00f},
        /* Anna1      */ {1.10f, 0.95f, 1.05f, 15f, 5f, 15f, 0.90f},
        /* Anna2      */ {1.15f, 1.00f, 0.90f, -10f, 0f, 15f, 1.20f},
        /* EarlyBird2 */ {1.15f, 1.00f, 0.75f, 10f, 5f, 0f, 0.90f},
        /* Toster     */ {1.25f, 1.05f, 0.85f, -10f, -15f, -25f, 1.10f},
    };
    private static final FilterType[] GRADE_TYPES = {
        FilterType.Adjust, FilterType.Slumber, FilterType.Perpeta, FilterType.Greenish,
        FilterType.Expose, FilterType.EarlyBird, FilterType.Lomo, FilterType.Bluegreen,
        FilterType.Sepia2, FilterType.Pop1, FilterType.Pop2, FilterType.RedScale,
        FilterType.Anna1, FilterType.Anna2, FilterType.EarlyBird2, FilterType.Toster,
    };

    private final Bitmap source;

    public EffectProcessor(Bitmap source) {
        this.source = source;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the source's size with the item's effect applied.
     * The tag is only a key the caller passes along ("0"); it does not change the result.
     */
    public Bitmap applyEffect(EffectItem item, String tag) {
        if (source == null) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        int[] out = process(px, w, h, item.getType());
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    /** Applies one effect to unpremultiplied ARGB pixels; returns the resulting array. */
    static int[] process(int[] px, int w, int h, FilterType type) {
        switch (type) {
            case Original:
                return px.clone();
            case Sharpen:
                return convolve(px, w, h, new float[] {0, -1, 0, -1, 5, -1, 0, -1, 0});
            case Blur:
                return convolve(px, w, h, new float[] {1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f});
            case Gama: {
                int[] lut = new int[256];
                for (int i = 0; i < 256; i++) {
                    lut[i] = clamp(255.0 * Math.pow(i / 255.0, 1 / 1.8));
                }
                return mapChannels(px, lut);
            }
            case Posterize: {
                int[] lut = new int[256];
                for (int i = 0; i < 256; i++) {
                    lut[i] = (i >> 6) * 85; // 4 levels: 0, 85, 170, 255
                }
                return mapChannels(px, lut);
            }
            default:
                return applyMatrix(px, matrixFor(type).getArray());
        }
    }

    /** Colour-matrix effects: fixed matrices, the grade table, and the numbered DX family. */
    private static ColorMatrix matrixFor(FilterType type) {
        ColorMatrix cm = new ColorMatrix();
        switch (type) {
            case Sepia:
                cm.set(new float[] {
                    0.393f, 0.769f, 0.189f, 0, 0,
                    0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0,
                    0, 0, 0, 1, 0});
                return cm;
            case Saturate:
                cm.setSaturation(1.8f);
                return cm;
            case Contrast:
                return scale(1.5f, 1.5f, 1.5f, -64f, -64f, -64f, 1f);
            case Invert:
                return scale(-1f, -1f, -1f, 255f, 255f, 255f, 1f);
            case Alpha:
                cm.setScale(1f, 1f, 1f, 0.5f);
                return cm;
            case Brighten:
                return scale(1f, 1f, 1f, 50f, 50f, 50f, 1f);
            case BoostRed:
                cm.setScale(1.5f, 1f, 1f, 1f);
                return cm;
            case Gray:
                cm.set(new float[] {
                    0.299f, 0.587f, 0.114f, 0, 0,
                    0.299f, 0.587f, 0.114f, 0, 0,
                    0.299f, 0.587f, 0.114f, 0, 0,
                    0, 0, 0, 1, 0});
                return cm;
            default:
                break;
        }
        for (int i = 0; i < GRADE_TYPES.length; i++) {
            if (GRADE_TYPES[i] == type) {
                float[] g = GRADES[i];
                return scale(g[0], g[1], g[2], g[3], g[4], g[5], g[6]);
            }
        }
        int n = type.ordinal() - FilterType.DXeffect1.ordinal() + 1;
        return n >= 1 ? numbered(n) : cm;
    }

    /** DXeffectN: hue rotated by N * 9 degrees, saturation cycling 0.6 .. 1.6 with N. */
    private static ColorMatrix numbered(int n) {
        ColorMatrix cm = hueRotation(n * (360f / 40f));
        ColorMatrix sat = new ColorMatrix();
        sat.setSaturation(0.6f + (n % 5) * 0.25f);
        cm.postConcat(sat);
        return cm;
    }

    /** Saturation followed by a per-channel scale and offset. */
    private static ColorMatrix scale(float rs, float gs, float bs, float ro, float go, float bo, float saturation) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        cm.postConcat(new ColorMatrix(new float[] {
            rs, 0, 0, 0, ro,
            0, gs, 0, 0, go,
            0, 0, bs, 0, bo,
            0, 0, 0, 1, 0}));
        return cm;
    }

    /** Luminance-preserving hue rotation (the SVG feColorMatrix hueRotate matrix). */
    private static ColorMatrix hueRotation(float degrees) {
        double rad = Math.toRadians(degrees);
        float c = (float) Math.cos(rad);
        float s = (float) Math.sin(rad);
        return new ColorMatrix(new float[] {
            0.213f + c * 0.787f - s * 0.213f, 0.715f - c * 0.715f - s * 0.715f, 0.072f - c * 0.072f + s * 0.928f, 0, 0,
            0.213f - c * 0.213f + s * 0.143f, 0.715f + c * 0.285f + s * 0.140f, 0.072f - c * 0.072f - s * 0.283f, 0, 0,
            0.213f - c * 0.213f - s * 0.787f, 0.715f - c * 0.715f + s * 0.715f, 0.072f + c * 0.928f + s * 0.072f, 0, 0,
            0, 0, 0, 1, 0});
    }

    /** Applies a 4x5 colour matrix (ColorMatrix layout) to every pixel. */
    private static int[] applyMatrix(int[] px, float[] m) {
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int a = p >>> 24, r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            out[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
        return out;
    }

    /** Maps R, G and B through a 256-entry lookup table, keeping alpha. */
    private static int[] mapChannels(int[] px, int[] lut) {
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            out[i] = (p & 0xFF000000) | (lut[(p >> 16) & 0xFF] << 16) | (lut[(p >> 8) & 0xFF] << 8) | lut[p & 0xFF];
        }
        return out;
    }

    /** 3x3 convolution on R, G and B with clamped edges; alpha is kept from the centre pixel. */
    private static int[] convolve(int[] px, int w, int h, float[] k) {
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, b = 0;
                for (int ky = -1; ky <= 1; ky++) {
                    int row = Math.min(h - 1, Math.max(0, y + ky)) * w;
                    for (int kx = -1; kx <= 1; kx++) {
                        int p = px[row + Math.min(w - 1, Math.max(0, x + kx))];
                        float f = k[(ky + 1) * 3 + kx + 1];
                        r += f * ((p >> 16) & 0xFF);
                        g += f * ((p >> 8) & 0xFF);
                        b += f * (p & 0xFF);
                    }
                }
                out[y * w + x] = (px[y * w + x] & 0xFF000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
            }
        }
        return out;
    }

    private static int clamp(double v) {
        return v <= 0 ? 0 : v >= 255 ? 255 : (int) (v + 0.5);
    }
}
