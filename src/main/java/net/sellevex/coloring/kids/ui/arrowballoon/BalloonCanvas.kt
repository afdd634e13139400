/*
 * A View that runs a two-player arrow-and-balloon game, redrawing itself on every update of a
 * ValueAnimator. Callers set a BalloonAnimListener, call startArrowAnimation, then throwArrow with
 * indices 1 to 6. Each onDraw advances the balloons through MoveBalloons, moves every thrown arrow
 * by TempData.BORDER and tests it against the balloons; a hit creates an Explosion and calls the
 * listener. An arrow is retired on a hit or when it leaves the screen, and the listener hears its
 * index. Shared TempData flags (isExplosionDead, isItHit) and sizes tie this view to the balloon
 * and explosion code.
 */
package net.sellevex.coloring.kids.ui.arrowballoon

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import net.sellevex.coloring.R

class BalloonCanvas(context: Context) : View(context) {
    /**
     * y11, y12 and y13 are the fixed top edges of the three arrow rows, set in init. Both players
     * use them, so arrow 1 of each player flies in the same row.
     */
    private var y11: Int
    private var y12: Int
    private var y13: Int
    /**
     * Left edges of the first player's arrows; throwArrow sets them to 0 and they grow by
     * TempData.BORDER each frame.
     */
    private var x11 = 0
    private var x12 = 0
    private var x13 = 0
    /**
     * Left edges of the second player's arrows; they start at SCREEN_WIDTH - BOW_WIDTH and shrink
     * each frame.
     */
    private var x21: Int
    private var x22: Int
    private var x23: Int
    private val pl1Arrow1: Drawable?
    private val pl1Arrow2: Drawable?
    private val pl1Arrow3: Drawable?
    private val pl2Arrow1: Drawable?
    private val pl2Arrow2: Drawable?
    private val pl2Arrow3: Drawable?

    private val pl1Arrow1Rect= Rect()
    private val pl1Arrow2Rect= Rect()
    private val pl1Arrow3Rect= Rect()
    private val pl2Arrow1Rect= Rect()
    private val pl2Arrow2Rect=Rect()
    private val pl2Arrow3Rect=Rect()

