/*
 * Lets an import show intermediate bitmaps, read a width and height, open the source Uri as a
 * stream, and deliver the finished bitmap through done.
 */
package net.sellevex.coloringbook.utils.imports;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface ImagePreview {
    void setImage(Bitmap image);
    int getWidth();

    int getHeight();

    InputStream openInputStream(Uri originalImage) throws FileNotFoundException;

    void done(Bitmap image);
}
