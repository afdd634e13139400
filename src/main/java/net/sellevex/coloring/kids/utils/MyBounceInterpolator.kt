/*
 * Interpolator giving a damped bounce, 1 − e^(−t/amplitude)·cos(frequency·t), that oscillates
 * around 1 and settles there.
 */
package net.sellevex.coloring.kids.utils

import android.view.animation.Interpolator

class MyBounceInterpolator(private var amplitude: Double, private var frequency: Double) :
    Interpolator {
    override fun getInterpolation(time: Float): Float {
        // A NaN input or amplitude gives no offset
        if (time.isNaN() || amplitude.isNaN()) {
            return 0.0f
        }
        // At t = 0 this gives −1·1·1 + 1 = 0.
        return (-1.0 * Math.pow(
            Math.E,
            -time / amplitude
        ) * Math.cos(frequency * time) + 1).toFloat()
    }
}
