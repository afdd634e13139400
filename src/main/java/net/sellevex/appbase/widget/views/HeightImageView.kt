/*
 * Measures as usual, then replaces the width with the measured height.
 */
package net.sellevex.appbase.widget.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A square ImageView sized by its height: the width is set equal to the measured height, as
 * in the rows of the horizontal picture grids and the jigsaw board.
 */
class HeightImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a measured 300×120 becomes 120×120; the width spec plays no part in the
        // final size.
        setMeasuredDimension(measuredHeight, measuredHeight)
    }
}
