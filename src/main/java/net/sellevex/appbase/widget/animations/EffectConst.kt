/*
 * Scale and millisecond-duration defaults: press effects use the plain pair, animationShrink the
 * NUMBER pair.
 */
package net.sellevex.appbase.widget.animations

class EffectConst {
    companion object {
        const val SHRINK_VALUE = 0.85f
        const val SHRINK_VALUE_NUMBER = 0.3f
        const val DURATION_ANIMATION = 100L
        const val DURATION_ANIMATION_NUMBER = 300L
    }
}