    /**
     * Only arrows whose flag is true are drawn, moved and hit-tested; a hit, leaving the screen or
     * resetArrows clears the flag.
     */
    private var pl1Arrow1Thrown = false
    private var pl1Arrow2Thrown = false
    private var pl1Arrow3Thrown = false
    private var pl2Arrow1Thrown = false
    private var pl2Arrow2Thrown = false
    private var pl2Arrow3Thrown = false
    private var mBalloonAnimListener: BalloonAnimListener? = null
    /**
     * Replaced on each registered hit and drawn only while TempData.isItHit is true.
     */
    private var explosions: Explosion? = null
    private var movingBalloons: MoveBalloons? = null
    /**
     * Set by startArrowAnimation so that the balloons are built in the next onDraw, when layout
     * has run and topHeight holds the view height.
     */
    private var isFirstTime = false
    private var valueAnimator: ValueAnimator? = null
    /**
     * Becomes true only when balloons are created from the none-or-dead state; until then onDraw
     * neither draws balloons nor checks for the end of a round.
     */
    private var begin = false
    private var topWidth = 0
    /**
     * Filled by onSizeChanged; topHeight is passed to MoveBalloons.
     */
    private var topHeight = 0
    /**
     * Each thrown arrow is drawn at its current position, then its bottom-right corner (x +
     * ARROW_WIDTH, y + ARROW_HEIGHT) is tested for a hit. On a hit or on leaving the screen the
     * arrow is retired and reported; otherwise it moves one step for the next frame. With BORDER
     * 20, an arrow thrown at x11 = 0 is drawn at 0, then 20, then 40.
     */
    private fun checkAndDrawArrows(canvas: Canvas) {
        if (pl1Arrow1Thrown) {
            pl1Arrow1Rect.set(x11, y11, x11 + TempData.ARROW_WIDTH, y11 + TempData.ARROW_HEIGHT)
            pl1Arrow1?.bounds = pl1Arrow1Rect
            pl1Arrow1?.draw(canvas)
            if (isBalloonHit(
                    x11 + TempData.ARROW_WIDTH, y11 + TempData.ARROW_HEIGHT,
                    1
                )
            ) {
                pl1Arrow1Thrown = false
                pl1Arrow1Rect.set(0, 0, 0, 0)
                pl1Arrow1?.bounds = pl1Arrow1Rect
                pl1Arrow1?.draw(canvas)
                onArrowPassed(1)
            } else if (x11 >= TempData.SCREEN_WIDTH) {
                pl1Arrow1Thrown = false
                pl1Arrow1Rect.set(0, 0, 0, 0)
                pl1Arrow1?.bounds = pl1Arrow1Rect
                pl1Arrow1?.draw(canvas)
                onArrowPassed(1)
            } else {
                x11 += TempData.BORDER
            }
        }
        if (pl1Arrow2Thrown) {
            pl1Arrow2Rect.set(x12, y12, x12 + TempData.ARROW_WIDTH, y12 + TempData.ARROW_HEIGHT )
            pl1Arrow2?.bounds =pl1Arrow2Rect
            pl1Arrow2?.draw(canvas)
            if (isBalloonHit(
                    x12 + TempData.ARROW_WIDTH, y12 + TempData.ARROW_HEIGHT,
                    1
                )
            ) {
                pl1Arrow2Thrown = false
                pl1Arrow2Rect.set(0, 0, 0, 0)
                pl1Arrow2?.bounds = pl1Arrow2Rect
                pl1Arrow2?.draw(canvas)
                onArrowPassed(2)
            } else if (x12 >= TempData.SCREEN_WIDTH) {
                pl1Arrow2Thrown = false
                pl1Arrow2Rect.set(0, 0, 0, 0)
                pl1Arrow2?.bounds = pl1Arrow2Rect
                pl1Arrow2?.draw(canvas)
                onArrowPassed(2)
            } else {
                x12 += TempData.BORDER
            }
        }
        if (pl1Arrow3Thrown) {
            pl1Arrow3Rect.set(x13, y13, x13 + TempData.ARROW_WIDTH, y13 + TempData.ARROW_HEIGHT)
            pl1Arrow3?.bounds=pl1Arrow3Rect
            pl1Arrow3?.draw(canvas)
            if (isBalloonHit(
                    x13 + TempData.ARROW_WIDTH, y13 + TempData.ARROW_HEIGHT,
                    1
                )
            ) {
                pl1Arrow3Thrown = false
                pl1Arrow3Rect.set(0, 0, 0, 0)
                pl1Arrow3?.bounds=pl1Arrow3Rect
                pl1Arrow3?.draw(canvas)
                onArrowPassed(3)
            } else if (x13 >= TempData.SCREEN_WIDTH) {
                pl1Arrow3Thrown = false
                pl1Arrow3Rect.set(0, 0, 0, 0)
                pl1Arrow3?.bounds=pl1Arrow3Rect
                pl1Arrow3?.draw(canvas)
                onArrowPassed(3)
            } else {
                x13 += TempData.BORDER
            }
        }
        // Second-player arrows report indices 4 to 6 and fly right to left along the same rows as
        // indices 1 to 3.
        if (pl2Arrow1Thrown) {
            pl2Arrow1Rect.set(x21, y11, x21 + TempData.ARROW_WIDTH, y11 + TempData.ARROW_HEIGHT)
            pl2Arrow1?.bounds=pl2Arrow1Rect
            pl2Arrow1?.draw(canvas)
            if (isBalloonHit(
                    x21 + TempData.ARROW_WIDTH, y11 + TempData.ARROW_HEIGHT,
                    2
                )
            ) {
                pl2Arrow1Thrown = false
                pl2Arrow1Rect.set(0, 0, 0, 0)
                pl2Arrow1?.bounds=pl2Arrow1Rect
                pl2Arrow1?.draw(canvas)
                onArrowPassed(4)
            } else if (x21 < 0) {
                pl2Arrow1Thrown = false
                pl2Arrow1Rect.set(0, 0, 0, 0)
                pl2Arrow1?.bounds=pl2Arrow1Rect
                pl2Arrow1?.draw(canvas)
                onArrowPassed(4)
            } else {
                x21 -= TempData.BORDER
            }
        }
        if (pl2Arrow2Thrown) {
            pl2Arrow2Rect.set(x22, y12, x22 + TempData.ARROW_WIDTH, y12 + TempData.ARROW_HEIGHT)
            pl2Arrow2?.bounds=pl2Arrow2Rect
            pl2Arrow2?.draw(canvas)
            if (isBalloonHit(
                    x22 + TempData.ARROW_WIDTH, y12 + TempData.ARROW_HEIGHT,
                    2
                )
            ) {
                pl2Arrow2Thrown = false
                pl2Arrow2Rect.set(0, 0, 0, 0)
                pl2Arrow2?.bounds=pl2Arrow2Rect
                pl2Arrow2?.draw(canvas)
                onArrowPassed(5)
            } else if (x22 < 0) {
                pl2Arrow2Thrown = false
                pl2Arrow2Rect.set(0, 0, 0, 0)
                pl2Arrow2?.bounds=pl2Arrow2Rect
                pl2Arrow2?.draw(canvas)
                onArrowPassed(5)
            } else {
                x22 -= TempData.BORDER
            }
        }
        if (pl2Arrow3Thrown) {
            pl2Arrow3Rect.set(x23, y13, x23 + TempData.ARROW_WIDTH, y13 + TempData.ARROW_HEIGHT)
            pl2Arrow3?.bounds=pl2Arrow3Rect
            pl2Arrow3?.draw(canvas)
            if (isBalloonHit(
                    x23 + TempData.ARROW_WIDTH, y13 + TempData.ARROW_HEIGHT,
                    2
                )
            ) {
                pl2Arrow3Thrown = false
                pl2Arrow3Rect.set(0, 0, 0, 0)
                pl2Arrow3?.bounds=pl2Arrow3Rect
                pl2Arrow3?.draw(canvas)
                onArrowPassed(6)
            } else if (x23 < 0) {
                pl2Arrow3Thrown = false
                pl2Arrow3Rect.set(0, 0, 0, 0)
                pl2Arrow3?.bounds=pl2Arrow3Rect
                pl2Arrow3?.draw(canvas)
                onArrowPassed(6)
            } else {
                x23 -= TempData.BORDER
            }
        }
    }

