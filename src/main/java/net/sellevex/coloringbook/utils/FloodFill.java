package net.sellevex.coloringbook.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayDeque;

/**
 * Outline images and region fill. An outline pixel is pure black (BORDER_COLOR); every result is a
 * new mutable ARGB_8888 bitmap, so the source can be kept for undo.
 */
public class FloodFill {
    public static final int BORDER_COLOR = Color.BLACK;

    /**
     * A pixel belongs to the outline when it is mostly opaque and darker than mid grey.
     */
    private static boolean isBorder(int color) {
        return Color.alpha(color) >= 128
                && Color.red(color) + Color.green(color) + Color.blue(color) < 3 * 128;
    }

    /** Outline pixels become black, all others white. */
    public static Bitmap asBlackAndWhite(Bitmap bitmap) {
        return convert(bitmap, Color.WHITE);
    }

    /** Outline pixels become black, all others transparent. */
    public static Bitmap asBlackAndTransparent(Bitmap bitmap) {
        return convert(bitmap, Color.TRANSPARENT);
    }

    private static Bitmap convert(Bitmap bitmap, int background) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = isBorder(pixels[i]) ? BORDER_COLOR : background;
        }
        return toBitmap(pixels, width, height);
    }

    /**
     * Paints the 4-connected region of pixels that share the color at (x, y) with the given color.
     */
    public static Bitmap fill(Bitmap bitmap, int x, int y, int color) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int target = pixels[y * width + x];
        if (target != color) {
            ArrayDeque<Integer> queue = new ArrayDeque<>();
            pixels[y * width + x] = color;
            queue.add(y * width + x);
            while (!queue.isEmpty()) {
                int index = queue.poll();
                int px = index % width;
                int[] neighbours = {px > 0 ? index - 1 : -1, px < width - 1 ? index + 1 : -1,
                        index - width, index + width};
                for (int n : neighbours) {
                    if (n >= 0 && n < pixels.length && pixels[n] == target) {
                        pixels[n] = color;
                        queue.add(n);
                    }
                }
            }
        }
        return toBitmap(pixels, width, height);
    }

    private static Bitmap toBitmap(int[] pixels, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
