package net.sellevex.coloringbook.utils.imports;

import android.graphics.Bitmap;
import android.net.Uri;

import net.sellevex.coloringbook.widget.LoadImageProgress;

/** Imports the image at a uri into a preview. */
public class UriImageImport {
    protected final Uri uri;
    protected final LoadImageProgress progress;
    protected final ImagePreview imagePreview;

    public UriImageImport(Uri uri, LoadImageProgress progress, ImagePreview imagePreview) {
        this.uri = uri;
        this.progress = progress;
        this.imagePreview = imagePreview;
    }

    /** Hands the loaded bitmap to the preview as the result. */
    protected void runWithBitmap(Bitmap bitmap) {
        imagePreview.done(bitmap);
    }
}
