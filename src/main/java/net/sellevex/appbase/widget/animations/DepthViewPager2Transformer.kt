/*
 * Depth transition for ViewPager2. The page at or left of centre slides normally at full size. The
 * page to its right stays in place behind it, fading and growing from MIN_SCALE. Pages more than
 * one width away are hidden.
 */
package net.sellevex.appbase.widget.animations

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class DepthViewPager2Transformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            position < -1 -> {
                view.alpha = 0f
            }
            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> {
                view.alpha = 1 - position
                // This offsets the pager's slide so the page stays put. At position 0.5 it gets
                // alpha 0.5 and scale 0.75 + 0.25 × 0.5 = 0.875.
                view.translationX = pageWidth * -position
                view.translationZ = -1f
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> {
                view.alpha = 0f
            }
        }
    }
}
