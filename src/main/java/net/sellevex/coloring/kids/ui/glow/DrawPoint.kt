/*
 * Stores one point's x and y, a randomSizeType code and an optional Drawable.
 */
package net.sellevex.coloring.kids.ui.glow

import android.graphics.drawable.Drawable

data class DrawPoint(
    var x: Float = 0f,
    var y: Float = 0f,
    var randomSizeType: Int = 0,
    var shape: Drawable? = null
)
