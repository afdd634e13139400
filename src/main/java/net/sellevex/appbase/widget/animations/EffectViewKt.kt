package net.sellevex.appbase.widget.animations

import android.view.View

/**
 * Installs ShrinkView's touch listener, replacing any existing one. Returns this for chaining.
 */
fun View.applyShrink(
    shrinkValue: Float = EffectConst.SHRINK_VALUE,
    duration: Long = EffectConst.DURATION_ANIMATION
): View {
    ShrinkView(this, shrinkValue, duration)
    return this
}

/**
 * The same as view.applyShrink(), in the call form the jigsaw screens use.
 */
fun applyShrink(view: View): View = view.applyShrink()
