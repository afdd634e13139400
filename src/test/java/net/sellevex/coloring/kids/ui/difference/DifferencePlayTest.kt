/*
 * Drives the spot-the-difference game under Robolectric: the picture list is opened, its first
 * tile is tapped, and the intent that click starts launches the play screen. Both tests then tap
 * points given on the 1920x1080 reference picture, scaled to the screen size. The fake media
 * player records every sound source in a shared list, so a test can check whether the wrong-answer
 * sound played. Every tap idles the main looper 600 ms so delayed reactions finish before
 * assertions read drawables, visibility or the completion dialog.
 */
package net.sellevex.coloring.kids.ui.difference

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import java.time.Duration
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.shown
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class DifferencePlayTest {
    /**
     * Every data source handed to the fake media player, in order; each test gets a fresh
     * instance, so it holds only that test's sounds.
     */
    private val sounds = mutableListOf<DataSource>()

    @Before
    fun setUp() {
        // Each source is recorded and given a fake 1000 ms duration, so players prepare rather
        // than fail on media that cannot really load.
        ShadowMediaPlayer.setMediaInfoProvider { sounds.add(it); ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Advances the main looper clock by ms, running every posted or delayed task that falls due in
     * that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun open(): DifferencePlayActivity {
        val list = Robolectric.buildActivity(DifferencePictureActivity::class.java).setup().get()
        // Lets the list's RecyclerView lay out first; otherwise position 0 has no holder and the
        // !! throws.
        idle(1000)
        list.binding.recyclerPicture.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(600)
        // The play screen is built from the exact intent the tile click started, so it gets
        // whatever extras the list passed.
        return Robolectric.buildActivity(DifferencePlayActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    // (x, y) on the 1920x1080 reference picture of difference_point.json
    private fun tap(activity: DifferencePlayActivity, x: Int, y: Int) {
        // The float divisor keeps fractions: on a 1080-pixel-wide screen, x = 300 becomes 300 *
        // 1080 / 1920 = 168.75.
        val eventX = x * ScreenUtil.getScreenWidth(activity) / 1920f
        val eventY = y * ScreenUtil.getScreenHeight(activity) / 1080f
        // Only a down event is sent, at the scaled point in layoutOne's coordinates, so the game
        // must react to the press alone.
        activity.binding.layoutOne.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, eventX, eventY, 0))
        idle(600)
    }

    /**
     * The resource id the view's current drawable was created from.
     */
    private fun res(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * single() fails if no completion dialog is attached, or if more than one is.
     */
    private fun dialog(activity: DifferencePlayActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<GameCompleteDialogFragment>().single()

    @Test
    fun tapOnDifferenceCountsItAndMissCostsLife() {
        val activity = open()
        val wrong = DataSource.toDataSource("android.resource://${activity.packageName}/${R.raw.wrong_diff}")
        // Two taps 10 reference pixels apart on the same spot: the score must still read one, so a
        // second tap on a found difference neither counts again nor costs a life.
        tap(activity, 300, 150)
        tap(activity, 310, 160)
        assertEquals(R.drawable.pr_score_1, res(activity.binding.imageProgressScore))
        assertEquals(View.VISIBLE, activity.binding.imageCorrectOne1.visibility)
        // the mark shows on both pictures, over the spot
        listOf(activity.binding.layoutOne to activity.binding.imageCorrectOne1, activity.binding.layoutDiff to activity.binding.imageCorrectDiff1).forEach { (picture, mark) ->
            val at = IntArray(2).also(picture::getLocationInWindow)
            // Integer division truncates here, so the checked point lies within a pixel of the
            // tapped one, offset by the picture's window position.
            assertTrue(shown(mark).contains(at[0] + 300 * ScreenUtil.getScreenWidth(activity) / 1920, at[1] + 150 * ScreenUtil.getScreenHeight(activity) / 1080))
        }
        assertEquals(View.VISIBLE, activity.binding.imageLife1.visibility)
        assertFalse(wrong in sounds)

        // A point with no difference: the wrong sound plays, the first life icon hides, and the
        // score stays at one.
        tap(activity, 1800, 450)
        assertTrue(wrong in sounds)
        assertEquals(View.INVISIBLE, activity.binding.imageLife1.visibility)
        assertEquals(R.drawable.pr_score_1, res(activity.binding.imageProgressScore))
    }

    @Test
    fun fiveFoundWinAndNextLoadsNextPuzzleThirdMissEndsIt() {
        val activity = open()
        // The five difference spots of the first puzzle; finding all of them opens the dialog with
        // the game-over flag false.
        listOf(300 to 150, 900 to 120, 1500 to 200, 500 to 330, 1300 to 300).forEach { (x, y) -> tap(activity, x, y) }
        assertFalse(dialog(activity).requireArguments().getBoolean("IS_GAME_OVER"))
        dialog(activity).binding.buttonReplayOrNext.performClick()
        idle(100)
        assertEquals(R.drawable.jigsaw_2, res(activity.binding.imageOne))
        assertEquals(R.drawable.pr_score_0, res(activity.binding.imageProgressScore))

        // Three misses on the next puzzle use up every life, so the same dialog now opens with the
        // game-over flag set.
        repeat(3) { tap(activity, 1800, 450) }
        assertTrue(dialog(activity).requireArguments().getBoolean("IS_GAME_OVER"))
        dialog(activity).binding.buttonReplayOrNext.performClick()
        // Replaying after a game over brings the first life back.
        assertEquals(View.VISIBLE, activity.binding.imageLife1.visibility)
    }
}
