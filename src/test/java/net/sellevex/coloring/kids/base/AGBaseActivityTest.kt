/*
 * Robolectric tests for three things: locking a game behind a counter and a diamond price, the
 * interstitial and reward counters, and remote-config defaults reaching AGPreferences. Each test
 * first seeds AGPreferences, and only then builds a real activity with setup(). It advances
 * simulated main-looper time with idle so that delayed dialogs and clicks settle. It then reads
 * dialog bindings and preference values. The shadow MediaPlayer answers every source so that
 * activities playing sounds can start in the JVM.
 */
package net.sellevex.coloring.kids.base

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import java.time.Duration
import net.sellevex.coloring.installManifestProviders
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.UnlockGameFragment
import net.sellevex.coloring.kids.entity.AppAdvertisement
import net.sellevex.coloring.kids.entity.AppLockGames
import net.sellevex.coloring.kids.ui.glow.GlowDrawingActivity
import net.sellevex.coloring.kids.ui.main.GamesActivity
import net.sellevex.coloring.kids.ui.main.MainActivity
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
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
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class AGBaseActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Every media source reports a 1000 ms length and no preparation delay, so sound playback
        // in the activities completes under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Runs every main-looper task due within the next ms of simulated time. The delayed steps of
     * the activities only happen through this.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * With no active network the device looks offline, and in the tests below the unlock dialog's
     * watch button is then disabled.
     */
    private fun offline() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(null)

    /**
     * Opens picture col_glow_<position>, runs create/start/resume and waits 1100 ms, so the unlock
     * dialog has had time to appear when the lock applies.
     */
    private fun openGlowPicture(position: Int): GlowDrawingActivity {
        val intent = Intent(app, GlowDrawingActivity::class.java)
            .putExtra("picture_name", "col_glow_$position").putExtra("position", position)
        return Robolectric.buildActivity(GlowDrawingActivity::class.java, intent).setup().get().also { idle(1100) }
    }

    /**
     * The attached UnlockGameFragment, or null when the lock dialog is not on screen.
     */
    private fun GlowDrawingActivity.unlockDialog() =
        supportFragmentManager.fragments.filterIsInstance<UnlockGameFragment>().firstOrNull()

    @Test
    fun lockedGameAsksOnTheCountAndDiamondsUnlockIt() {
        // AppLockGames here reads as lock on, frequency 3, price 10 diamonds, for GAME_GLOW only,
        // matching the fields checked in remoteConfigDefaultsReachPreferences.
        offline()
        AGPreferences.appLockGames = AppLockGames(true, 3, 10, listOf("GAME_GLOW"))
        AGPreferences.setCountUnLockGameShow(2)
        AGPreferences.diamond = 25
        // Picture 9 neither shows the dialog nor moves the count off 2.
        assertNull(openGlowPicture(9).unlockDialog())
        assertEquals(2, AGPreferences.getCountUnLockGameShow())
        // Picture 10 raises the count from 2 to 3 but still shows no dialog.
        assertNull(openGlowPicture(10).unlockDialog())
        assertEquals(3, AGPreferences.getCountUnLockGameShow())

        // At count 3 the next opening of picture 10 brings up the dialog.
        val game = openGlowPicture(10)
        val dialog = game.unlockDialog()!!
        // Offline, the watch button stays disabled.
        assertFalse(dialog.binding.buttonWatch.isEnabled)
        dialog.binding.buttonUseDiamond.performClick()
        idle(100)
        assertNull(game.unlockDialog())
        assertFalse(game.isFinishing)
        // Paying 10 of the 25 diamonds leaves 15, the game stays open and the count reads 2.
        assertEquals(15, AGPreferences.diamond)
        assertEquals(2, AGPreferences.getCountUnLockGameShow())
    }

    @Test
    fun tooFewDiamondsLeaveOnlyClosingTheGame() {
        // With 9 diamonds, one short of the price of 10, the diamond button is disabled. Closing
        // then finishes the game and leaves the balance untouched.
        offline()
        AGPreferences.appLockGames = AppLockGames(true, 3, 10, listOf("GAME_GLOW"))
        AGPreferences.setCountUnLockGameShow(3)
        AGPreferences.diamond = 9
        val game = openGlowPicture(12)
        val dialog = game.unlockDialog()!!
        assertFalse(dialog.binding.buttonUseDiamond.isEnabled)
        dialog.binding.imageClose.performClick()
        assertTrue(game.isFinishing)
        assertEquals(9, AGPreferences.diamond)
    }

    @Test
    fun onlineTheLockOpensOnceTheRewardedAdLoadsAndWatchingItUnlocksNothing() {
        // The network is left as the test runner provides it, so the watch button is enabled.
        // Watching finishes the game and changes neither the count nor the diamonds.
        AGPreferences.appLockGames = AppLockGames(true, 3, 10, listOf("GAME_GLOW"))
        AGPreferences.setCountUnLockGameShow(3)
        AGPreferences.diamond = 25
        val game = openGlowPicture(10)
        val dialog = game.unlockDialog()!!
        assertTrue(dialog.binding.buttonWatch.isEnabled)
        dialog.binding.buttonWatch.performClick()
        idle(100)
        assertTrue(game.isFinishing)
        assertEquals(3, AGPreferences.getCountUnLockGameShow())
        assertEquals(25, AGPreferences.diamond)
    }

    @Test
    fun interstitialAndRewardCountersAdvanceAndResetTogether() {
        // Trace of the asserted pairs (interstitial, reward): close gives 0→1 reward, back gives 1
        // to 1, back gives 2 to 1, and a third back resets both to 0 to 0. Later, close, close and
        // back give 1 to 2, and one more close resets both. So advancing a counter that already
        // reads 2 zeroes both.
        AGPreferences.appAdvertisement = AppAdvertisement(true, 2, true, false, true, 2)
        // Each call builds a fresh GamesActivity and presses back on it.
        fun back() = Robolectric.buildActivity(GamesActivity::class.java).setup().get().onBackPressed()
        // Opens DiamondRewardActivity, waits 1100 ms for the close button and taps it.
        fun close() = Robolectric.buildActivity(DiamondRewardActivity::class.java).setup().get().also {
            idle(1100)
            it.binding.buttonClose.performClick()
        }
        fun counts() = AGPreferences.getCountInterstitialShow() to AGPreferences.getCountRewardShow()

        close()
        back()
        assertEquals(1 to 1, counts())
        back()
        assertEquals(2 to 1, counts())
        back()
        assertEquals(0 to 0, counts())
        close()
        close()
        back()
        assertEquals(1 to 2, counts())
        close()
        assertEquals(0 to 0, counts())
    }

    @Test
    fun remoteConfigDefaultsReachPreferences() {
        installManifestProviders()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The loop only sleeps and never idles the looper, so the three objects must be filled
        // from another thread. It gives up after 10 s of wall-clock time and lets the asserts
        // fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline &&
            (AGPreferences.appInfo == null || AGPreferences.appAdvertisement == null || AGPreferences.appLockGames == null)
        ) Thread.sleep(10)
        assertEquals("net.sellevex.coloring", AGPreferences.getAppInfo()?.appId)
        assertEquals(3, AGPreferences.getAppInfo()?.frequencyBannerApp)
        // The expected AppAdvertisement is the full default object, compared by equality with
        // every positional field.
        assertEquals(AppAdvertisement(false, 2, false, false, false, 4), AGPreferences.getAppAdvertisement())
        val lock = AGPreferences.getAppLockGames()!!
        assertEquals(listOf(true, 3, 10), listOf(lock.isLockGame, lock.frequencyLockGame, lock.diamondUnlock))
        assertTrue("GAME_GLOW" in lock.games!!)
    }
}
