/*
 * Tests the home screen's buttons and dialogs. main() starts the activity and idles a second, and
 * the first-run preference decides whether the settings dialog opens by itself. Each button is
 * checked by the activity its click records as next started, along with the coloring_game_type
 * extra that the coloring screens receive.
 */
package net.sellevex.coloring.kids.ui.main

import androidx.fragment.app.Fragment
import net.sellevex.coloring.installManifestProviders
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.QuitGameFragment
import net.sellevex.coloring.kids.dialog.RateFragment
import net.sellevex.coloring.kids.dialog.SettingsFragment
import net.sellevex.coloring.kids.idle
import net.sellevex.coloring.kids.start
import net.sellevex.coloring.kids.ui.coloring.ColoringCategoryActivity
import net.sellevex.coloring.kids.ui.coloring.ColoringGalleryActivity
import net.sellevex.coloring.kids.ui.glow.GlowPictureActivity
import net.sellevex.coloring.kids.ui.pixelart.PixelArtActivity
import net.sellevex.coloring.kids.ui.reward.StickerCollectionActivity
import net.sellevex.coloring.kids.ui.reward.ToyShopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        installManifestProviders()
    }

    private fun main() = start(MainActivity::class.java).also { idle(1000) }

    private inline fun <reified T : Fragment> MainActivity.dialogs() =
        supportFragmentManager.fragments.filterIsInstance<T>()

    @Test
    fun eachButtonOpensItsScreenWithTheExtrasItReads() {
        AGPreferences.isFirstTime = true
        val a = main()
        a.binding.run {
            listOf(
                Triple(imageLearn, LearnActivity::class.java, null),
                Triple(imageGames, GamesActivity::class.java, null),
                Triple(menuColoring, ColoringCategoryActivity::class.java, 0),
                Triple(menuCloNumber, ColoringCategoryActivity::class.java, 1),
                Triple(menuGlow, GlowPictureActivity::class.java, null),
                Triple(menuPixelArt, PixelArtActivity::class.java, null),
                Triple(menuGallery, ColoringGalleryActivity::class.java, null),
                Triple(imageSticker, StickerCollectionActivity::class.java, null),
                Triple(imageToyShop, ToyShopActivity::class.java, null)
            )
        }.forEach { (button, screen, coloringGameType) ->
            button.performClick()
            val started = shadowOf(a).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // A null expectation passes only when the intent has no extras at all, because getInt
            // returns 0 for a missing key in a bundle that exists.
            assertEquals(screen.name, coloringGameType, started.extras?.getInt("coloring_game_type"))
        }
    }

    @Test
    fun rateSettingsAndBackOpenTheirDialogs() {
        AGPreferences.isFirstTime = true
        val a = main()
        a.binding.imageRate.performClick()
        idle(0)
        assertEquals(1, a.dialogs<RateFragment>().size)
        // Back on the home screen opens the quit dialog instead of finishing the activity.
        @Suppress("DEPRECATION") a.onBackPressed()
        idle(0)
        assertEquals(1, a.dialogs<QuitGameFragment>().size)
        assertFalse(a.isFinishing)
        a.binding.imageSetting.performClick()
        idle(0)
        a.dialogs<SettingsFragment>().single().binding.imageLanguage.performClick()
        // After the language button, the coloring book label must show this text at once, without
        // the screen restarting.
        assertEquals("Sách tô màu", a.binding.textColoringBook.text.toString())
    }

    @Test
    fun settingsOpenByThemselvesOnlyOnTheFirstRun() {
        // The first start opens settings by itself and the second start in the same test does not,
        // so the first run must turn the first-run flag off.
        assertEquals(1, main().dialogs<SettingsFragment>().size)
        assertTrue(main().dialogs<SettingsFragment>().isEmpty())
    }
}
