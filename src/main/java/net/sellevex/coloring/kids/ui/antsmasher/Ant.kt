/*
 * Simulates one bug that crawls across the screen in a straight line, can be scared into running
 * away from a tap, can be smashed, and then reappears just off an edge. The owner calls update
 * each frame to move it and draw to paint it. draw alternates two crawl bitmaps and switches to a
 * third once the ant is smashed. Leaving the screen, or finishing the smashed countdown, re-rolls
 * direction, size, speed, tint and bug type through reset, which reloads the bitmaps from AntData.
 * Window and ant sizes come from TempAntData, and the speed limits live in the companion, shared
 * by every Ant.
 */
package net.sellevex.coloring.kids.ui.antsmasher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint

import java.util.Random

import kotlin.math.abs
import kotlin.math.atan2

import net.sellevex.coloring.kids.ui.antsmasher.TempAntData.ANT_SIZE
import net.sellevex.coloring.kids.ui.antsmasher.TempAntData.GWINDOW_HEIGHT
import net.sellevex.coloring.kids.ui.antsmasher.TempAntData.GWINDOW_WIDTH
import net.sellevex.coloring.kids.ui.antsmasher.TempAntData.isExplosionDead as explosionDead
import net.sellevex.coloring.kids.ui.antsmasher.TempAntData.isItHit as itHit

class Ant(private val context: Context) {
    private var width = 0
    private var height = 0
    private var size = 0
    private var rand: Random = Random()
    /**
     * currentX and topHeight are the bitmap's centre, not its corner: draw shifts the bitmap by
     * half its size before rotating around this point.
     */
    private var currentX = 0f
    private var topHeight = 0f
    // 0 = crawling, 2 = smashed
    private var state = STATE_ALIVE
    private var currentDegree = 0f
    /**
     * True when the ant travels upward (negative currentYV), so update retires it past the top
     * edge instead of the bottom.
     */
    private var isDownUp = false
    /**
     * True when the ant travels rightward (positive currentXV), so update watches the right edge
     * instead of the left.
     */
    private var isLeftRight = false
    private var deadTime = 50
    private var antBitmapOne: Bitmap? = null
    private var antBitmapTwo: Bitmap? = null
    private var antBitmapThree: Bitmap? = null
    private var matrix: Matrix? = null
    private var currentXV = 0f
    private var currentYV = 0f
    private var maxSpeed = 0
    private var color = 0
    private val paint: Paint
    private var antNo = 0
    /**
     * Number of draws that each crawl pose lasts; a smaller value means faster leg motion.
     */
    private var crawlSpeed = 0
    private var frameNo = 0
    private var isFrameOne = true
    /**
     * Moves the ant by its velocity once per call and respawns it through checkDeadStatus once its
     * centre is a full height or width past the edge it is heading for. That margin keeps it from
     * vanishing while still partly visible. Smashed ants do not move and only run their countdown.
     */
    fun update() {
        if (state == 2) {
            showDeadAnt()
            return
        }
        if (state == STATE_ALIVE) {
            if (isDownUp) {
                topHeight += currentYV
                if (isLeftRight) {
                    currentX += currentXV
                    if (topHeight < -height || currentX > GWINDOW_WIDTH + width) {
                        checkDeadStatus()
                    }
                } else {
                    currentX += currentXV
                    if (topHeight < -height || currentX < -width) {
                        checkDeadStatus()
                    }
                }
            } else {
                topHeight += currentYV
                if (isLeftRight) {
                    currentX += currentXV
                    if (topHeight > GWINDOW_HEIGHT + height || currentX > GWINDOW_WIDTH + width) {
                        checkDeadStatus()
                    }
                } else {
                    currentX += currentXV
                    if (topHeight > GWINDOW_HEIGHT + height || currentX < -width) {
                        checkDeadStatus()
                    }
                }
            }
        }
    }

    /**
     * Counts deadTime down once per update; starting from 50, the call that finds it at 0 (the
     * 51st) respawns the ant.
     */
    private fun showDeadAnt() {
        if (deadTime < 1) {
            reset()
        }
        deadTime--
    }

