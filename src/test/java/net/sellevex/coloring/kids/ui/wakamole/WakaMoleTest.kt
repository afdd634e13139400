/*
 * Plays the mole game on Robolectric's main looper, moving time forward in 16 ms steps. start sets
 * up the activity and idles 4.2 s; hitNext polls the eight hole images until one is visible with
 * the wanted kind of tag, then clicks it; dialog takes the single attached fragment as the
 * end-of-game dialog. One test checks scoring, a heart lost per bomb, game over on the third bomb
 * with 0 stored, and that nothing pops after pause and resume. The other wins twice and checks
 * that the stored best score only rises.
 */
package net.sellevex.coloring.kids.ui.wakamole

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.time.Duration
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class WakaMoleTest {
    @Before
    fun setUp() {
        // Gives every media source a 1000 ms duration with no preparation delay, so the activity's
        // sounds have media info under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // With the Choreographer paused, frames and animations advance only as the looper clock is
        // moved.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Ticks of 16 ms run queued frames and timers in order instead of one jump; ms is truncated,
     * e.g. idle(100) runs 6 ticks (96 ms) and idle(10) runs none.
     */
    private fun idle(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    private lateinit var controller: ActivityController<WakaMoleActivity>

    private fun start(): WakaMoleActivity {
        val ctx = RuntimeEnvironment.getApplication()
        controller = Robolectric.buildActivity(WakaMoleActivity::class.java, Intent(ctx, WakaMoleActivity::class.java)).setup()
        idle(4200)
        return controller.get()
    }

    private fun holes(a: WakaMoleActivity) = listOf(a.binding.imageHam1, a.binding.imageHam2, a.binding.imageHam3,
        a.binding.imageHam4, a.binding.imageHam5, a.binding.imageHam6, a.binding.imageHam7, a.binding.imageHam8)

    private fun hitNext(activity: WakaMoleActivity, bomb: Boolean): View {
        // At most 1000 polls of 16 ms, about 16 s of game time, before failing.
        repeat(1000) {
            // With bomb=false any non-null tag other than "BOMB" matches; a visible hole whose tag
            // is null never matches either kind.
            holes(activity).firstOrNull { it.visibility == View.VISIBLE && (it.tag == "BOMB") == bomb && it.tag != null }
                ?.let { it.performClick(); return it }
            idle(16)
        }
        throw AssertionError("nothing popped up")
    }

    private fun dialog(activity: WakaMoleActivity): GameCompleteDialogFragment {
        idle(100)
        // single() fails unless exactly one fragment is attached.
        return activity.supportFragmentManager.fragments.single() as GameCompleteDialogFragment
    }

    @Test
    fun moleScoresAndThreeBombsEndTheGame() {
        val activity = start()
        val mole = hitNext(activity, bomb = false)
        assertEquals("1", activity.binding.textScore.text.toString())
        // the hit mole shows in the hole the mole was in
        val hole = mole.parent as ViewGroup
        idle(16)
        // single fails unless exactly one child of the hole is shown after the frame.
        assertEquals(mole.left, (0 until hole.childCount).map(hole::getChildAt).single { it.isShown }.left)

        hitNext(activity, bomb = true)
        assertEquals(View.INVISIBLE, activity.binding.imageHeart1.visibility)
        assertEquals("1", activity.binding.textScore.text.toString())
        hitNext(activity, bomb = true)
        idle(100)
        // No fragment after two bombs means losing two hearts does not yet end the game.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        hitNext(activity, bomb = true)
        assertEquals(View.INVISIBLE, activity.binding.imageHeart3.visibility)
        assertTrue(dialog(activity).requireArguments().getBoolean("IS_GAME_OVER"))
        // The screen shows 1, yet a lost game must store 0.
        assertEquals(0, AGPreferences.scoreWakaMole)
        // Leaving and coming back to the ended game pops nothing behind the dialog.
        idle(2500)
        controller.pause().resume()
        idle(3000)
        assertTrue(holes(activity).none { it.isShown })
    }

    private fun winRound(): WakaMoleActivity {
        val activity = start()
        // Fifty mole hits, then 80 s (5000 ticks) of idling for the round to finish and its dialog
        // to appear.
        repeat(50) { hitNext(activity, bomb = false) }
        idle(80000)
        return activity
    }

    @Test
    fun winStoresBestScoreOnlyWhenBeatenAndLeadsToReward() {
        val first = winRound()
        assertEquals(50, AGPreferences.scoreWakaMole)
        val dialog = dialog(first)
        assertTrue(!dialog.requireArguments().getBoolean("IS_GAME_OVER"))
        // On a win the replay-or-next button must start one of the two reward screens.
        dialog.requireView().findViewById<ImageView>(R.id.buttonReplayOrNext)!!.performClick()
        val next = shadowOf(first).nextStartedActivity.component!!.className
        assertTrue(next == StickerRewardActivity::class.java.name || next == DiamondRewardActivity::class.java.name)

        // A stored 60 is above the second round's 50 hits, so it must stay unchanged.
        AGPreferences.scoreWakaMole = 60
        winRound()
        assertEquals(60, AGPreferences.scoreWakaMole)
    }
}