    /**
     * A hit counts only while TempData.isExplosionDead is true; during an explosion the arrow is
     * not stopped and keeps flying. The explosion is placed at the tested point, and true is
     * returned even with no listener set.
     */
    private fun isBalloonHit(x: Int, y: Int, plIndex: Int): Boolean {
        if (TempData.isExplosionDead &&
            movingBalloons != null && (movingBalloons != null && movingBalloons!!.isAlive)
        ) {
            val balloonHitData = movingBalloons!!.isBalloonHit(x.toFloat(), y.toFloat())
            if (balloonHitData != null && balloonHitData.isItHit) {
                explosions = null
                explosions = net.sellevex.coloring.kids.ui.arrowballoon.Explosion(40, x, y)
                if (mBalloonAnimListener == null) return true
                // plIndex is 1 for the first player's arrows and 2 for the second's; indexNo comes
                // from MoveBalloons.
                mBalloonAnimListener!!.onBalloonHit(balloonHitData.indexNo, plIndex)
                return true
            }
        }
        return false
    }

    /**
     * Lets a listener remove the balloon whose index it got in onBalloonHit; it does nothing
     * before any balloons exist.
     */
    fun killBalloon(balloonIndex: Int) {
        if (movingBalloons != null) {
            movingBalloons!!.removeBalloon(balloonIndex)
        }
    }

    private fun onArrowPassed(arrowIndex: Int) {
        if (mBalloonAnimListener != null) {
            mBalloonAnimListener!!.onArrowPassed(arrowIndex)
        }
    }

