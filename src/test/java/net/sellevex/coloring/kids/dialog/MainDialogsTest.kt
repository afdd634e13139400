/*
 * Tests the settings, rate and quit dialogs of MainActivity and its banner and new-app promos.
 * setUp records every media source handed to the shadow MediaPlayer in played, so tests can count
 * background-music starts and check that given sounds played. startMain clears the stored config,
 * builds MainActivity, waits up to 10 s of wall-clock time for the config to return and then idles
 * 1100 ms. After that, dialogs are found by type with shown.
 */
package net.sellevex.coloring.kids.dialog

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import java.time.Duration
import net.sellevex.coloring.R
import net.sellevex.coloring.installManifestProviders
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.drawnWhole
import net.sellevex.coloring.kids.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MainDialogsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so this list holds one test's sources in play
     * order.
     */
    private val played = mutableListOf<DataSource>()

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(1000, 0) }
        installManifestProviders()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Builds the DataSource a raw resource id turns into, so it compares equal to the entries in
     * played.
     */
    private fun raw(id: Int) = DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$id"))
    private val bgMusic = listOf(R.raw.bg_music, R.raw.bg_music_1, R.raw.bg_music_2, R.raw.bg_music_3)
    /**
     * Counts played entries that are any of the four background tracks. A track that starts once
     * counts 1 however often the screen resumes.
     */
    private fun musicStarts() = played.count { it in bgMusic.map(::raw) }

    private fun startMain(firstTime: Boolean = false): ActivityController<MainActivity> {
        // The preference gets the opposite of the argument. With firstTime = true the settings
        // dialog is already open after start, with no tap.
        AGPreferences.isFirstTime = !firstTime
        // Clearing all three config objects lets the wait loop below see when a fresh fetch has
        // filled them.
        AGPreferences.appInfo = null
        AGPreferences.appAdvertisement = null
        AGPreferences.appLockGames = null
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline &&
            (AGPreferences.appInfo == null || AGPreferences.appAdvertisement == null || AGPreferences.appLockGames == null)
        ) Thread.sleep(10)
        idle(1100)
        return controller
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun settingsChangeMusicSoundAndLanguageAndTheChangeShowsOnReturn() {
        val controller = startMain(firstTime = true)
        val main = controller.get()
        assertEquals(1, musicStarts())
        val settings = main.shown<SettingsFragment>()!!
        assertTrue(drawnWhole(settings.binding.imageSound))
        // Before any change the labels are the English "Music Sound".
        assertEquals("Music Sound", "${settings.binding.textMusic.text} ${settings.binding.textSound.text}")
        // Turns music and sound off and switches the language; closing applies the locale straight
        // away.
        settings.binding.checkMusic.performClick()
        settings.binding.checkSound.performClick()
        settings.binding.imageLanguage.performClick()
        settings.binding.imageClose.performClick()
        idle(100)
        assertNull(main.shown<SettingsFragment>())
        // The first argument is only the failure message, showing the stored language and the app
        // locales if the Vietnamese title is missing.
        assertEquals("lang ${AGPreferences.language}, app ${app.resources.configuration.locales}", "Sách tô màu", main.binding.textColoringBook.text.toString())
        assertEquals(R.drawable.btn_learn, shadowOf(main.binding.imageLearn.drawable).createdFromResId)

        // Pausing and resuming must not restart music, so the count stays 1. With sound off, the
        // tap on imageSetting plays no colortouch_4.
        controller.pause().resume()
        idle(1100)
        main.binding.imageSetting.performClick()
        idle(100)
        assertEquals(1, musicStarts())
        assertFalse(raw(R.raw.colortouch_4) in played)
        val again = main.shown<SettingsFragment>()!!
        assertEquals("Nhạc nền Âm thanh", "${again.binding.textMusic.text} ${again.binding.textSound.text}")
        assertFalse(again.binding.checkMusic.isChecked)
        assertFalse(again.binding.checkSound.isChecked)
        assertEquals("vi", AGPreferences.language)
        // The language button now shows the Vietnamese flag, and the preference holds "vi".
        assertEquals(R.drawable.btn_lang_vn, shadowOf(again.binding.imageLanguage.drawable).createdFromResId)
    }

    @Test
    fun rateDialogCancelClosesAndOkOpensTheStorePage() {
        val main = startMain().get()
        main.binding.imageRate.performClick()
        idle(100)
        main.shown<RateFragment>()!!.binding.buttonCancel.performClick()
        idle(100)
        assertNull(main.shown<RateFragment>())
        // Cancel starts no activity.
        assertNull(shadowOf(main).nextStartedActivity)

        // A 1000 ms pause separates the second tap on rate from the first.
        idle(1000)
        main.binding.imageRate.performClick()
        idle(1100)
        main.shown<RateFragment>()!!.binding.buttonOk.performClick()
        idle(100)
        assertNull(main.shown<RateFragment>())
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // OK opens the store page for this package through a market: ACTION_VIEW intent.
        assertEquals("market://details?id=net.sellevex.coloring", store.dataString)
    }

    @Test
    fun quitDialogCancelStaysAndOkSaysByeThenExits() {
        val main = startMain().get()
        main.onBackPressed()
        idle(100)
        main.shown<QuitGameFragment>()!!.binding.buttonCancel.performClick()
        idle(100)
        assertNull(main.shown<QuitGameFragment>())
        // Cancel leaves the activity running.
        assertFalse(main.isFinishing)

        main.onBackPressed()
        idle(100)
        main.shown<QuitGameFragment>()!!.binding.buttonOk.performClick()
        assertTrue(raw(R.raw.byebye) in played)
        // OK plays byebye right away, but the activity only finishes after the delay that follows.
        assertFalse(main.isFinishing)
        var exitStatus: Int? = null
        // The exit that comes after the bye sound would end the JVM. A temporary SecurityManager
        // records the status and throws instead; checkPermission is emptied so no other check
        // fails.
        @Suppress("DEPRECATION") val previous = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) { exitStatus = status; throw SecurityException("exit") }
        })
        try {
            // runCatching swallows the SecurityException thrown out of the looper, and finally
            // restores the previous manager even if idle throws something else.
            runCatching { idle(1100) }
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(previous)
        }
        assertTrue(main.isFinishing)
        // The activity finished and asked to exit with status 0.
        assertEquals(0, exitStatus)
    }

    @Test
    fun promosShowOnTheirResumeAndCountOnly() {
        fun promote() {
            // Mutates the stored appInfo and writes it back, turning on both promos with frequency
            // 2. startMain clears appInfo, so this must run again after each start.
            AGPreferences.appInfo = AGPreferences.appInfo!!.apply {
                isBannerApp = true; frequencyBannerApp = 2; isNewApp = true; frequencyNewApp = 2
            }
        }
        val controller = startMain()
        val main = controller.get()
        promote()
        // Seeds the counters: banner at 2, new app at 1.
        AGPreferences.setCountBannerAppShow(2)
        AGPreferences.countNewAppShow = 1
        fun resume() { controller.pause().resume(); idle(1100) }
        fun newApp() = main.supportFragmentManager.findFragmentById(R.id.frameNewApp) as? NewAppFragment

        // First resume: the new-app count goes from 1 to 2 without showing the panel.
        resume()
        assertNull(newApp())
        assertEquals(2, AGPreferences.countNewAppShow)
        // Second resume shows neither promo, and the new-app count stays at 2.
        resume()
        assertNull(main.shown<BannerAppFragment>())
        assertNull(newApp())
        assertEquals(2, AGPreferences.countNewAppShow)
        // Third resume shows the banner and resets its count to 0.
        resume()
        assertTrue(main.shown<BannerAppFragment>() != null)
        assertEquals(0, AGPreferences.getCountBannerAppShow())

        val next = startMain()
        promote()
        next.pause().resume()
        idle(1100)
        // A fresh start shows the new-app panel, and its count is back to 0.
        val shownApp = next.get().supportFragmentManager.findFragmentById(R.id.frameNewApp) as NewAppFragment
        assertEquals(0, AGPreferences.countNewAppShow)
        // Closed, the panel leaves the screen and takes no more taps.
        shownApp.requireView().findViewById<View>(R.id.imageClose)!!.performClick()
        idle(2100)
        assertFalse(shownApp.requireView().findViewById<View>(R.id.layoutNewApp)!!.isShown)
        repeat(2) { next.pause().resume(); idle(1100) }
        assertNull(next.get().shown<BannerAppFragment>())
        // Two more resumes show no banner and leave the banner count at 1.
        assertEquals(1, AGPreferences.getCountBannerAppShow())
    }
}
