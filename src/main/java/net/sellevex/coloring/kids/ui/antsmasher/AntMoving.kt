/*
 * Owns a fixed array of ants and drives them as a group. Each startMovingAnt call draws and then
 * advances every ant not marked dead. Taps are handled either as a scare through warnBugs or as a
 * hit test through isAntHit, and hits become kills by index through removeAnt. stopMovingAnts
 * frees each ant's bitmaps, respawns it, and marks the group dead.
 */
package net.sellevex.coloring.kids.ui.antsmasher

import android.content.Context
import android.graphics.Canvas

import java.util.Random

import net.sellevex.coloring.R
import net.sellevex.coloring.kids.service.SoundManager

class AntMoving(context: Context , num:Int) {
    private val ants: Array<Ant?>
    private val size:Int
    private var state = STATE_ALIVE
    /**
     * Draws first and then advances, so each frame shows positions from the previous update; a
     * null canvas skips drawing but still moves the ants.
     */
    fun startMovingAnt(canvas: Canvas?) {
        for (i in ants.indices) {
            if (ants[i] != null && !ants[i]!!.isDead) {
                canvas?.let { ants[i]!!.draw(it) }
            }
        }
        updateMovingAnt()
    }

    private fun updateMovingAnt() {
        for (i in ants.indices) {
            if (ants[i] != null && !ants[i]!!.isDead) {
                ants[i]!!.update()
            }
        }
    }

    private var isBugSoundOn = false
    /**
     * Every ant in range is sent fleeing, but at most one running sound plays per call, because
     * isBugSoundOn stays set until the loop ends. Returns false in every case.
     */
    fun warnBugs(x: Float, y: Float): Boolean {
        for (i in ants.indices) {
            if (ants[i] != null) {
                if (ants[i] != null && !ants[i]!!.isDead && ants[i]!!.fleeFromTap(x, y)) {
                    if (!isBugSoundOn) {
                        playRandomRunningSound()
                    }
                }
            }
        }
        isBugSoundOn = false
        return false
    }

    private fun playRandomRunningSound() {
        isBugSoundOn = true
        when (Random().nextInt(3)) {
            0 -> SoundManager.playMediaFile(R.raw.smile_2)
            1 -> SoundManager.playMediaFile(R.raw.smile_3)
            else -> SoundManager.playMediaFile(R.raw.smile_6)
        }
    }

    /**
     * Returns the first live ant in array order that covers the tap, or index -1 with false.
     */
    fun isAntHit(x: Float, y: Float): AntStatus {
        for (i in ants.indices) {
            if (ants[i] != null) {
                if (ants[i] != null && ants[i]!!.isAlive && ants[i]!!.isAntTouched(x, y)) {
                    return AntStatus(i, true)
                }
            }
        }
        return AntStatus(-1, false)
    }

    val isAlive: Boolean
    val isDead: Boolean

    fun reset() {
        state = STATE_ALIVE
    }

    fun stopMovingAnts() {
        for (i in ants.indices) {
            ants[i]?.checkDeadStatus()
        }
        state = STATE_DEAD
    }

    fun removeAnt(antIndex: Int) {
        ants[antIndex]?.kill()
    }

    /**
     * Tries a single random slot and returns false without retrying if that ant is already
     * smashed.
     */
    fun killAntRandomly(): Boolean {
        val antNo = Random().nextInt(ants.size)
        if (ants[antNo] != null && ants[antNo]!!.isAlive) {
            ants[antNo]!!.kill()
            return true
        }
        return false
    }

    companion object {
        const val STATE_ALIVE = 0
        const val STATE_DEAD = 1
    }

    init {
        ants = arrayOfNulls(num)
        state = STATE_ALIVE
        size= num
        for (i in ants.indices) {
            ants[i] = Ant(context)
        }
        // Evaluated once, from the state at construction
        isAlive = state == STATE_ALIVE
        isDead = state == STATE_DEAD
    }
}