    /**
     * The order within a frame is: build pending balloons, end the round if they are dead, draw
     * live balloons, then arrows, then the explosion, so arrows and the explosion are painted over
     * the balloons.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isFirstTime) {
            startBalloonAnimations()
        }
        if (begin) {
            if (movingBalloons != null) {
                // When the balloons are dead, every arrow is cleared and reported and the animator
                // is cancelled, so no more frames are requested until the game is started again.
                if (movingBalloons!!.isDead) {
                    resetArrows(canvas)
                    if (valueAnimator != null) {
                        valueAnimator!!.removeAllListeners()
                        valueAnimator!!.cancel()
                    }
                    // Clearing the shared flag stops any explosion from being drawn after the
                    // round ends.
                    TempData.isItHit = false
                }
            }
            if (movingBalloons != null && (movingBalloons != null && movingBalloons!!.isAlive)) {
                movingBalloons!!.startMovingBalloons(canvas)
            }
        }
        checkAndDrawArrows(canvas)
        // TempData.isItHit is set by startExploding, so a hit draws its explosion only after a
        // caller has called that method.
        if (TempData.isItHit) {
            if (explosions != null && (explosions != null && explosions!!.isAlive)) {
                explosions!!.startExplosion(canvas)
            }
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        topHeight = h
        topWidth = w
    }

    /**
     * Clears all six arrows and reports all six indices to the listener, including arrows that
     * were not in flight.
     */
    private fun resetArrows(canvas: Canvas) {
        pl1Arrow1Thrown = false
        pl1Arrow2Thrown = false
        pl1Arrow3Thrown = false
        pl2Arrow1Thrown = false
        pl2Arrow2Thrown = false
        pl2Arrow3Thrown = false
        pl1Arrow1Rect.set(0, 0, 0, 0)
        pl1Arrow1?.bounds = pl1Arrow1Rect
        pl1Arrow1?.draw(canvas)
        pl1Arrow2Rect.set(0, 0, 0, 0)
        pl1Arrow2?.bounds = pl1Arrow2Rect
        pl1Arrow2?.draw(canvas)
        pl1Arrow3Rect.set(0, 0, 0, 0)
        pl1Arrow3?.bounds = pl1Arrow3Rect
        pl1Arrow3?.draw(canvas)
        pl2Arrow1Rect.set(0, 0, 0, 0)
        pl2Arrow1?.bounds = pl2Arrow1Rect
        pl2Arrow1?.draw(canvas)
        pl2Arrow2Rect.set(0, 0, 0, 0)
        pl2Arrow2?.bounds = pl2Arrow2Rect
        pl2Arrow2?.draw(canvas)
        pl2Arrow3Rect.set(0, 0, 0, 0)
        pl2Arrow3?.bounds = pl2Arrow3Rect
        pl2Arrow3?.draw(canvas)
        onArrowPassed(1)
        onArrowPassed(2)
        onArrowPassed(3)
        onArrowPassed(4)
        onArrowPassed(5)
        onArrowPassed(6)
    }

