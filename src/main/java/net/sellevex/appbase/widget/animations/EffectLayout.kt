/*
 * Adds press feedback to a view through a touch listener. On each finger release it can pulse a
 * target view's scale down and back, and play a randomly picked Lottie touch animation. The Lottie
 * overlay exists only when the view is a ViewGroup, and only after its posted setup has run; until
 * then the effect call does nothing. The listener closure captures this object, which keeps it
 * alive as long as the listener.
 */
package net.sellevex.appbase.widget.animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import java.lang.ref.WeakReference

class EffectLayout(
    view: View,
    viewShrink: View,
    isShrink: Boolean,
    isEffect: Boolean,
    shrinkValue: Float,
    duration: Long
) {
    private var isClick = false
    /**
     * If the shrink target has been garbage-collected, both shrink animators are skipped.
     */
    private val weakRefViewShrink = WeakReference(viewShrink)
    private var lottieView: LottieAnimationView? = null

    init {
        if (view is ViewGroup) {
            setupLottieView(view)
        }
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isClick = true
                }
                MotionEvent.ACTION_MOVE -> {
                    isClick = false
                }
                MotionEvent.ACTION_UP -> {
                    if (isShrink) {
                        playAnimationShrink(shrinkValue, duration)
                    }
                    if (isEffect) {
                        playAnimationEffect(lottieView)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own click and press
            // handling still run.
            false
        }
    }

    private fun playAnimationShrink(shrinkValue: Float, duration: Long) {
        var propertyValuesHolderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, shrinkValue)
        var propertyValuesHolderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, shrinkValue)
        var animator: Animator? = null
        var view = weakRefViewShrink.get()
        if (view != null) {
            animator =
                ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    propertyValuesHolderX,
                    propertyValuesHolderY
                )
            animator.duration = duration
            animator.start()
        }

        propertyValuesHolderX = PropertyValuesHolder.ofFloat(View.SCALE_X, shrinkValue, 1f)
        propertyValuesHolderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, shrinkValue, 1f)
        view = weakRefViewShrink.get()
        if (view != null) {
            animator =
                ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    propertyValuesHolderX,
                    propertyValuesHolderY
                )
            animator.duration = duration
            // The grow animator starts together with the shrink one but waits one duration. With
            // defaults the view reaches 0.85 at 100 ms and returns to 1 at 200 ms.
            animator.startDelay = duration
            animator.start()
        }
    }

    private fun setupLottieView(viewGroup: ViewGroup) {
        val view = viewGroup
        // Posted so the group is measured first, because before layout its width and height are
        // zero.
        view.post {
            lottieView = LottieAnimationView(view.context)
            // Starts from the group's own params, then sets the measured pixel size so the overlay
            // covers the group.
            lottieView?.layoutParams = ViewGroup.LayoutParams(view.layoutParams)
            lottieView?.layoutParams?.width = view.width
            lottieView?.layoutParams?.height = view.height
            lottieView?.requestLayout()
            view.removeView(lottieView)
            view.addView(lottieView)
        }
    }

    private fun playAnimationEffect(lottieView: LottieAnimationView?) {
        // Any failure to load or play the chosen asset is swallowed, leaving no effect.
        try {
            val randomBody = (1..3).random()
            var animationFile = ""
            when (randomBody) {
                1 -> animationFile = "lottie/anim_touch_1.json"
                2 -> animationFile = "lottie/anim_touch_2.json"
                else -> animationFile = "lottie/anim_touch_3.json"
            }

            lottieView?.clearAnimation()
            lottieView?.setAnimation(animationFile)
            lottieView?.playAnimation()
        } catch (e: Exception) {
        }
    }
}
