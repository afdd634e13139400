/*
 * Applies the language code saved in AGPreferences to the default Locale and to resource
 * configurations; VIETNAMESE and ENGLISH are the codes that other code compares against.
 */
package net.sellevex.coloring.kids.utils

import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale
import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.kids.common.AGPreferences

class LanguageUtils {
    companion object {

        const val VIETNAMESE = "vi"
        const val ENGLISH = "en"

        /**
         * Sets the default language for the app to the language saved in the preferences.
         */
        fun loadLanguage(resources: Resources) {
            val locale = Locale(AGPreferences.language)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
            // Both the given Resources and the application's Resources are updated, so lookups
            // through AppResource use the same locale as the caller.
            AppResource.getApplication().resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
