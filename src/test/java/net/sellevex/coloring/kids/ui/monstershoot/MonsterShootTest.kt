/*
 * Tests the monster shooting game with Choreographer paused and music off, advancing the main
 * looper in 16 ms slices. start waits 4.2 s and requires the gun to be enabled. The helpers then
 * wait until monsters sit in the aim window before firing. One test checks that a hit adds a point
 * and that a miss takes it away with a -1 label. The other plays two 80 s rounds and checks that
 * the stored best score only ever rises.
 */
package net.sellevex.coloring.kids.ui.monstershoot

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import java.time.Duration
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import net.sellevex.coloring.kids.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MonsterShootTest {
    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowChoreographer.setPaused(true)
        AGPreferences.isMusic = false
    }

    /**
     * Advances time in 16 ms slices and drops any remainder, so 4200 ms becomes 262 slices, which
     * is 4192 ms.
     */
    private fun idle(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    private fun start(): MonsterShootActivity {
        val ctx = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MonsterShootActivity::class.java, Intent(ctx, MonsterShootActivity::class.java)).setup().get()
        idle(4200)
        assertTrue(activity.binding.imageGun.isEnabled)
        return activity
    }

    private fun monstersInAim(activity: MonsterShootActivity): List<View> {
        // The aim window runs from half the stand width left of screen centre to a seventh of it
        // to the right; with a 1080 px screen and a 140 px stand, a monster's x must lie strictly
        // between 470 and 560.
        val centre = ScreenUtil.getScreenWidth(activity) / 2f
        val stand = activity.binding.imageAimStand.width
        return listOf(activity.binding.layoutMonsterLeft, activity.binding.layoutMonsterRight).flatMap { lane ->
            (0 until lane.childCount).map { lane.getChildAt(it) }.filter { it.x > centre - stand / 2f && it.x < centre + stand / 7f }
        }
    }

    private fun idleUntil(check: () -> Boolean) {
        // Gives up after 2000 checks, about 32 s of looper time, by throwing AssertionError.
        repeat(2000) { if (check()) return; idle(16) }
        throw AssertionError("timed out")
    }

    private fun shootOneMonster(activity: MonsterShootActivity) {
        // Waits for exactly one monster in the window so that the shot's single point is
        // unambiguous.
        idleUntil { monstersInAim(activity).size == 1 }
        activity.binding.imageGun.performClick()
    }

    @Test
    fun shotOnMonsterScoresAndMissCosts() {
        val activity = start()
        shootOneMonster(activity)
        assertEquals("1", activity.binding.textScore.text.toString())
        assertTrue(Rect.intersects(shown(monstersInAim(activity).single()), shown(activity.binding.imageAimStand)))

        // Once 700 ms have passed and no monster is left in the window, a shot is a miss, which
        // must take the score from 1 to 0 and show -1.
        idle(700)
        idleUntil { monstersInAim(activity).isEmpty() }
        activity.binding.imageGun.performClick()
        assertEquals("0", activity.binding.textScore.text.toString())
        assertEquals(View.VISIBLE, activity.binding.textScoreWrong.visibility)
        assertEquals("-1", activity.binding.textScoreWrong.text.toString())
    }

    @Test
    fun roundEndStoresOnlyABetterScore() {
        // The stored best score is reset so that the first round's score of 1 beats it.
        AGPreferences.scoreMonsterShoot = 0
        val first = start()
        shootOneMonster(first)
        // After 80 s the round must be over: the only fragment is the completion dialog, and its
        // IS_GAME_OVER argument must be true.
        idle(80000)
        assertEquals(1, AGPreferences.scoreMonsterShoot)
        val dialog = first.supportFragmentManager.fragments.single() as GameCompleteDialogFragment
        assertTrue(dialog.requireArguments().getBoolean("IS_GAME_OVER"))

        // A stored best of 5 must appear on the next start and survive a round that scores only 1.
        AGPreferences.scoreMonsterShoot = 5
        val second = start()
        assertEquals("5", second.binding.textBestScore.text.toString())
        shootOneMonster(second)
        idle(80000)
        assertEquals(5, AGPreferences.scoreMonsterShoot)
    }
}
