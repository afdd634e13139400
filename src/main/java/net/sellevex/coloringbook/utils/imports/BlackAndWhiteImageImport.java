/*
 * Shows the loaded bitmap as a preview, then converts it to black and white and passes the
 * converted bitmap, not the original, to the inherited import handling.
 */
package net.sellevex.coloringbook.utils.imports;

import android.graphics.Bitmap;
import android.net.Uri;

import net.sellevex.coloringbook.utils.FloodFill;
import net.sellevex.coloringbook.widget.LoadImageProgress;

public class BlackAndWhiteImageImport extends UriImageImport {
    public BlackAndWhiteImageImport(Uri thumbsImage, LoadImageProgress progress, ImagePreview preview) {
        super(thumbsImage, progress, preview);
    }

    @Override
    protected void runWithBitmap(Bitmap bitmap) {
        imagePreview.setImage(bitmap);
        // Reports the binary conversion step before the conversion runs.
        progress.stepConvertingToBinaryImage();
        super.runWithBitmap(FloodFill.asBlackAndWhite(bitmap));
    }

}
