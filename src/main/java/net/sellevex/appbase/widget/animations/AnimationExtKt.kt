/*
 * Pulses a view by scaling both axes from 1 down to SHRINK_VALUE_NUMBER and back again, each leg
 * taking DURATION_ANIMATION_NUMBER milliseconds, so 300 ms down and 600 ms in total.
 */
package net.sellevex.appbase.widget.animations

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

fun View.animationShrink() {
    val duration = EffectConst.DURATION_ANIMATION_NUMBER
    var ofPropertyValuesHolder =
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, EffectConst.SHRINK_VALUE_NUMBER),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, EffectConst.SHRINK_VALUE_NUMBER)
        )
    ofPropertyValuesHolder.duration = duration
    ofPropertyValuesHolder.start()

    ofPropertyValuesHolder =
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(
                View.SCALE_X,
                EffectConst.SHRINK_VALUE_NUMBER, 1f
            ),
            PropertyValuesHolder.ofFloat(
                View.SCALE_Y,
                EffectConst.SHRINK_VALUE_NUMBER, 1f
            )
        )
    ofPropertyValuesHolder.duration = duration
    // Both animators start at once, so delaying this one by the first leg's duration makes it
    // begin just as the shrink ends rather than competing with it for the scale properties.
    ofPropertyValuesHolder.startDelay = duration
    ofPropertyValuesHolder.start()
}
