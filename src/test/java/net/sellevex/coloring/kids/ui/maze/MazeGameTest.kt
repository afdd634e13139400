/*
 * Drives the maze game under Robolectric in landscape. It opens the picture list, checks that the
 * maze tile draws, taps the tile and builds the game activity from the intent that click started.
 * It then drags the boat into a wall and afterwards along a line from the move point to the goal.
 * Between steps it advances the main looper so that sounds, the smiley and the completion dialog
 * can appear. Private fields of MazeGameView are read by reflection, so renaming endX, endY,
 * heightEnd, moveX or moveY fails only when the test runs.
 */
package net.sellevex.coloring.kids.ui.maze

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.widget.ImageView
import java.time.Duration
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class MazeGameTest {

    /**
     * Runs every main-looper task that falls due within the next ms milliseconds of fake time,
     * which is what makes delayed reactions such as the smiley change and the dialog observable.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Sends only ACTION_MOVE events, with no ACTION_DOWN first, so each path relies on the view
     * reacting to moves alone; callers end the path with a separate ACTION_UP.
     */
    private fun drag(view: MazeGameView, vararg points: Pair<Float, Float>) {
        points.forEach { (x, y) ->
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0))
        }
    }

    /**
     * Splits the segment into 40 equal steps that leave out the start and include the end; for 0,0
     * to 40,80 it yields 1,2 then 2,4 and so on up to 40,80.
     */
    private fun line(x0: Float, y0: Float, x1: Float, y1: Float) =
        (1..40).map { x0 + (x1 - x0) * it / 40 to y0 + (y1 - y0) * it / 40 }.toTypedArray()

    /**
     * Resource id the first smiley's drawable was inflated from, or null when the image has no
     * drawable.
     */
    private fun smiley(activity: MazeGameActivity) =
        activity.binding.imageSmiley1.drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun tracedMazeCountsWinAndWallTouchDoesNot() {
        val sounds = mutableListOf<DataSource>()
        // Every data source the media player loads is recorded here so the wrong sound can be
        // looked up later, and each one reports a 1000 ms duration.
        ShadowMediaPlayer.setMediaInfoProvider { sounds.add(it); ShadowMediaPlayer.MediaInfo(1000, 0) }
        val picture = Robolectric.buildActivity(MazePictureActivity::class.java).setup().get()
        // Position 8 is scrolled into view first because findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        picture.binding.recyclerPicture.scrollToPosition(8)
        idle(1000)
        val tile = picture.binding.recyclerPicture.findViewHolderForAdapterPosition(8)!!.itemView
        // the maze shows on its tile: its frame is drawn at least a tile wide
        val thumb = tile.findViewById<ImageView>(R.id.imagePicture)!!
        val drawn = Bitmap.createBitmap(thumb.width, thumb.height, Bitmap.Config.ARGB_8888).also { thumb.draw(Canvas(it)) }
        // Counts pixels whose alpha byte, the top 8 bits of the ARGB int, exceeds 200, walking row
        // by row through the index; a 300 px wide thumbnail needs more than 300 such pixels.
        assertTrue((0 until drawn.width * drawn.height).count { drawn.getPixel(it % drawn.width, it / drawn.width) ushr 24 > 200 } > thumb.width)
        tile.performClick()
        val activity = Robolectric.buildActivity(MazeGameActivity::class.java, shadowOf(picture).nextStartedActivity).setup().get()
        // Exactly one MazeGameView must be a direct child of layoutMaze, otherwise single()
        // throws.
        val view = (0 until activity.binding.layoutMaze.childCount).map { activity.binding.layoutMaze.getChildAt(it) }
            .filterIsInstance<MazeGameView>().single()
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        val wrong = DataSource.toDataSource("android.resource://${picture.packageName}/${R.raw.wrong}")

        // Reads a private float field by reflection; a wrong name throws NoSuchFieldException.
        fun field(name: String) = MazeGameView::class.java.getDeclaredField(name).run { isAccessible = true; getFloat(view) }
        val goalX = field("endX") + field("heightEnd") / 2
        // The goal point is endX and endY each shifted by half of heightEnd, and y is capped 16 px
        // above the bottom so the touch stays inside the view; with a height of 600 and endY plus
        // that half at 620, y becomes 584.
        val goalY = minOf(field("endY") + field("heightEnd") / 2, view.height - 16f)
        // the boat and the goal are on screen
        assertTrue(Rect().also { view.getLocalVisibleRect(it) }.run { contains(view.boatX.toInt(), view.boatY.toInt()) && contains(goalX.toInt(), goalY.toInt()) })

        // maze placeholders: a wall frame round a free path
        drag(view, *line(view.boatX, view.boatY, view.boatX, 1f))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.boatX, 1f, 0))
        // Three seconds after the drag into the wall, the wrong sound must have been loaded, the
        // smiley must not be smiley_1 and no completion dialog may be shown.
        idle(3000)
        assertTrue(wrong in sounds)
        assertNotEquals(R.drawable.smiley_1, smiley(activity))
        assertTrue(activity.supportFragmentManager.fragments.none { it is GameCompleteDialogFragment })

        // The drag begins exactly at moveX, moveY before the 40-step line, so the first move lands
        // on that point.
        drag(view, field("moveX") to field("moveY"), *line(field("moveX"), field("moveY"), goalX, goalY))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, goalX, goalY, 0))
        idle(3000)
        assertEquals(R.drawable.smiley_1, smiley(activity))
        // The completion dialog is expected only after a further 2 s, so it is looked up after
        // this second idle.
        idle(2000)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GameCompleteDialogFragment>().single()
        val start = view.boatX
        dialog.binding.buttonReplayOrNext.performClick()
        // Replay or next must move the boat away from where the finished run left it.
        assertNotEquals(start, view.boatX)
    }
}
