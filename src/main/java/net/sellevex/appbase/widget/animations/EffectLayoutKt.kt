/*
 * Installs EffectLayout press feedback on the receiver, shrinking viewShrink or else the receiver
 * itself. It returns the receiver for chaining, and its touch listener replaces any earlier one.
 */
package net.sellevex.appbase.widget.animations

import android.view.View

fun View.applyEffect(
    viewShrink: View? = null,
    isShrink: Boolean = true,
    isEffect: Boolean = true,
    shrinkValue: Float = EffectConst.SHRINK_VALUE,
    duration: Long = EffectConst.DURATION_ANIMATION
): View {
    EffectLayout(
        view = this,
        viewShrink = viewShrink ?: this,
        isShrink = isShrink,
        isEffect = isEffect,
        shrinkValue = shrinkValue,
        duration = duration
    )
    return this
}
