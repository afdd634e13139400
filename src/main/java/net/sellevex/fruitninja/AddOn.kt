/*
 * Draws and animates a short-lived overlay: either a full-screen rectangle or a tinted bitmap.
 * update() first moves the drawing rectangle to the current position and size, then steps the
 * alpha. draw() paints only while that alpha is above zero. isAlive turns false once the fade
 * ends, which lets the owner drop the instance.
 */
package net.sellevex.fruitninja

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import java.util.Random
import kotlin.math.roundToInt

class AddOn(
    var bitmap: Bitmap?,
    var height: Float,
    var width: Float,
    var color: Int,
    var coverScreen: Boolean
) {
    var posX: Float = 0f
    var posY: Float = 0f
    var isAlive: Boolean = true
    var paint: Paint = Paint()
    var rect: RectF = RectF()

    /**
     * Only the full-screen mode uses this. It is true while fading in and false while fading out.
     */
    var alphaUp: Boolean = false
    var alpha: Int = 0

    /**
     * Full-screen overlays start invisible and fade in, while bitmap overlays start at 225 and
     * only fade out.
     */
    init {
        if (coverScreen) {
            alphaUp = true
            alpha = 0

        } else {
            alphaUp = false
            alpha = 225
        }

        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        // SRC_ATOP tints the bitmap's opaque pixels with color and leaves its transparent areas
        // transparent.
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        paint.color = color
    }

    fun draw(canvas: Canvas) {
        if (alpha > 0) {
            if (coverScreen) {
                canvas.drawRect(rect, paint)
            } else {
                if (bitmap != null)
                    canvas.drawBitmap(bitmap!!, null, rect, paint)
            }
        }
    }

    /**
     * The rect is set before the size changes, so it lags one step behind height. Bitmap mode:
     * alpha goes 225, 215, … and reaches -5 after 23 calls, with height growing 2 px each call.
     * Full-screen mode: alpha rises to 230 in 23 calls, then falls back to 0 in 23 more.
     */
    fun update() {
        rect.set(posX, posY, posX + width, posY + height)
        if (!coverScreen) {
            alpha -= 10
            if (alpha <= 0) {
                this.isAlive = false
            }
            this.height += 2f
        } else {
            if (alphaUp) {
                alpha += 10
                if (alpha >= 225) {
                    alphaUp = false
                }
            } else {
                alpha -= 10
                if (alpha <= 0) {
                    this.isAlive = false
                }
            }
        }
        paint.alpha = alpha
    }

    private fun resizeDraw() {
        val newHeight = this.getRandomSize(this.height.toInt(), this.width.toInt())
        val newWidth = this.getRandomSize((0.7f * this.width).roundToInt(), this.width.toInt())
        this.posX = (this.height - newHeight) / 2f
        this.posY = (this.width - newWidth) / 2f
        this.height = newHeight.toFloat()
        this.width = newWidth.toFloat()
    }

    /**
     * Returns a value in [min, max). max must be greater than min, or nextInt throws.
     */
    private fun getRandomSize(min: Int, max: Int): Int {
        return Random().nextInt(max - min) + min
    }
}
