/*
 * Slides a monster view horizontally across its parent, from beyond one edge to beyond the other,
 * over a randomly chosen duration. When the animation finishes, the view is removed from the given
 * group. All of this happens in the constructor.
 */
package net.sellevex.coloring.kids.ui.monstershoot

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.util.Random

class MonsterAnimations(context: Context, viewGroup: ViewGroup?, view: View?, width: Int, isMoveLeftRight: Boolean) {
    private var animator: ValueAnimator? = null
    private var listDuration = arrayListOf<Long>(10000,12000,15000)
    private var screenWidth = width

    init {
        animator = when (isMoveLeftRight) {
            // The range runs 500 px past each edge. For example, with a width of 1080 the view's x
            // goes from -500 to 1580, or back the other way.
            true -> ValueAnimator.ofFloat(-500f, width + 500f)
            false -> ValueAnimator.ofFloat(width + 500f, -500f)
        }
        // Picks one of 10, 12 or 15 seconds at random.
        animator?.duration = listDuration[Random().nextInt(listDuration.size)]
        animator?.start()
        animator?.addUpdateListener { animation ->
            (animation.animatedValue as? Float)?.let { position ->
                view?.x = position
            }
        }

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // At the end, this monster's own view is removed from the group.
                view?.let { v -> viewGroup?.removeView(v) }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

}
