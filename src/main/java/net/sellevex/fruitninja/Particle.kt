/*
 * A single square dot thrown from a point with a random velocity. It loses fade alpha on each
 * update until it is transparent or lifetime updates have passed, and it then becomes STATE_DEAD
 * and stops moving.
 */
package net.sellevex.fruitninja

import android.graphics.Color
import android.graphics.Paint
import java.util.Random

/**
 * [Particle] class
 */
class Particle(x: Int, y: Int, color: Int, private val lifetime: Int, private val fade: Int) {
    var state = STATE_ALIVE
    var currentX: Float
    var currentY: Float
    private var currentXV = 0.0
    private var currentYV = 0.0
    private var age = 0
    private var color = 0
    var width = 0f
    private val height : Float
    var paint: Paint
    /**
     * Returns min up to min + max - 1. For example, rndInt(1, 10) gives 1..10.
     */
    private fun rndInt(min: Int, max: Int): Int {
        return Random().nextInt(max) + min
    }

    private fun rndDbl(from: Double, to: Double): Double {
        return from + (to - from) * Random().nextDouble()
    }

    fun update() {
        if (state != STATE_DEAD) {
            currentX += currentXV.toFloat()
            currentY += currentYV.toFloat()
            // Alpha is read from the stored ARGB color. With fade 5, an opaque particle goes 255,
            // 250, ... and dies on the 51st update.
            val alpha = (color ushr 24) - fade
            if (alpha <= 0) {
                state = STATE_DEAD
            } else {
                color = (alpha shl 24) + (color and 0xFFFFFF)
                paint.alpha = alpha
                age++
            }
            if (age >= lifetime) {
                state = STATE_DEAD
            }
        }
    }

    companion object {
        const val STATE_ALIVE = 0
        const val STATE_DEAD = 1
    }

    init {
        // Each component starts in [-10, 10). A speed over 10 px per update is scaled by 0.7, so
        // (8, 8) becomes (5.6, 5.6).
        currentXV = rndDbl(0.0, 20.0) - 10
        currentYV = rndDbl(0.0, 20.0) - 10
        if (currentXV * currentXV + currentYV * currentYV > 100) {
            currentXV *= 0.7
            currentYV *= 0.7
        }
        // A color of -2 selects a random opaque color.
        if (color == -2) {
            this.color = Color.argb(0xff, rndInt(0, 255), rndInt(0, 255), rndInt(0, 255))
        } else {
            this.color = color
        }
        currentX = x.toFloat()
        currentY = y.toFloat()
        this.width = rndInt(1, 10).toFloat()
        this.height = width
        paint = Paint()
        paint.color = this.color
        paint.style = Paint.Style.FILL
    }
}
