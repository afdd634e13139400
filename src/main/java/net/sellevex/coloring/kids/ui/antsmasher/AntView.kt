/*
 * Runs an ant-smashing game inside a custom View, delegating ant movement, hit testing and removal
 * to AntMoving. Sizes come from the screen and are written into the shared TempAntData object. An
 * infinitely repeating ValueAnimator forces a redraw on each frame. startCrawlAnimation either
 * sets isFirstTime, so the next onDraw builds the AntMoving and starts the animator, or resets an
 * existing game through restart. Touches and killRandomly count kills and notify the
 * AntEventChangeListener.
 */
package net.sellevex.coloring.kids.ui.antsmasher

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import net.sellevex.appbase.utils.ScreenUtil

class AntView(context: Context) : View(context) {

    /**
     * One 0..10 animator cycle lasts ten seconds; the value only paces updates, since each update
     * invalidates.
     */
    private val ANIMATION_CYCLE_MILLIS = 10000L
    private var totalAnts = 5
    private var antMoving: AntMoving? = null
    private var NUM_ANT_DEFAULT = 5
    private var border = 0
    private var begin = false
    private var isFirstTime = false
    private var isCPURunning = false
    private var kills = 0
    private var topWidth = 0
    private var topHeight = 0
    private var eventChangeListener: AntEventChangeListener? = null
    private var animator: ValueAnimator? = null
    private var bugKills = 0

    init {
        calculateSize(context)
        totalAnts = NUM_ANT_DEFAULT
        antMoving = null
        setAnimator()
    }

    private fun calculateSize(context: Context) {
        val w: Int = ScreenUtil.getScreenWidth(context)
        val h: Int = ScreenUtil.getScreenHeight(context)
        TempAntData.GWINDOW_WIDTH = w
        TempAntData.GWINDOW_HEIGHT = h
        // Ants are a quarter of the screen height: with a height of 1920, ANT_SIZE is 480 and
        // border is 24.
        TempAntData.ANT_SIZE = h / 4
        topHeight = h
        topWidth = w
        border = h / 80
    }

    private fun setAnimator() {
        if (animator == null) {
            // The animator exists only to call invalidate on each update. The animated value
            // always stays within 0..10, so the check always passes. The INFINITE repeat keeps
            // redraws going until cancel.
            animator = ValueAnimator.ofInt(0, 10)
            animator?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                val count = animation.animatedValue as Int

                if (count <= 10) {
                    invalidate()
                }
            })
            animator?.setDuration(ANIMATION_CYCLE_MILLIS);
            animator?.setRepeatCount(ValueAnimator.INFINITE);
        }
    }

    /**
     * Replaces the screen size with the view's real size, but ANT_SIZE keeps the value
     * calculateSize derived from the screen height.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        TempAntData.GWINDOW_WIDTH = w
        TempAntData.GWINDOW_HEIGHT = h
        topHeight = h
        topWidth = w
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The first draw after startCrawlAnimation creates the ants and starts the animator.
        if (isFirstTime) {
            startAnimation()
        }
        if (begin) {
            // Once AntMoving reports dead, the animator is cancelled so that redraws stop, and the
            // shared hit flag is cleared.
            if (antMoving != null && antMoving!!.isDead) {
                if (animator != null) {
                    animator?.removeAllListeners()
                    animator?.cancel()
                }
                TempAntData.isItHit = false
            }
            if (antMoving != null && antMoving != null && antMoving!!.isAlive) {
                antMoving?.startMovingAnt(canvas)
            }
        }
    }

    private fun startAnimation() {
        // A new AntMoving is built only when none exists or the previous one has finished; begin
        // is set only in that branch.
        if (antMoving == null || antMoving != null && antMoving!!.isDead) {
            antMoving = AntMoving(context, totalAnts)
            begin = true
        } else {
            antMoving?.reset()
        }
        isFirstTime = false
        animator?.start()
    }

    private fun smashIt() {
        TempAntData.isItHit = true
    }

    private fun killAnt(index: Int) {
        antMoving?.removeAnt(index)
    }

    /**
     * Kills without touch coordinates; it counts only when killAntRandomly returns true.
     */
    fun killRandomly() {
        if (antMoving != null && antMoving != null) {
            if (antMoving!!.killAntRandomly()) {
                smashIt()
                kills++
                onKill()
            }
        }
    }

    /**
     * Touches count only while TempAntData.isExplosionDead is true and the ants are alive. A miss
     * passes the coordinates to onWrong. A hit is counted, removes that ant, notifies the listener
     * and then warns the other ants at the touch point. The method returns true only on a hit.
     */
    private fun isAntSmashed(x: Float, y: Float): Boolean {
        if (TempAntData.isExplosionDead) {
            if (antMoving != null && antMoving!!.isAlive) {
                val status = antMoving?.isAntHit(x, y)
                if (status != null && status.isItHit) {
                    smashIt()
                    kills++
                    killAnt(status.indexNo)
                    onKill()
                    antMoving?.warnBugs(x, y)
                    return true
                } else {
                    //error
                    eventChangeListener?.onWrong(x, y)
                }
            }
        }
        return false
    }

    fun startCrawlAnimation() {
        if (antMoving == null) {
            isFirstTime = true
            invalidate()
        } else {
            restart()
        }
    }

    /**
     * Resets kills but not bugKills. It builds an animator only if none exists, then starts it.
     */
    private fun restart() {

        kills = 0
        antMoving?.reset()

        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 10)
            animator?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                val count = animation.animatedValue as Int

                if (count <= 10) {
                    invalidate()
                }
            })
            animator?.setDuration(ANIMATION_CYCLE_MILLIS);
            animator?.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator?.start()
    }

    fun isGameFinished(): Boolean {
        return antMoving != null && antMoving!!.isDead
    }

    /**
     * While isCPURunning is true, touches are swallowed. The first finger arrives as ACTION_DOWN
     * and later fingers as ACTION_POINTER_DOWN, read through actionIndex. The method always
     * returns true, so the view keeps receiving the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isCPURunning) {
            return true
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            isAntSmashed(event.x, event.y)
        } else if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            isAntSmashed(
                event.getX(event.actionIndex),
                event.getY(event.actionIndex)
            )
        }
        return true
    }

    fun stopAnimation() {
        antMoving?.stopMovingAnts()
        if (animator != null) {
            animator?.removeAllListeners()
            animator?.cancel()
        }
    }

    fun addAntEventChangeListener(listener: AntEventChangeListener?) {
        eventChangeListener = listener
    }

    /**
     * bugKills keeps counting across restarts, while kills is cleared by restart.
     */
    private fun onKill() {
        bugKills++
        if (eventChangeListener != null) {
            eventChangeListener!!.onKill()
        }
    }

    /**
     * Stops the ants but leaves the animator running, unlike stopAnimation.
     */
    fun killAnts() {
        antMoving?.stopMovingAnts()
    }

    interface AntEventChangeListener {
        fun onKill()
        fun onWrong(x: Float, y: Float)
    }

}
