/*
 * Models an explosion made of a fixed number of Particle objects, all spawned at one point. Each
 * startExplosion call draws every particle, then updates them all. The explosion is marked dead
 * once every particle has state 1, so a size of 0 is dead after the first frame. reset only clears
 * the flag and does not respawn particles, so finished particles mark it dead again on the next
 * frame.
 */
package net.sellevex.coloring.kids.ui.arrowballoon

import android.graphics.Canvas

class Explosion(size: Int, originalX: Int, originalY: Int) {
    private val particles: Array<Particle?>
    private var size = 0
    private var state = 0
    val isAlive: Boolean
        get() = state == 0

    val isDead: Boolean
        get() = state == 1

    fun reset() {
        state = 0
    }

    fun startExplosion(canvas: Canvas) {
        for (i in particles.indices) {
            if (particles[i] != null) {
                particles[i]!!.draw(canvas)
            }
        }
        updateExplosion()
    }

    private fun updateExplosion() {
        for (i in particles.indices) {
            if (particles[i] != null) {
                particles[i]!!.update()
            }
        }
        // The explosion is over once every particle has faded or aged out.
        if (particles.all { it == null || it.state == 1 }) state = 1
    }

    init {
        this.size = size
        this.particles = arrayOfNulls(this.size)
        for (i in 0 until size) {
            particles[i] = Particle(originalX, originalY)
        }
    }
}
