package net.sellevex.appbase.common

import android.os.Looper
import net.sellevex.appbase.network.entity.Token
import net.sellevex.appbase.utils.AppUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStateTest {
    @Test
    fun preferencesRoundTripAndClearToDefaults() {
        assertTrue(AppPreferences.isMusic())
        assertFalse(AppUtil.isDebuggable())
        AppPreferences.setMusic(false)
        AppPreferences.setAppDebug(true)
        assertFalse(AppPreferences.isMusic())
        assertTrue(AppUtil.isDebuggable())
        AppPreferences.clear()
        assertTrue(AppPreferences.isMusic())
        assertFalse(AppUtil.isDebuggable())
    }

    @Test
    fun authenticationLogsInWithAccessTokenAndOut() {
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        AppAuthentication.postToken(Token(access_token = ""))
        idle()
        assertFalse(AppAuthentication.isLoggedIn())
        AppAuthentication.postToken(Token(access_token = "abc"))
        idle()
        assertTrue(AppAuthentication.isLoggedIn())
        AppAuthentication.logOut()
        idle()
        assertFalse(AppAuthentication.isLoggedIn())
    }
}
