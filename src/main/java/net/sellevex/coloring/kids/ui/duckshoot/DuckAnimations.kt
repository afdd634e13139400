/*
 * Moves one duck image across the screen horizontally and removes it from its layout when the move
 * ends. The move starts as soon as the object is built. Its duration is picked at random from a
 * fixed set, and its direction comes from isMoveLR.
 */
package net.sellevex.coloring.kids.ui.duckshoot

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The context parameter is not used by any code here. Only width, the image, the layout and the
 * direction flag are used.
 */
class DuckAnimations(context:Context,width:Int,imageView: ImageView?,constraintLayout: ConstraintLayout?,isMoveLR:Boolean) {
    private var screenWidth = 0
    private var listSpeed = arrayListOf<Long>()
    private var valueAnimator: ValueAnimator? = null
    private var layoutDuck:ConstraintLayout? = null
    private var imageDuck: ImageView? = null

    init {
        this.screenWidth = width
        this.layoutDuck = constraintLayout

        this.imageDuck = imageView

        listSpeed = arrayListOf()
        // Durations are in milliseconds, so a crossing takes 10 to 20 seconds, and a longer
        // duration gives a slower duck.
        listSpeed.add(10000)
        listSpeed.add(12000)
        listSpeed.add(15000)
        listSpeed.add(20000)

        if (isMoveLR) {
            // Shuffling and then taking the first element picks one of the four durations at
            // random.
            listSpeed.shuffle()
            moveLeftRight(listSpeed.first())
        }
        else
        {
            listSpeed.shuffle()
            moveRightLeft(listSpeed.first())
        }
    }
    private fun moveLeftRight(duration:Long) {
        // The path runs from 500 px left of the screen to 500 px past its right edge, so a duck
        // narrower than that enters and leaves off screen.
        valueAnimator = ValueAnimator.ofFloat(-500f, screenWidth.toFloat()+500f).apply {
            this.duration = duration
            start()
        }
        valueAnimator?.addUpdateListener {
            // If the animated value is not a Float, the duck is placed at x 0.
            imageDuck?.x = it.animatedValue as? Float ?: 0f
        }
        valueAnimator?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Removes imageDuck itself, whichever child of the layout it is.
                layoutDuck?.removeView(imageDuck)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }
    /**
     * This mirrors moveLeftRight, with the start and end points swapped so the duck moves from
     * right to left.
     */
    private fun moveRightLeft(duration: Long) {
        valueAnimator = ValueAnimator.ofFloat(screenWidth.toFloat()+500f, -500f).apply {
            this.duration = duration
            start()
        }
        valueAnimator?.addUpdateListener {
            imageDuck?.x = it.animatedValue as? Float ?: 0f
        }
        valueAnimator?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                layoutDuck?.removeView(imageDuck)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }
}
