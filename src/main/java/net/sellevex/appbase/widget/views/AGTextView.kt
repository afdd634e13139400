/*
 * A text view whose constructor passes its XML attributes to applyFontName; AGButton uses the same
 * extension.
 */
package net.sellevex.appbase.widget.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import net.sellevex.appbase.R
import net.sellevex.appbase.common.AppFontFactory

/**
 * A TextView whose fontName attribute (AGFonts) picks one of AppFontFactory's typefaces.
 */
class AGTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        applyFontName(attrs)
    }
}

/**
 * Without the attribute, or with a code AppFontFactory doesn't know, the typeface stays as it is.
 */
internal fun TextView.applyFontName(attrs: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AGFonts)
    // Gives 0 when the attribute is absent; AppFontFactory.getTypeFace then decides whether any
    // typeface applies.
    val fontName = typedArray.getInt(R.styleable.AGFonts_fontName, 0)
    // Recycled before the typeface is set, since only the integer read above is still needed.
    typedArray.recycle()
    AppFontFactory.getTypeFace(fontName)?.let { typeface = it }
}
