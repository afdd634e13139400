/*
 * Plays AntSmasherActivity with frames tied to the simulated clock, advancing the looper in 16 ms
 * steps. Private fields reach the live ants through reflection, so taps can land on an ant. The
 * tests cover scoring a hit and paying for a miss, a smashed ant that can't be scored twice, and a
 * round end that keeps only a better best score.
 */
package net.sellevex.coloring.kids.ui.antsmasher

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.shown
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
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
class AntSmasherTest {
    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // With the choreographer paused, frame callbacks run only as the looper clock is moved by
        // idle.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Advances time in whole 16 ms frames, so idle(4500) runs 281 steps (4496 ms) and anything
     * under 16 ms does nothing.
     */
    private fun idle(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    private fun start(): Pair<AntSmasherActivity, AntView> {
        val ctx = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AntSmasherActivity::class.java, Intent(ctx, AntSmasherActivity::class.java)).setup().get()
        // 4500 ms lets the start-up delay pass and the AntView be added to layoutAntView.
        idle(4500)
        val view = activity.binding.layoutAntView.getChildAt(0) as AntView
        // One draw into a bitmap of the view's size. createBitmap throws on a zero width or
        // height, so the view must already be laid out.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        return activity to view
    }

    private fun ants(view: View): List<Ant> {
        // antMoving holds an Ant array, and its null entries are dropped.
        val moving = AntView::class.java.getDeclaredField("antMoving").apply { isAccessible = true }.get(view)
        @Suppress("UNCHECKED_CAST")
        return (AntMoving::class.java.getDeclaredField("ants").apply { isAccessible = true }.get(moving) as Array<Ant?>).filterNotNull()
    }

    /**
     * currentX and topHeight, read as floats, serve as the tap point.
     */
    private fun position(ant: Ant) = listOf("currentX", "topHeight").map {
        Ant::class.java.getDeclaredField(it).apply { isAccessible = true }.getFloat(ant)
    }

    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // DOWN and UP at the same time and point make a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun smashOne(view: AntView) {
        val (x, y) = position(ants(view).first())
        tap(view, x, y)
    }

    @Test
    fun tapOnAntScoresAndMissCosts() {
        val (activity, view) = start()
        assertEquals("0", activity.binding.textScore.text.toString())
        smashOne(view)
        assertEquals("1", activity.binding.textScore.text.toString())

        // The middle of the view is taken to hold no ant, so this tap is a miss: the score goes
        // from 1 to 0 and the cross and -1 show.
        tap(view, view.width / 2f, view.height / 2f)
        assertEquals("0", activity.binding.textScore.text.toString())
        assertEquals(View.VISIBLE, activity.binding.imageWrong.visibility)
        idle(16)
        // the cross shows where the finger tapped
        val at = IntArray(2).also(view::getLocationInWindow)
        // After one frame the cross has its left and top at the tap point in window coordinates.
        assertEquals(Point(at[0] + view.width / 2, at[1] + view.height / 2), shown(activity.binding.imageWrong).let { Point(it.left, it.top) })
        assertEquals("-1", activity.binding.textScoreWrong.text.toString())
        idle(1100)
        assertEquals(View.GONE, activity.binding.imageWrong.visibility)
    }

    @Test
    fun smashedAntDoesNotScoreAgain() {
        val (activity, view) = start()
        val (x, y) = position(ants(view).first())
        // under counts the ants covering the tap point. Each of them scores once, and every later
        // tap is a miss costing one: with under = 1, 1 - 5 = -4.
        val under = ants(view).count { it.isAntTouched(x, y) }
        repeat(6) { tap(view, x, y) }
        assertEquals((under - (6 - under)).toString(), activity.binding.textScore.text.toString())
    }

    @Test
    fun roundEndStoresOnlyABetterScore() {
        AGPreferences.scoreAntSmasher = 0
        val (first, firstView) = start()
        smashOne(firstView)
        // 81000 ms runs past the end of the round. The score of 1 beats 0 and is stored, and the
        // game-over dialog opens.
        idle(81000)
        assertEquals(1, AGPreferences.scoreAntSmasher)
        val dialog = first.supportFragmentManager.fragments.single() as GameCompleteDialogFragment
        assertTrue(dialog.requireArguments().getBoolean("IS_GAME_OVER"))

        AGPreferences.scoreAntSmasher = 5
        val (second, secondView) = start()
        // The next start shows the stored best of 5, and a score of 1 leaves it unchanged.
        assertEquals("5", second.binding.textBestScore.text.toString())
        smashOne(secondView)
        idle(81000)
        assertEquals(5, AGPreferences.scoreAntSmasher)
    }
}
