/*
 * Models one rising balloon sprite. It spawns below a given height at one of three horizontal
 * slots, with a random speed and one of five colored drawables from BalloonData. Each update moves
 * it up. Each draw recomputes the drawable's bounds and respawns the balloon below the screen once
 * it has fully left the top. The balloon also respawns after its lifetime in updates runs out.
 * isBalloonTouched hit-tests the balloon and sets the shared TempData flags.
 */
package net.sellevex.coloring.kids.ui.arrowballoon

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.util.Random
import net.sellevex.appbase.common.AppResource

class Balloon(context: Context, h: Int) {

    private var currentX = 0f
    private var topHeight = 0
    private var paint: Paint = Paint()

    private var color: Int = 0
    private var currentYV: Float = 0f
    private var width = 0
    private var height = 0
    private var state = 0
    private var age = 0
    private var lifetime = 0
    private var random: Random = Random()
    private var gBalloon:Drawable?= null
    private var colorName:String = "green"
    private val gBalloonRect: Rect

    init {
        // Spawn left of center, right of center, or centered
        when(random.nextInt(3)){
            1 ->{
                currentX = ((TempData.SCREEN_WIDTH/2) - (TempData.SCREEN_WIDTH/(random.nextInt( 8) +6) + TempData.BALLOON_WIDTH)).toFloat()
            }

            2 ->{
                currentX = ((TempData.SCREEN_WIDTH/2) + (TempData.SCREEN_WIDTH/(random.nextInt( 8) +6))).toFloat()
            }

            else -> {
                currentX = ((TempData.SCREEN_WIDTH/2) - ( TempData.BALLOON_WIDTH/2)).toFloat()
            }
        }
        // Starts below h by between a sixth and a thirteenth of the screen width.
        topHeight = h + TempData.SCREEN_WIDTH / (random.nextInt( 8) +6)

        state = 0
        age = 0
        width = TempData.BALLOON_WIDTH
        height = TempData.BALLOON_HEIGHT
        lifetime = TempData.BALLOON_AGE
        // Rises 3..12 pixels per update.
        currentYV = (random.nextInt(10) + 3).toFloat()
        color = Color.argb(255, random.nextInt(255), random.nextInt(255), random.nextInt(255))
        paint = Paint(color)

        val index = random.nextInt(5)
        colorName = BalloonData.colors.get(index)
        gBalloon = ContextCompat.getDrawable(context,BalloonData.drawables.get(index))

        gBalloonRect = Rect()

    }

    val isAlive: Boolean
        get() = state == 0

    private fun animateBalloons() {
        // The balloon stays placed while its bottom edge, topHeight plus height, is still below
        // the top of the screen.
        if (topHeight > -height) {
            gBalloonRect.left = currentX.toInt()
            gBalloonRect.top = topHeight
            gBalloonRect.right = currentX.toInt() + width
            gBalloonRect.bottom = topHeight + height
            gBalloon?.setBounds(gBalloonRect)
        } else {
            reset()
        }
    }

    fun draw(canvas: Canvas) {
        paint.color = color

        animateBalloons()
        if (state != 1) {
            gBalloon?.draw(canvas)
        }
    }

    fun isBalloonTouched(x: Float, y: Float): Boolean {
        // Only the upper 60% of the bounds counts as a hit, and the strict comparisons exclude the
        // edges.
        if (x > currentX && x < currentX + width && y > topHeight && y < topHeight + height * 0.6F) {
            TempData.isExplosionDead = true
            TempData.isItHit = false
            return true
        }
        return false
    }

    fun kill() {
        reset()
    }

    /**
     * Rerolls every spawn value, but starts below SCREEN_HEIGHT instead of the constructor's h,
     * and loads the drawable through AppResource instead of the context.
     */
    private fun reset() {
        when(random.nextInt(3)){
            1 ->{
                currentX = ((TempData.SCREEN_WIDTH/2) - (TempData.SCREEN_WIDTH/(random.nextInt( 8) +6) + TempData.BALLOON_WIDTH)).toFloat()
            }

            2 ->{
                currentX = ((TempData.SCREEN_WIDTH/2) + (TempData.SCREEN_WIDTH/(random.nextInt( 8) +6))).toFloat()
            }

            else -> {
                currentX = ((TempData.SCREEN_WIDTH/2) - ( TempData.BALLOON_WIDTH/2)).toFloat()
            }
        }
        topHeight = TempData.SCREEN_HEIGHT + TempData.SCREEN_WIDTH / (random.nextInt( 8) +6)
        state = 0
        age = 0
        lifetime = TempData.BALLOON_AGE
        currentYV = (random.nextInt(10) + 3).toFloat()
        color = Color.argb(255, random.nextInt(255), random.nextInt(255), random.nextInt(255))

        val index = random.nextInt(5)
        colorName = BalloonData.colors.get(index)
        gBalloon = AppResource.getDrawable(BalloonData.drawables.get(index))
    }

    fun update() {
        if (state != 1) {
            topHeight -= currentYV.toInt()
            // age counts update calls, so lifetime is measured in updates, not time.
            age++
            if (age >= lifetime) {
                reset()
            }
        } else {
            gBalloonRect.set(0,0,0,0)
            gBalloon?.setBounds(gBalloonRect)
        }
    }

}