    /**
     * Reuses the existing MoveBalloons by resetting it, then configures the animator as in init (0
     * to 10 over 10 seconds, repeating forever) and starts it.
     */
    private fun restart() {
        if (movingBalloons != null) {
            movingBalloons!!.reset()
        }
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofInt(0, 10)
        }
        valueAnimator!!.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // animatedValue stays within 0 to 10, so each animator update invalidates and the
            // animator serves as the frame clock.
            if (currentValue <= 10) invalidate()
        }
        valueAnimator!!.duration = (10 * 1000).toLong()
        valueAnimator!!.repeatCount = ValueAnimator.INFINITE
        valueAnimator!!.start()
    }

    fun setEventListener(balloonAnimListener: BalloonAnimListener?) {
        mBalloonAnimListener = balloonAnimListener
    }

    /**
     * The first call only schedules balloon creation for the next draw; later calls restart the
     * existing balloons and the animator.
     */
    fun startArrowAnimation() {
        if (movingBalloons == null) {
            isFirstTime = true
            invalidate()
        } else {
            restart()
        }
    }

    /**
     * Both branches build a new MoveBalloons with the current height and 5, but only the
     * first-or-dead branch sets begin. The animator made in init is started here.
     */
    private fun startBalloonAnimations() {
        if (movingBalloons == null || movingBalloons != null && movingBalloons!!.isDead) {
            movingBalloons = MoveBalloons(context, topHeight, 5)
            begin = true
        } else {
            movingBalloons = MoveBalloons(context, topHeight, 5)
        }
        isFirstTime = false
        if (valueAnimator != null) {
            valueAnimator!!.start()
        }
    }

    /**
     * Sets the shared flag that onDraw reads to draw the current explosion.
     */
    fun startExploding() {
        TempData.isItHit = true
    }

    /**
     * Only the balloons are told to stop; the animator keeps invalidating and thrown arrows keep
     * moving.
     */
    fun stopAnimation() {
        if (movingBalloons != null) {
            movingBalloons!!.stopMovingBalloons()
        }
    }

    // A detached view gets no more draws, so the draw that would cancel the animator never comes.
    override fun onDetachedFromWindow() {
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    // Indices 1-3 are the first player's arrows, 4-6 the second player's.
    fun throwArrow(arrowIndex: Int) {
        // Throwing an arrow that is already in flight restarts it from its starting x; its row
        // stays fixed. Indices outside 1 to 6 are ignored.
        when (arrowIndex) {
            1 -> {
                x11 = 0
                pl1Arrow1Thrown = true
            }
            2 -> {
                x12 = 0
                pl1Arrow2Thrown = true
            }
            3 -> {
                x13 = 0
                pl1Arrow3Thrown = true
            }
            4 -> {
                x21 = TempData.SCREEN_WIDTH - TempData.BOW_WIDTH
                pl2Arrow1Thrown = true
            }
            5 -> {
                x22 = TempData.SCREEN_WIDTH - TempData.BOW_WIDTH
                pl2Arrow2Thrown = true
            }
            6 -> {
                x23 = TempData.SCREEN_WIDTH - TempData.BOW_WIDTH
                pl2Arrow3Thrown = true
            }
            else -> {
            }
        }
    }

    /**
     * onArrowPassed receives arrow indices 1 to 6; onBalloonHit receives the balloon index from
     * MoveBalloons and player 1 or 2.
     */
    interface BalloonAnimListener {
        fun onArrowPassed(arrowIndex: Int)
        fun onBalloonHit(balloonIndex: Int, plIndex: Int)
    }

    /**
     * TempData sizes are read here, so they must be set before the view is constructed. Each row
     * centres an arrow within a bow-height band: with BOW_HEIGHT 100 and ARROW_HEIGHT 20, y11 =
     * 40, y12 = 140 and y13 = 240.
     */
    init {
        y11 = TempData.BOW_HEIGHT / 2 - TempData.ARROW_HEIGHT / 2
        y12 = TempData.BOW_HEIGHT + TempData.BOW_HEIGHT / 2 - TempData.ARROW_HEIGHT / 2
        y13 = TempData.BOW_HEIGHT * 2 + TempData.BOW_HEIGHT / 2 - TempData.ARROW_HEIGHT / 2
        x21 = TempData.SCREEN_WIDTH - TempData.BOW_WIDTH
        x22 = TempData.SCREEN_WIDTH - TempData.BOW_WIDTH
        x23 = TempData.SCREEN_WIDTH - TempData.BOW_WIDTH
        pl1Arrow1 = ContextCompat.getDrawable(context, R.drawable.arrow)
        pl1Arrow2 = ContextCompat.getDrawable(context, R.drawable.arrow)
        pl1Arrow3 = ContextCompat.getDrawable(context, R.drawable.arrow)
        pl2Arrow1 = ContextCompat.getDrawable(context, R.drawable.arrow_2)
        pl2Arrow2 = ContextCompat.getDrawable(context, R.drawable.arrow_2)
        pl2Arrow3 = ContextCompat.getDrawable(context, R.drawable.arrow_2)
        // The animator is only configured here; startBalloonAnimations or restart starts it.
        valueAnimator = ValueAnimator.ofInt(0, 10)
        valueAnimator!!.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            if (currentValue <= 10) invalidate()
        }
        valueAnimator!!.duration = (10 * 1000).toLong()
        valueAnimator!!.repeatCount = ValueAnimator.INFINITE
    }
}
