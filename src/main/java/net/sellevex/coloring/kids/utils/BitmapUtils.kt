/*
 * Bitmap helpers that capture a view, decode a drawable resource, trim fully transparent margins,
 * draw one image over another, and scale either to exact sizes or to fit inside a box while
 * keeping the aspect ratio.
 */
package net.sellevex.coloring.kids.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import net.sellevex.appbase.common.AppResource

class BitmapUtils {
    companion object {
        /**
         * The view must already be laid out, because a width or height of zero makes createBitmap
         * throw.
         */
        fun getBitmapFromView(view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }

        fun getBitmapResource(resourceImage: Int): Bitmap {
            return BitmapFactory.decodeResource(AppResource.getApplication().resources, resourceImage)
        }

        fun cropBitmapTransparency(sourceBitmap: Bitmap): Bitmap? {
            // The bounds start inverted, with min at the size and max at -1, so the first visible
            // pixel sets all four; if no pixel is visible they stay inverted.
            var minX = sourceBitmap.width
            var minY = sourceBitmap.height
            var maxX = -1
            var maxY = -1
            for (y in 0 until sourceBitmap.height) {
                for (x in 0 until sourceBitmap.width) {
                    // Shifting the ARGB int right by 24 and masking with 255 isolates alpha in the
                    // range 0 to 255; any nonzero alpha counts as content.
                    val alpha = sourceBitmap.getPixel(x, y) shr 24 and 255
                    if (alpha > 0) {
                        if (x < minX) minX = x
                        if (x > maxX) maxX = x
                        if (y < minY) minY = y
                        if (y > maxY) maxY = y
                    }
                }
            }
            // With visible pixels only at x 3..7 and y 2..4, the crop is 5 by 3 starting at (3,2);
            // a fully transparent image returns null.
            return if (maxX < minX || maxY < minY) null else Bitmap.createBitmap(sourceBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1)
        }

        fun mergeBitmap(bitmap: Bitmap, bitmapBinary: Bitmap): Bitmap {
            // The output takes the base bitmap's size and config; the second image is drawn at the
            // top-left, so any part outside that size is cut off, and where it is transparent the
            // base shows through.
            val bmOverlay = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmOverlay)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            canvas.drawBitmap(bitmapBinary, 0f, 0f, null)
            return bmOverlay
        }

        fun resizedBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            // Each axis gets its own scale, so the aspect ratio is not kept: 200x100 resized to
            // 50x50 scales by 0.25 and 0.5.
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            // CREATE A MATRIX FOR THE MANIPULATION
            val matrix = Matrix()
            // RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight)

            // "RECREATE" THE NEW BITMAP
            val resizedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, width, height, matrix, false
            )
            // The input is recycled here unless it is returned as is, so callers must not draw or reuse it afterwards.
            if (resizedBitmap !== bitmap) bitmap.recycle()
            return resizedBitmap
        }

        /**
         * Resize a bitmap to fit within the max size, keeping its ratio
         *
         * @param bitmap input bitmap
         * @param maxWidth resample desired width
         * @param maxHeight resample desired height
         * @return a new resampled Bitmap
         */
        fun resizeBitmapWithRatio(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
            val maxRatio = maxWidth.toFloat() / maxHeight
            val bitmapRatio: Float = bitmap.width.toFloat() / bitmap.height
            val finalWidth: Int
            val finalHeight: Int
            // A box whose ratio exceeds the image's makes height the limit: 400x200 into 300x300
            // has ratios 1 and 2, giving 300x150, while 100x400 has ratio 0.25, giving 75x300;
            // toInt truncates, and smaller images are scaled up.
            if (maxRatio > bitmapRatio) {
                finalHeight = maxHeight
                finalWidth = (maxHeight * bitmapRatio).toInt()
            } else {
                finalWidth = maxWidth
                finalHeight = (maxWidth / bitmapRatio).toInt()
            }
            return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
        }
    }
}
