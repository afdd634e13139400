/*
 * Models one thrown object that rises until its top reaches maxHeight, then falls until its top
 * passes base, shifting sideways by dirX pixels on each update. update moves it and sets the
 * bounds, and draw paints it at those bounds. slice hit-tests a point against the bounds. On the
 * first hit it creates two Slices and an Explosion, then passes the tag to the listener. After
 * slicing, the splash fades. A fruit then dies when any slice dies, and any other tag dies when
 * the fade ends.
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

/**
 * [Fruits] class
 */
class Fruits(
    private var posX: Float, private var posY: Float,
    private val bitmap: Bitmap?, private val size: Float, private val maxHeight: Float, private val base: Float,
    private val dirX: Int, private val color: Int, private val tag: String
) {
    /**
     * Whole-object bounds, size by size. slice hit-tests against them. They stop changing once the
     * object is sliced.
     */
    private val rect: RectF = RectF()
    /**
     * Where the splash is drawn. For bombs it is twice the random splash size.
     */
    private val splashRect: RectF = RectF()
    private val paint: Paint = Paint()
    private val splashPaint: Paint = Paint()
    private val bombSplashPaint: Paint = Paint()
    private val splashHeight: Int
    private val splashWidth: Int
    /**
     * Splash opacity after slicing, dropping by 2 on each update. From 225 it reaches -1 after 113
     * updates, which ends objects not tagged FRUIT.
     */
    private var alpha = 225 * 1
    /**
     * Cleared once the top reaches maxHeight and set again only after the object dies, so an
     * object rises only once.
     */
    private var moveUp = true
    /**
     * Starts at -300 px/sec, but makeJump overwrites it with -900 while rising. speedPerUpdate is the
     * step per update at 60 updates/sec, e.g. -900 / 60 = -15 px.
     */
    private var SPEED_PX_PER_SEC = -MAX_SPEED_PX_PER_SEC / 3
    private var speedPerUpdate = (SPEED_PX_PER_SEC / GameEngine.MAX_UPS).toFloat()
    var isAlive = true
    /**
     * These slice bitmaps go to the left and right Slices when the object is cut, and bitmapSplash
     * is drawn in splashRect.
     */
    var bitmapLeftSlice: Bitmap? = null
    var bitmapRightSlice: Bitmap? = null
    var bitmapSplash: Bitmap? = null
    private var explosion: Explosion? = null
    private var slices: Array<Slices>? = null
    private var onSliceListener: OnSliceListener? = null
    private var isSliced = false
    /**
     * Before slicing, draws the whole bitmap. After slicing, it draws the fading splash, then the
     * slices (fruit tag only), then the explosion.
     */
    fun draw(canvas: Canvas) {
        try {
            if (!isSliced) {
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, null, rect, paint)
                }
            }
            if (isSliced && slices != null) {
                if (alpha > 0) {
                    splashPaint.alpha = alpha
                    bombSplashPaint.alpha = alpha
                    if (tag == Tags.BOMB) {
                        bitmapSplash?.let { canvas.drawBitmap(it, null, splashRect, bombSplashPaint) }
                    } else {
                        bitmapSplash?.let { canvas.drawBitmap(it, null, splashRect, splashPaint) }
                    }
                }
                if (tag == Tags.FRUIT && slices != null) {
                    for (slice in slices!!) {
                        slice.draw(canvas)
                    }
                }
                if (explosion != null) {
                    explosion!!.draw(canvas)
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun update() {
        if (!isSliced) {
            // Bounds are set from the position before makeJump moves it below, so the drawn and
            // hit-tested rect trails the position by one update.
            rect[posX, posY, posX + size] = posY + size
            if (tag == Tags.BOMB) {
                splashRect[posX, posY, posX + splashWidth * 2] = posY + splashHeight * 2
            } else {
                splashRect[posX, posY, posX + splashWidth] = posY + splashHeight
            }
        }
        makeJump()
        if (slices != null && isSliced) {
            alpha -= 1 * 2
            if (explosion != null) {
                explosion!!.update()
            }
            // A fruit ends as soon as any one of its slices dies. Other tags end when the splash
            // alpha drops below zero.
            if (tag == Tags.FRUIT && slices != null) {
                for (slice in slices!!) {
                    slice.update()
                    if (!slice.isAlive) {
                        isAlive = false
                    }
                }
            } else {
                if (alpha < 0) {
                    isAlive = false
                }
            }
        }
    }

    /**
     * Rising moves 15 px up per update (-900 / 60). Falling adds 30 px/sec per update, so from
     * -900 it takes 60 updates to stop and 120 to reach the +900 cap.
     */
    private fun makeJump() {
        if (isAlive) {

            // Default move is up
            if (rect.top <= maxHeight) {moveUp = false
            }
            if (!moveUp) {
                SPEED_PX_PER_SEC += MAX_SPEED_PX_PER_SEC / 30
                if (SPEED_PX_PER_SEC >= MAX_SPEED_PX_PER_SEC) {
                    SPEED_PX_PER_SEC = MAX_SPEED_PX_PER_SEC
                }
                if (rect.top >= base) {isAlive = false
                }
            } else {SPEED_PX_PER_SEC = -MAX_SPEED_PX_PER_SEC
            } // Moving up
        } else {
            // Once dead, vertical motion stops and moveUp is reset, but posX still shifts by dirX
            // on each call.
            SPEED_PX_PER_SEC = 0F
            moveUp = true
        }
        speedPerUpdate = (SPEED_PX_PER_SEC / GameEngine.MAX_UPS).toFloat()
        posY += speedPerUpdate
        posX += dirX
    }

    private fun setSliced(isSliced: Boolean) {this.isSliced = isSliced
    }

    /**
     * Ignored once sliced, so only the first point inside rect counts. The two slices start at the
     * current position with directions -1 and 1 and stop at base.
     */
    fun slice(x: Float, y: Float) {
        try {
            if (!isSliced) {
                if (rect.contains(x, y)) {
                    slices = arrayOf(
                        Slices(posX, posY, base.toInt(), -1, bitmapLeftSlice, size),
                        Slices(posX, posY, base.toInt(), 1, bitmapRightSlice, size)
                    )
                    if (bitmap != null) {
                        // The explosion centre is offset from posX/posY by half the bitmap's own
                        // pixel width and height.
                        explosion = Explosion(15, posX.toInt() + bitmap.width / 2, posY.toInt() + bitmap.height / 2,
                             color, 60, 5)
                    }
                    // Set before the listener runs, so a listener that calls slice again gets no
                    // second hit.
                    setSliced(true)
                    onSlice(tag)
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    interface OnSliceListener {
        fun onSlice(tag: String)
    }

    /**
     * Holds one listener. A later call replaces it, and null removes it.
     */
    fun addOnSliceListener(onSliceListener: OnSliceListener?) {
        this.onSliceListener = onSliceListener
    }

    private fun onSlice(tag: String) {
        if (onSliceListener != null) {
            onSliceListener!!.onSlice(tag)
        }
    }

    /**
     * Returns a value from min inclusive up to max exclusive.
     */
    private fun getRandomSize(min: Int, max: Int): Int {
        return Random().nextInt(max - min) + min
    }

    companion object {
        const val MAX_SPEED_PX_PER_SEC = 900f // px/sec
    }

    init {
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        splashPaint.isAntiAlias = true
        splashPaint.isFilterBitmap = true
        splashPaint.isDither = true
        // SRC_ATOP tints only the splash bitmap's opaque pixels with the fruit color.
        // bombSplashPaint, used for bombs, has no filter.
        splashPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        bombSplashPaint.isAntiAlias = true
        bombSplashPaint.isFilterBitmap = true
        bombSplashPaint.isDither = true
        // Each splash side is picked on its own from round(0.7 * size) up to round(1.5 * size) -
        // 1. For example, size 100 gives 70..149, so splashes vary in shape.
        splashHeight = getRandomSize((size * 0.7f).roundToInt(), (size * 1.5f).roundToInt())
        splashWidth = getRandomSize((size * 0.7f).roundToInt(), (size * 1.5f).roundToInt())
    }
}
