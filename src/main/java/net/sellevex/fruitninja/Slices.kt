/*
 * One half of a cut fruit. It falls from the cut point while sliding sideways in direction
 * velocityX, is drawn only while alive, and dies once its top reaches bottom.
 */
package net.sellevex.fruitninja

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * [Slices] class
 */
class Slices(
    x: Float, y: Float, private val bottom: Int, velocityX: Int, private val bitmap: Bitmap?, private val size: Float
) {
    private var posX = x
    private var posY = y
    private val velocityX = velocityX.toFloat()
    private val MAX_SPEED_PX_PER_SEC = 900f // px/sec
    private val MIN_SPEED_PX_PER_SEC_X = 60f // px/sec
    private var SPEED_PX_PER_SEC_X: Float
    private var SPEED_PX_PER_SEC = 0f
    private val rect = RectF()
    var isAlive = true
    private var paint: Paint = Paint()
    fun draw(canvas: Canvas) {
        if (isAlive) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, rect, paint)
            }
        }
    }

    fun update() {
        // Bounds come from the position before moveDown moves it, so the death check lags the
        // position by one update.
        rect[posX, posY, posX + size] = posY + size
        moveDown()
    }

    private fun moveDown() {
        if (isAlive) {
            // Fall speed gains 50 px/sec per update and caps at 900 after 18 updates. Sideways
            // speed drops by 20 per update, from 900 down to its 60 floor after 42 updates.
            SPEED_PX_PER_SEC += MAX_SPEED_PX_PER_SEC / 18f
            if (SPEED_PX_PER_SEC >= MAX_SPEED_PX_PER_SEC) {
                SPEED_PX_PER_SEC = MAX_SPEED_PX_PER_SEC
            }
            SPEED_PX_PER_SEC_X -= MIN_SPEED_PX_PER_SEC_X / 3f
            if (SPEED_PX_PER_SEC_X < MIN_SPEED_PX_PER_SEC_X) {
                SPEED_PX_PER_SEC_X = MIN_SPEED_PX_PER_SEC_X
            }
            if (rect.top >= bottom) {
                isAlive = false
            }
        } else {
            SPEED_PX_PER_SEC = 0f
        }
        // Dividing by 60 turns px/sec into a per-update step. The first step is 880 / 60 ≈ 14.7 px
        // sideways and 50 / 60 ≈ 0.8 px down.
        posX += SPEED_PX_PER_SEC_X / 60f * velocityX
        posY += SPEED_PX_PER_SEC / 60f
    }

    init {
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        SPEED_PX_PER_SEC_X = MAX_SPEED_PX_PER_SEC
    }
}
