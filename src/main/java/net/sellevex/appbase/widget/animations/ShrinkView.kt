/*
 * Gives a view press feedback through a touch listener. Pressing scales it down to shrinkValue,
 * and release, cancel or any move scales it back to 1, but only if a shrink was built since the
 * last grow. isShrink records this and is set as each animator is built. The view is held weakly,
 * so once it is collected both builders return null and nothing runs.
 */
package net.sellevex.appbase.widget.animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

class ShrinkView(
    view: View,
    shrinkValue: Float,
    shrinkDuration: Long
) {
    private var isShrink = false
    private val weakRefView = WeakReference(view)
    init {
        // Adds an empty click listener only when none exists, which makes the view clickable so it
        // keeps receiving the gesture after ACTION_DOWN.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener {  }
        }
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    buildShrinkAnimator(shrinkValue, shrinkDuration)?.start()
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_CANCEL-> {
                    // Any ACTION_MOVE ends the press, so a drag grows the view back, and the flag
                    // stops later moves from restarting the grow.
                    if (isShrink) {
                        buildGrowAnimator(shrinkValue, shrinkDuration)?.start()
                    }
                }
            }
            // Returning false leaves the event to the view's own handling, which then fires the
            // click.
            false
        }
    }

    private fun buildShrinkAnimator(shrinkValue: Float, shrinkDuration: Long): Animator? {
        val propertyValuesHolderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, shrinkValue)
        val propertyValuesHolderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, shrinkValue)
        return weakRefView.get()?.let {
            ObjectAnimator.ofPropertyValuesHolder(
                it,
                propertyValuesHolderX,
                propertyValuesHolderY
            ).apply {
                duration = shrinkDuration
                isShrink = true
            }
        }
    }

    private fun buildGrowAnimator(shrinkValue: Float, shrinkDuration: Long): Animator? {
        val propertyValuesHolderX = PropertyValuesHolder.ofFloat(View.SCALE_X, shrinkValue, 1f)
        val propertyValuesHolderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, shrinkValue, 1f)
        return weakRefView.get()?.let {
            ObjectAnimator.ofPropertyValuesHolder(
                it,
                propertyValuesHolderX,
                propertyValuesHolderY
            ).apply {
                duration = shrinkDuration
                isShrink = false
            }
        }
    }
}
