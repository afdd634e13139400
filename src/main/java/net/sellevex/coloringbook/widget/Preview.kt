/*
 * Connects an ImagePreview source to PaintImageArea. Images from setImage or done are posted to
 * paintImage's UI queue and then loaded with setImageBitmap. Size queries report the view's size,
 * and URIs open through the context's ContentResolver.
 */
package net.sellevex.coloringbook.widget

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import java.io.FileNotFoundException
import java.io.InputStream
import net.sellevex.coloringbook.utils.imports.ImagePreview

class Preview(
    val context: Context,
    val paintImage: ImageView,
    val paintArea: PaintImageArea
) : ImagePreview {

    override fun setImage(image: Bitmap?) {
        // Posting lets callers on any thread deliver images; a null image is dropped.
        paintImage.post{
            image?.let { paintArea.setImageBitmap(image)}
        }
    }

    override fun getWidth() = paintArea.getWidth()

    override fun getHeight() = paintArea.getHeight()


    @Throws(FileNotFoundException::class)
    override fun openInputStream(uri: Uri?): InputStream? {
        // A null uri returns null without touching the resolver.
        return uri?.let {context.contentResolver.openInputStream(it)}
    }

    override fun done(bitmap: Bitmap?) {
        this.setImage(bitmap)
    }
}