    /**
     * Picks the bitmap for the current state, puts its centre at (currentX, topHeight) using
     * integer halves of width and height, then rotates it by currentDegree about that same point.
     */
    fun draw(canvas: Canvas) {
        paint.color = color
        if (state == STATE_ALIVE) {
            // Crawl cycle: frameNo climbs past crawlSpeed while pose one shows, one draw of pose
            // two flips isFrameOne, then frameNo falls below zero under pose two and one draw of
            // pose one flips back. With crawlSpeed 2, each pose lasts 5 draws once the cycle is
            // running.
            if (isFrameOne) {
                if (frameNo <= crawlSpeed) {
                    if (antBitmapOne != null) {
                        matrix = Matrix()
                        matrix!!.setTranslate(currentX - width / 2, topHeight - height / 2)
                        matrix!!.postRotate(currentDegree, currentX, topHeight)
                        canvas.drawBitmap(antBitmapOne!!, matrix!!, paint)
                    }
                    frameNo++
                    return
                } else {
                    if (antBitmapTwo != null) {
                        matrix = Matrix()
                        matrix!!.setTranslate(currentX - width / 2, topHeight - height / 2)
                        matrix!!.postRotate(currentDegree, currentX, topHeight)
                        canvas.drawBitmap(antBitmapTwo!!, matrix!!, paint)
                    }
                    isFrameOne = false
                    return
                }
            } else {
                if (frameNo >= 0) {
                    if (antBitmapTwo != null) {
                        matrix = Matrix()
                        matrix!!.setTranslate(currentX - width / 2, topHeight - height / 2)
                        matrix!!.postRotate(currentDegree, currentX, topHeight)
                        canvas.drawBitmap(antBitmapTwo!!, matrix!!, paint)
                    }
                    frameNo--
                    return
                } else {
                    if (antBitmapOne != null) {
                        matrix = Matrix()
                        matrix!!.setTranslate(currentX - width / 2, topHeight - height / 2)
                        matrix!!.postRotate(currentDegree, currentX, topHeight)
                        canvas.drawBitmap(antBitmapOne!!, matrix!!, paint)
                    }
                    isFrameOne = true
                    return
                }
            }
        } else if (state == 2) {
            if (antBitmapThree != null) {
                matrix = Matrix()
                matrix!!.setTranslate(currentX - width / 2, topHeight - height / 2)
                matrix!!.postRotate(currentDegree, currentX, topHeight)
                canvas.drawBitmap(antBitmapThree!!, matrix!!, paint)
            }
        } else {
            checkDeadStatus()
        }
    }

    /**
     * Read live from state, so it is false from kill until the respawn.
     */
    val isAlive: Boolean
        get() = state == STATE_ALIVE
    val isDead: Boolean

    /**
     * Hit test for a tap at (x, y). Both conditions reduce to the tap lying within half a size of
     * the centre (currentX, topHeight), which is a square because width and height are always set
     * equal. On a hit it sets isExplosionDead and clears isItHit, which are shared flags in
     * TempAntData.
     */
    fun isAntTouched(x: Float, y: Float): Boolean {
        if (x + width / 2 > currentX && x + width / 2 < currentX + width) {
            if (y + height / 2 > topHeight && y + height / 2 < topHeight + width) {
                explosionDead = true
                itHit = false
                return true
            }
        }
        return false
    }

