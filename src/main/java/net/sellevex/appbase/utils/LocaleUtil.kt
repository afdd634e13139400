/*
 * Changes the app's language at runtime by building a Configuration with a new Locale, which also
 * becomes the JVM default. setLanguage works on a copy of the configuration and, from API 17,
 * returns a context created from it. wrap edits the configuration read from the given resources,
 * applies it to the application resources as well, and returns a plain ContextWrapper.
 */
package net.sellevex.appbase.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale
import net.sellevex.appbase.common.AppResource

class LocaleUtil {
    companion object {
        fun setLanguage(context: Context, language:String): Context {
            // Locale(language) takes only a language code such as "ja" and sets no country.
            val locale = Locale(language)
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            if (AppUtil.isAtLeastVersion(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
                configuration.setLocale(locale)
                context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
                return context.createConfigurationContext(configuration)
            }
            else {
                configuration.locale = locale
                context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
            }
            return context
        }

        fun wrap(context: Context, language:String): ContextWrapper {
            val res = context.resources
            val configuration = res.configuration
            val locale = Locale(language)
            Locale.setDefault(locale)
            configuration.locale = locale
            // From API 24 configurations carry a locale list, so the default LocaleList and the
            // configuration's list are both set to this single locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale)
                var localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                res.updateConfiguration(configuration, res.displayMetrics)
            } else {
                configuration.setLocale(locale)
                res.updateConfiguration(configuration, res.displayMetrics)
            }
            AppResource.getApplication().resources.updateConfiguration(configuration, res.displayMetrics)
            return ContextWrapper(context)
        }
    }
}
