/*
 * Holds the Application passed to init and reads strings, colors, drawables, arrays and layouts
 * through it, so code without a Context can still reach resources. init must run before any
 * getter, or the lateinit application throws UninitializedPropertyAccessException.
 */
package net.sellevex.appbase.common

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

/**
 * Resources through the application, set by BaseApplication. LanguageUtils and LocaleUtil update
 * the application's configuration, so strings come in the chosen language.
 */
object AppResource {

    /**
     * The private setter means only init can assign it.
     */
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }

    /**
     * Callers use both the property and this getter form; the JVM name keeps the two apart.
     */
    @JvmName("application")
    fun getApplication(): Application = application

    fun getString(id: Int): String = application.getString(id)

    /**
     * The args fill the format placeholders in order; for example, "%1$d stars" with 3 gives "3
     * stars".
     */
    fun getStringFormat(id: Int, vararg args: Any?): String = application.getString(id, *args)

    /**
     * The string resource with this name, e.g. "cat" gives R.string.cat.
     */
    fun getStringByName(name: String): String =
        getString(application.resources.getIdentifier(name, "string", application.packageName))

    fun getColor(id: Int): Int = ContextCompat.getColor(application, id)

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(application, id)

    fun getArrayString(id: Int): Array<String> = application.resources.getStringArray(id)

    /**
     * With a non-null root, the view is attached and root is returned; with null, the inflated
     * view comes back unattached and ignores its root layout params.
     */
    fun getViewInflater(layoutId: Int, root: ViewGroup?): View =
        LayoutInflater.from(application).inflate(layoutId, root)
}
