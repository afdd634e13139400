/*
 * Loads eight typefaces from the app's assets when constructed and exposes them as properties.
 * Each new instance reads every file again, as nothing is cached here. The constructor fails if
 * any listed asset is missing, because Typeface.createFromAsset throws for an unknown path.
 */
package net.sellevex.appbase.type

import android.content.Context
import android.graphics.Typeface

class FontType(context: Context) {
    /**
     * Nullable in type, but init assigns every one, so they are non-null after construction unless
     * a caller resets them.
     */
    var regular: Typeface? = null
    var medium: Typeface? = null
    var bold: Typeface? = null
    var italic: Typeface? = null
    var italicMedium: Typeface? = null
    var italicBold: Typeface? = null

    /**
     * Set from KidEnglish.ttf and arlrdbd.ttf, not the Roboto family.
     */
    var kidEnglish: Typeface? = null
    var kidNumber: Typeface? = null

    /**
     * Paths are relative to the assets root, so the files must sit under assets/fonts.
     */
    private val ROBOTO_REGULAR = "fonts/Roboto-Regular.ttf"
    private val ROBOTO_MEDIUM = "fonts/Roboto-Medium.ttf"
    private val ROBOTO_BOLD = "fonts/Roboto-Bold.ttf"
    private val ROBOTO_ITALIC = "fonts/Roboto-Italic.ttf"
    private val ROBOTO_ITALIC_MEDIUM = "fonts/Roboto-MediumItalic.ttf"
    private val ROBOTO_ITALIC_BOLD = "fonts/Roboto-BoldItalic.ttf"
    private val KID_ENGLISH = "fonts/KidEnglish.ttf"
    private val KID_NUMBER = "fonts/arlrdbd.ttf"

    /**
     * Runs on the calling thread, so building this on the UI thread does all eight file reads
     * there.
     */
    init {
        regular = Typeface.createFromAsset(context.assets, ROBOTO_REGULAR)
        medium = Typeface.createFromAsset(context.assets, ROBOTO_MEDIUM)
        bold = Typeface.createFromAsset(context.assets, ROBOTO_BOLD)
        italic = Typeface.createFromAsset(context.assets, ROBOTO_ITALIC)
        italicMedium = Typeface.createFromAsset(
            context.assets,
            ROBOTO_ITALIC_MEDIUM
        )
        italicBold = Typeface.createFromAsset(
            context.assets,
            ROBOTO_ITALIC_BOLD
        )
        kidEnglish = Typeface.createFromAsset(context.assets, KID_ENGLISH)
        kidNumber = Typeface.createFromAsset(context.assets, KID_NUMBER)
    }
}
