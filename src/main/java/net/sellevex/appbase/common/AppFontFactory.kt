/*
 * Maps integer font codes to typefaces loaded by a FontType built from the application, returning
 * null before init or for an unknown code.
 */
package net.sellevex.appbase.common

import android.app.Application
import android.graphics.Typeface
import net.sellevex.appbase.type.FontType

object AppFontFactory {

    private var fontType : FontType ? = null

    fun init(application: Application) {
        fontType = FontType(application)
    }

    /**
     * Codes 1 to 8 are the only ones getTypeFace accepts; any other value yields null.
     */
    private const val REGULAR = 1
    private const val MEDIUM = 2
    private const val BOLD = 3
    private const val ITALIC = 4
    private const val ITALIC_MEDIUM = 5
    private const val ITALIC_BOLD = 6
    private const val KID_ENGLISH = 7
    private const val KID_NUMBER = 8

    fun getTypeFace(type: Int): Typeface? {
        // Returns null until init has run, so callers must handle a missing typeface.
        fontType ?: return null
        return when (type) {
            REGULAR -> fontType!!.regular
            MEDIUM -> fontType!!.medium
            BOLD -> fontType!!.bold
            ITALIC -> fontType!!.italic
            ITALIC_MEDIUM -> fontType!!.italicMedium
            ITALIC_BOLD -> fontType!!.italicBold
            KID_ENGLISH -> fontType!!.kidEnglish
            KID_NUMBER -> fontType!!.kidNumber
            else -> null
        }
    }
}
