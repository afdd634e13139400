/*
 * Drives the arrow-and-balloon game under Robolectric: each test builds the activity, picks a mode
 * in the player chooser, then clicks bows and advances the main looper in 16 ms frames while
 * drawing the board. A hit is read from the resource id each battery ImageView was last set from,
 * so a hit shows as a battery stepping down from arr_bat7. Before each test the media player
 * shadow gets a fixed duration and the choreographer is paused, so frame callbacks run only as the
 * tests advance the looper. The last test checks Explosion alone on a small canvas.
 */
package net.sellevex.coloring.kids.ui.arrowballoon

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import java.time.Duration
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.shown
import net.sellevex.coloring.kids.dialog.PlayerChooseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ArrowBalloonTest {
    @Before
    fun setUp() {
        // Every MediaPlayer the game creates reports a 1000 ms length with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Time advances only in whole 16 ms frames and the remainder is dropped, so idle(1100) runs 68
     * frames, 1088 ms.
     */
    private fun idle(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /**
     * Waits for the chooser to appear, clicks the option with the given view id, then lets 6 s
     * pass before play begins; single() fails unless exactly one chooser fragment is attached.
     */
    private fun choose(activity: ArrowBalloonActivity, choice: Int) {
        idle(1100)
        val chooser = activity.supportFragmentManager.fragments.filterIsInstance<PlayerChooseFragment>().single()
        chooser.requireView().findViewById<View>(choice)!!.performClick()
        idle(6000)
    }

    private fun start(choice: Int): ArrowBalloonActivity {
        val ctx = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ArrowBalloonActivity::class.java, Intent(ctx, ArrowBalloonActivity::class.java)).setup().get()
        choose(activity, choice)
        return activity
    }

    /**
     * Resource id the battery's drawable was created from, compared against the arr_bat images.
     */
    private fun battery(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Each frame clicks every enabled bow in the list, advances 16 ms and draws the board onto an
     * offscreen bitmap, stopping as soon as the condition holds; after 5000 frames without it the
     * test fails with "no hit".
     */
    private fun play(activity: ArrowBalloonActivity, bows: List<ImageView>, until: () -> Boolean) {
        // The board is taken as the container's first child, and the bitmap matches its laid-out
        // size.
        val board = activity.binding.container.getChildAt(0) as BalloonCanvas
        val canvas = Canvas(Bitmap.createBitmap(board.width, board.height, Bitmap.Config.ARGB_8888))
        repeat(5000) {
            if (until()) return
            bows.filter { it.isEnabled }.forEach { it.performClick() }
            idle(16)
            board.draw(canvas)
        }
        throw AssertionError("no hit")
    }

    @Test
    fun hitCountsForTheShootingPlayer() {
        val activity = start(R.id.layoutOpponent)
        val b = activity.binding
        // In two-player mode a hit from player 2's first bow lowers battery 2 to arr_bat6 and
        // leaves battery 1 full.
        play(activity, listOf(b.imagePlay2Bow1)) { battery(b.imageBattery2) != R.drawable.arr_bat7 }
        assertEquals(R.drawable.arr_bat6, battery(b.imageBattery2))
        assertEquals(R.drawable.arr_bat7, battery(b.imageBattery1))

        // Player 1's hit then lowers battery 1 while battery 2 keeps its earlier arr_bat6.
        play(activity, listOf(b.imagePlay1Bow1)) { battery(b.imageBattery1) != R.drawable.arr_bat7 }
        assertEquals(R.drawable.arr_bat6, battery(b.imageBattery1))
        assertEquals(R.drawable.arr_bat6, battery(b.imageBattery2))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lowestBowsShootAcrossTheBoard() {
        val activity = start(R.id.layoutOpponent)
        activity.binding.imagePlay1Bow3.performClick()
        activity.binding.imagePlay2Bow3.performClick()
        idle(300)
        val root = activity.window.decorView
        // ten frames take the arrows off their bows
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { repeat(10) { _ -> root.draw(Canvas(it)) } }
        // the third row of arrows, on the screen drawn while they fly
        val row = (0 until screen.width).map { screen.getPixel(it, TempData.BOW_HEIGHT * 5 / 2) }
        // The centre pixel colour of each arrow image must occur somewhere on the row at two and a
        // half bow heights.
        listOf(R.drawable.arrow, R.drawable.arrow_2).forEach {
            val arrow = ContextCompat.getDrawable(activity, it)!!.toBitmap()
            assertTrue(arrow.getPixel(arrow.width / 2, arrow.height / 2) in row)
        }
        // the two bows that shot sit on that row, at its two ends
        val y = TempData.BOW_HEIGHT * 5 / 2
        assertTrue(shown(activity.binding.imagePlay1Bow3).contains(0, y) && shown(activity.binding.imagePlay2Bow3).contains(root.width - 1, y))
    }

    @Test
    fun robotShootsForPlayerTwo() {
        // In robot mode no bow is clicked, yet battery 2 drops, and all three of player 2's bows
        // stay disabled.
        val activity = start(R.id.layoutRobot)
        val b = activity.binding
        play(activity, emptyList()) { battery(b.imageBattery2) != R.drawable.arr_bat7 }
        assertEquals(R.drawable.arr_bat6, battery(b.imageBattery2))
        assertFalse(b.imagePlay2Bow1.isEnabled || b.imagePlay2Bow2.isEnabled || b.imagePlay2Bow3.isEnabled)
    }

    @Test
    fun sixHitsShowTheWinnerThenANewRound() {
        val activity = start(R.id.layoutOpponent)
        val b = activity.binding
        val bows = listOf(b.imagePlay1Bow1)
        // Five hits step battery 1 through batteries entries 1 to 5, and the winner popup is still
        // hidden afterwards.
        repeat(5) { hit ->
            play(activity, bows) { battery(b.imageBattery1) == BalloonData.batteries[hit + 1] }
        }
        assertEquals(View.GONE, b.winnerPopUp.visibility)
        // The sixth hit reaches arr_bat1, shows the you_won text and disables player 1's bows.
        play(activity, bows) { battery(b.imageBattery1) == R.drawable.arr_bat1 }
        assertEquals(activity.getString(R.string.you_won), b.textAnim.text.toString())
        assertFalse(b.imagePlay1Bow1.isEnabled || b.imagePlay1Bow2.isEnabled || b.imagePlay1Bow3.isEnabled)

        // About 1.1 s later the popup shows and battery 1 is back at arr_bat7.
        idle(1100)
        assertEquals(View.VISIBLE, b.winnerPopUp.visibility)
        assertEquals(R.drawable.arr_bat7, battery(b.imageBattery1))
        idle(1000)
        // Restarting hides the popup and brings the chooser back, and the next hit gives arr_bat6
        // again.
        b.textRestartGame.performClick()
        idle(600)
        assertEquals(View.GONE, b.winnerPopUp.visibility)
        choose(activity, R.id.layoutOpponent)
        play(activity, bows) { battery(b.imageBattery1) == R.drawable.arr_bat6 }
    }

    @Test
    fun explosionDiesOnceItsParticlesHaveFaded() {
        // Drawing this explosion 200 times on a 20×20 canvas must leave it dead.
        val explosion = Explosion(40, 10, 10)
        val canvas = Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888))
        repeat(200) { explosion.startExplosion(canvas) }
        assertTrue(explosion.isDead)
    }
}
