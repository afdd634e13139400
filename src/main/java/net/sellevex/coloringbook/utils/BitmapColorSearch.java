package net.sellevex.coloringbook.utils;

import android.graphics.Bitmap;

import net.sellevex.coloringbook.images.ColorComparator;

/**
 * Looks for the pixel nearest to a start point whose color a comparator accepts, ring by ring out
 * to a radius.
 */
public class BitmapColorSearch {
    private final Bitmap bitmap;
    private boolean successful;
    private int x;
    private int y;

    public BitmapColorSearch(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void startSearch(int startX, int startY, ColorComparator comparator, int radius) {
        successful = false;
        for (int r = 0; r <= radius; r++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dx = -r; dx <= r; dx++) {
                    // only the ring at distance r; the inner rings were searched before
                    if (Math.max(Math.abs(dx), Math.abs(dy)) != r) continue;
                    int px = startX + dx;
                    int py = startY + dy;
                    if (px >= 0 && py >= 0 && px < bitmap.getWidth() && py < bitmap.getHeight()
                            && comparator.matches(bitmap.getPixel(px, py))) {
                        x = px;
                        y = py;
                        successful = true;
                        return;
                    }
                }
            }
        }
    }

    public boolean wasSuccessful() {
        return successful;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
