package net.sellevex.coloringbook.utils.images;

import android.graphics.Bitmap;

/** An image backed by a bitmap. */
public class BitmapImage implements ImageDB.Image {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
