/*
 * Sets up process-wide helpers once at app start: ThreeTen time data, then fonts, resources and
 * preferences with the application, and finally authentication, which takes no argument.
 */
package net.sellevex.appbase.base

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import net.sellevex.appbase.common.AppAuthentication
import net.sellevex.appbase.common.AppFontFactory
import net.sellevex.appbase.common.AppPreferences
import net.sellevex.appbase.common.AppResource

open class BaseApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        val application = this
        AndroidThreeTen.init(application)
        AppFontFactory.init(application)
        AppResource.init(application)
        AppPreferences.init(application)
        AppAuthentication.init()
    }
}