    /**
     * Scares the ant when its offset point (centre plus half the size) lies within GWINDOW_WIDTH /
     * 3 of the tap on both axes. The ant is sent away from the tap on each axis at its old speed
     * plus a whole-pixel boost. The direction flags are set to match, so update checks the correct
     * exit edge. On a 1080-wide window the zone is 360 pixels, the x boost is 10 to 15 and the y
     * boost is 6 to 12.
     */
    fun fleeFromTap(x: Float, y: Float): Boolean {
        val avoidAnt = GWINDOW_WIDTH / 3
        if (currentX + width / 2 > x - avoidAnt && currentX + width / 2 < x + avoidAnt) {
            if (topHeight + height / 2 > y - avoidAnt && topHeight + height / 2 < y + avoidAnt) {
                if (currentX < x) {
                    currentXV = abs(currentXV) + GWINDOW_WIDTH / (rand.nextInt(30) + 70)
                    currentXV = -currentXV
                    isLeftRight = false
                } else {
                    currentXV = abs(currentXV) + GWINDOW_WIDTH / (rand.nextInt(30) + 70)
                    isLeftRight = true
                }
                if (topHeight < y) {
                    currentYV = abs(currentYV) + GWINDOW_WIDTH / (rand.nextInt(80) + 90)
                    currentYV = -currentYV
                    isDownUp = true
                } else {
                    currentYV = abs(currentYV) + GWINDOW_WIDTH / (rand.nextInt(80) + 90)
                    isDownUp = false
                }
                // A smashed ant still takes the new velocity but reports false; it does not move
                // while smashed, and reset replaces that velocity.
                if (state != 2) {
                    // A short crawlSpeed speeds up the leg animation while fleeing.
                    crawlSpeed = 2
                    currentDegree = getAngle(currentXV, currentYV)
                    if (currentDegree >= 360) {
                        currentDegree %= 360f
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Switches to the smashed state (2); update then runs the deadTime countdown and draw shows
     * the third bitmap.
     */
    fun kill() {
        playSound()
        state = 2
    }

    /**
     * Frees all three bitmaps before reset decodes fresh ones, so the previous set is released
     * rather than just dropped. It runs when the ant leaves the screen and when AntMoving stops
     * the ants.
     */
    fun checkDeadStatus() {
        if (antBitmapOne != null) {
            antBitmapOne!!.recycle()
            antBitmapOne = null
        }
        if (antBitmapTwo != null) {
            antBitmapTwo!!.recycle()
            antBitmapTwo = null
        }
        if (antBitmapThree != null) {
            antBitmapThree!!.recycle()
            antBitmapThree = null
        }
        reset()
    }

    /**
     * Respawns the ant as a new random bug just off-screen. With ANT_SIZE 120, one time in three
     * it is shrunk to 60, 80 or 90 pixels (divisor 2, 3 or 4). On a 1080-wide window, a
     * right-moving ant starts 40 to 54 pixels left of the edge (1080/27 to 1080/20), and a
     * left-moving one starts as far right of the right edge.
     */
    fun reset() {
        state = STATE_ALIVE
        isDownUp = rand.nextBoolean()
        isLeftRight = rand.nextBoolean()
        deadTime = 50
        // Up-moving ants start at the bottom edge, and down-moving ones start at the top.
        topHeight = 0f
        if (isDownUp) {
            topHeight = GWINDOW_HEIGHT.toFloat()
        }
        if (rand.nextInt(3) == 0) {
            size = ANT_SIZE - ANT_SIZE / (rand.nextInt(3) + 2)
            width = size
            height = size
        } else {
            width = ANT_SIZE
            height = ANT_SIZE
        }
        currentX = if (isLeftRight) {
            (-GWINDOW_WIDTH / (rand.nextInt(8) + 20)).toFloat()
        } else {
            (GWINDOW_WIDTH + GWINDOW_WIDTH / (rand.nextInt(8) + 20)).toFloat()
        }
        // Raw speeds run from 3 to MAXX_SPEED + 2 and from 3 to MAXY_SPEED + 2. setCrawlSpeed must
        // read them here, before rotateAnt scales them down and gives them a sign.
        currentXV = (rand.nextInt(MAXX_SPEED) + 3).toFloat()
        currentYV = (rand.nextInt(MAXY_SPEED) + 3).toFloat()
        color = Color.argb(
            255,
            rand.nextInt(255),
            rand.nextInt(255),
            rand.nextInt(255),
        )
        // Selects one of the six entries in each AntData table.
        antNo = rand.nextInt(6)
        setCrawlSpeed()
        rotateAnt()
    }

    /**
     * Scales the velocities down and signs them for the chosen direction, then points the sprite
     * along its motion. It also loads the three poses for antNo, scaled to width by height.
     */
    private fun rotateAnt() {
        val xt = rand.nextInt(2)
        currentYV /= if (xt == 2) 6f else 2f
        if (isDownUp) {
            currentYV = -currentYV
        }
        currentXV /= if (xt == 2) 6f else 2f
        if (!isLeftRight) {
            currentXV = -currentXV
        }
        currentDegree = getAngle(currentXV, currentYV)
        if (currentDegree >= 360) {
            currentDegree %= 360f
        }
        var decodedBitmap = BitmapFactory.decodeResource(
            context.resources, AntData.bugsFrameOne[antNo]
        )
        this.antBitmapOne = Bitmap.createScaledBitmap(decodedBitmap, width, height, false)
        decodedBitmap.recycle()
        decodedBitmap = BitmapFactory.decodeResource(
            context.resources, AntData.bugsFrameTwo[antNo]
        )
        this.antBitmapTwo = Bitmap.createScaledBitmap(decodedBitmap, width, height, false)
        decodedBitmap.recycle()
        decodedBitmap = BitmapFactory.decodeResource(
            context.resources, AntData.bugsFrameThree[antNo]
        )
        this.antBitmapThree = Bitmap.createScaledBitmap(decodedBitmap, width, height, false)
        decodedBitmap.recycle()
    }

    /**
     * Faster ants get fewer draws per pose: with MAXX_SPEED 10 and raw speeds 8 and 5, the result
     * is 13 - 8 = 5.
     */
    private fun setCrawlSpeed() {
        if (currentXV > currentYV) {
            crawlSpeed = MAXX_SPEED + 3 - currentXV.toInt()
        } else {
            crawlSpeed = MAXX_SPEED + 3 - currentYV.toInt()
        }
    }

    /**
     * Gives the direction of (x, y) in degrees, folded into 0 to 360: atan2(-2, -2) is -135,
     * returned as 225. Screen y grows downward, so this matches the clockwise sense of Matrix
     * rotation.
     */
    private fun getAngle(x: Float, y: Float): Float {
        var angle = Math.toDegrees(atan2(y.toDouble(), x.toDouble())).toFloat()
        if (angle < 0) {
            angle += 360f
        }
        return angle
    }

    private fun playSound() {}

    /**
     * Sets the shared companion speed limits from the window width, capped at 2500, so every new
     * Ant overwrites them for all ants. On a 1080-wide window, MAXX_SPEED is 12 to 15 and
     * MAXY_SPEED is 6 to 9. Both must stay at least 1 for nextInt, which holds for widths of 179
     * and up. The rest repeats reset's spawn rules and creates the Paint that draw recolours each
     * frame.
     */
    init {
        deadTime = 50
        isDownUp = true
        isFrameOne = true
        isLeftRight = true
        rand = Random()
        if (GWINDOW_WIDTH < 2500) {
            MAXX_SPEED = GWINDOW_WIDTH / (rand.nextInt(20) + 70)
            MAXY_SPEED = GWINDOW_WIDTH / (rand.nextInt(60) + 120)
        } else {
            MAXX_SPEED = 2500 / (rand.nextInt(20) + 70)
            MAXY_SPEED = 2500 / (rand.nextInt(60) + 120)
        }
        isDownUp = rand.nextBoolean()
        isLeftRight = rand.nextBoolean()
        state = STATE_ALIVE
        topHeight = 0f
        if (isDownUp) {
            topHeight = GWINDOW_HEIGHT.toFloat()
        }
        if (rand.nextInt(3) == 0) {
            size = ANT_SIZE - ANT_SIZE / (rand.nextInt(3) + 2)
            width = size
            height = size
        } else {
            width = ANT_SIZE
            height = ANT_SIZE
        }
        currentX = if (isLeftRight) {
            (-GWINDOW_WIDTH / (rand.nextInt(8) + 20)).toFloat()
        } else {
            (GWINDOW_WIDTH + GWINDOW_WIDTH / (rand.nextInt(8) + 20)).toFloat()
        }
        currentXV = (rand.nextInt(MAXX_SPEED) + 3).toFloat()
        currentYV = (rand.nextInt(MAXY_SPEED) + 3).toFloat()
        maxSpeed = MAXY_SPEED + 2
        color = Color.argb(255, rand.nextInt(255), rand.nextInt(255), rand.nextInt(255))
        paint = Paint(color)
        antNo = rand.nextInt(6)
        setCrawlSpeed()
        rotateAnt()
        // Evaluated once, from the state at construction
        isDead = state == STATE_DEAD
    }

    companion object {
        const val STATE_ALIVE = 0
        const val STATE_DEAD = 1
        /**
         * Shared by all Ant instances and rewritten by each constructor; reset and setCrawlSpeed
         * read whatever the latest ant set.
         */
        var MAXX_SPEED = 10
        var MAXY_SPEED = 10
    }
}
