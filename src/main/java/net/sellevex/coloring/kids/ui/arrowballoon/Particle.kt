/*
 * Models one spark of a burst. Each particle starts at the given point with a random size,
 * velocity and opaque colour. Callers alternate update, which moves it and fades its alpha, with
 * draw, which paints it as a filled circle. Once faded or aged out, state becomes 1 and update
 * leaves it unchanged.
 */
package net.sellevex.coloring.kids.ui.arrowballoon

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import java.util.Random

class Particle(x: Int, y: Int) {
    private val random = Random()
    private var paint = Paint()
    private var currentX: Float
    private var currentY: Float
    private var currentXV: Double
    private var currentYV: Double
    private var width: Float
    private var height: Float
    private var color: Int
    private var lifetime: Int
    private var age: Int
    var state: Int = 0
        private set

    init {
        currentX = x.toFloat()
        currentY = y.toFloat()
        width = random.nextInt(20).toFloat()
        height = width
        currentXV = (random.nextInt(20) - 10).toDouble()
        currentYV = (random.nextInt(20) - 10).toDouble()
        // Each velocity component lies in -10..9; a vector such as (9, 8), with squared length 145
        // over 100, is scaled to (6.3, 5.6).
        if (currentXV * currentXV + currentYV * currentYV > 100) {
            currentXV *= 0.7
            currentYV *= 0.7
        }
        color = Color.argb(255, random.nextInt(255), random.nextInt(255),
            random.nextInt(255))
        paint = Paint(color)
        lifetime = 200
        age = 0
    }

    fun draw(canvas: Canvas) {
        paint.color = color
        canvas.drawCircle(currentX, currentY, width / 2, paint)
    }

    fun update() {
        if (state != 1) {
            currentX = (currentX + currentXV).toFloat()
            currentY = (currentY + currentYV).toFloat()
            var alpha = color ushr 24
            alpha -= 2
            if (alpha > 0) {
                // Shifting left then unsigned right by 8 clears the alpha byte before the lowered
                // alpha is added back. From 255, losing 2 per update, the 128th update reaches -1
                // and ends the particle.
                color = color shl 8
                color = color ushr 8
                color = color + (alpha shl 24)
                paint.alpha = alpha
                age++
            } else {
                state = 1
            }
            if (age >= lifetime) {
                state = 1
            }
        }
    }
}
