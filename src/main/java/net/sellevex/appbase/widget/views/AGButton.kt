/*
 * A button that passes its XML attributes to applyFontName in its constructor, so fontName picks
 * the AppFontFactory typeface.
 */
package net.sellevex.appbase.widget.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A Button with AGTextView's fontName attribute.
 */
class AGButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init {
        applyFontName(attrs)
    }
}
