/*
 * Shows a LottieAnimationView, plays one animation and hides the view again through an attached
 * listener. playLottieTouch picks one of three bundled touch animations at random. playLottieFile
 * plays a given asset path or, when none is given, whatever animation the view already holds. Any
 * exception thrown while setting up or starting playback is caught and ignored.
 */
package net.sellevex.coloring.kids.utils

import android.animation.Animator
import android.view.View.GONE
import android.view.View.VISIBLE
import com.airbnb.lottie.LottieAnimationView

class LottieUtils {
    companion object {

        fun playLottieTouch(lottieBox: LottieAnimationView) {
            try {
                // (1..3).random() yields 1, 2 or 3 with equal chance; the value 3 falls to the
                // else branch.
                val file = when ((1..3).random()) {
                    1 -> {
                        "lottie/anim_touch_1.json"
                    }

                    2 -> {
                        "lottie/anim_touch_2.json"
                    }

                    else -> {"lottie/anim_touch_3.json"}
                }

                lottieBox.visibility = VISIBLE
                lottieBox.setAnimation(file)
                // The listener sets the view to GONE when playback ends or is cancelled, so the
                // box is visible only while an animation runs.
                lottieBox.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        lottieBox.visibility = VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        lottieBox.visibility = GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        lottieBox.visibility = GONE
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                lottieBox.visibility = VISIBLE
                lottieBox.playAnimation()
            } catch (e: Exception) {}
        }

        fun playLottieFile(lottieBox: LottieAnimationView, file: String? = null) {
            try {
                lottieBox.visibility = VISIBLE
                // A null or empty path leaves the view's current animation in place, so the caller
                // must have set one earlier.
                if (file != null) {
                    if (file.isNotEmpty()) {
                        lottieBox.setAnimation(file)
                    }
                }
                lottieBox.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        lottieBox.visibility = VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        lottieBox.visibility = GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        lottieBox.visibility = GONE
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                lottieBox.visibility = VISIBLE
                lottieBox.playAnimation()
            } catch (e: Exception) {}
        }
    }
}
