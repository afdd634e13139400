/*
 * Holds a fixed batch of particles created at one point and drives them as a group. update()
 * advances each particle whose state equals this class's alive value, and draw() paints those
 * particles as circles. The explosion marks itself dead only when it was built with zero
 * particles.
 */
package net.sellevex.fruitninja

import android.graphics.Canvas

class Explosion(num: Int, x: Int, y: Int, color: Int, lifetime: Int, fade: Int) {
    private var STATE_ALIVE: Int = 0
    private val STATE_DEAD: Int = 1

    /**
     * Filled in init with num particles, all sharing the same origin, color, lifetime and fade.
     */
    private val particles: Array<Particle?>
    var state: Int = STATE_ALIVE

    init {
        particles = arrayOfNulls(num)
        for (p in 0 until particles.size) {
            particles[p] = Particle(x, y, color, lifetime, fade)
        }
    }

    /**
     * Each particle is drawn as a circle at its current position, using its width as the radius.
     */
    fun draw(canvas: Canvas) {

        if (particles.size == 0) {
            state = STATE_DEAD
        }

        for (p in particles) {
            p?.let { itemP ->
                if (itemP.state == STATE_ALIVE) {
                    canvas.drawCircle(
                        itemP.currentX,
                        itemP.currentY,
                        itemP.width,
                        itemP.paint
                    )
                }
            }
        }
    }

    fun update() {
        if (particles.size == 0) {
            state = STATE_DEAD
        }
        for (p in particles) {
            p?.let { itemP ->
                if (itemP.state == STATE_ALIVE) {
                    itemP.update()
                }
            }
        }
    }
}
