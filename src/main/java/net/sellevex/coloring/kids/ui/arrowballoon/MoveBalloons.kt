/*
 * Owns a fixed array of Balloon objects, all built with the same spawn height, and runs them as a
 * group. Each startMovingBalloons call draws every live balloon and then advances it. isBalloonHit
 * searches from the last index down, so where balloons overlap, the one drawn last, on top, wins.
 * stopMovingBalloons respawns each balloon through kill and marks the group dead, while reset only
 * flips the state back to alive.
 */
package net.sellevex.coloring.kids.ui.arrowballoon

import android.content.Context
import android.graphics.Canvas

class MoveBalloons(context: Context, height: Int, countBalloon: Int) {

    private var state = 0
    private var STATE_ALIVE = 0
    private val STATE_DEAD = 1
    private val balloons: Array<Balloon?>
    val isAlive: Boolean
        get() = state == STATE_ALIVE

    val isDead: Boolean
        get() = state == STATE_DEAD

    fun isBalloonHit(x: Float, y: Float): BalloonStatus {
        // Returns index -1 with isItHit false when nothing is hit, so callers must check isItHit
        // before using the index.
        for (i in balloons.indices.reversed()) {
            if (balloons[i] != null && balloons[i]!!.isAlive) {
                if (balloons[i]!!.isBalloonTouched(x, y)) {
                    return BalloonStatus(i, true)
                }
            }
        }
        return BalloonStatus(-1, false)
    }

    /**
     * The index is not range-checked, so an out-of-range value throws. Calling kill respawns the
     * balloon below the screen rather than removing it.
     */
    fun removeBalloon(index: Int) {
        balloons[index]?.kill()
    }

    fun reset() {
        state = STATE_ALIVE
    }

    fun startMovingBalloons(canvas: Canvas) {
        for (i in balloons.indices) {
            if (balloons[i] != null && balloons[i]!!.isAlive) {
                balloons[i]!!.draw(canvas)
            }
        }
        updateMovingBalloons()
    }

    fun stopMovingBalloons() {
        for (i in balloons.indices.reversed()) {
            if (balloons[i] != null && balloons[i]!!.isAlive) {
                balloons[i]!!.kill()
            }
        }
        state = STATE_DEAD
    }

    private fun updateMovingBalloons() {
        for (i in balloons.indices) {
            if (balloons[i] != null && balloons[i]!!.isAlive) {
                balloons[i]!!.update()
            }
        }
    }

    init {
        this.balloons = arrayOfNulls(countBalloon)
        for (i in balloons.indices) {
            balloons[i] = Balloon(context, height)
        }
        state = STATE_ALIVE
    }
}
