/*
 * Extension helpers that change a View's margins and size, plus integer conversions between dp and
 * pixels using the system display density.
 */
package net.sellevex.appbase.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Views whose layout params do not carry margins are left untouched; a null argument keeps
    // that side's current margin.
    this.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    (this.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
        left ?: (this.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
        top ?: (this.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
        right ?: (this.layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
        bottom ?: (this.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    )
    // Reassigning goes through setLayoutParams, which requests a new layout.
    this.layoutParams = this.layoutParams
}

fun View.setWidthHeight(width: Int, height: Int) {
    // The view must already have layout params.
    this.layoutParams.height = height
    this.layoutParams.width = width
    this.requestLayout()
}

fun View.setHeight(height: Int) {
    this.layoutParams.height = height
    this.requestLayout()
}

fun View.setWidth(width: Int) {
    this.layoutParams.width = width
    this.requestLayout()
}

val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
