package net.sellevex.coloring.kids.ui.maze

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MazeGameTest {

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun drag(view: MazeGameView, vararg points: Pair<Float, Float>) {
        points.forEach { (x, y) ->
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0))
        }
    }

    private fun line(x0: Float, y0: Float, x1: Float, y1: Float) =
        (1..40).map { x0 + (x1 - x0) * it / 40 to y0 + (y1 - y0) * it / 40 }.toTypedArray()

    private fun smiley(activity: MazeGameActivity) =
        activity.binding.imageSmiley1.drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun tracedMazeCountsWinAndWallTouchDoesNot() {
        val sounds = mutableListOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider { sounds.add(it); ShadowMediaPlayer.MediaInfo(1000, 0) }
        val picture = Robolectric.buildActivity(MazePictureActivity::class.java).setup().get()
        picture.binding.recyclerPicture.scrollToPosition(8)
        idle(1000)
        picture.binding.recyclerPicture.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        val activity = Robolectric.buildActivity(MazeGameActivity::class.java, shadowOf(picture).nextStartedActivity).setup().get()
        val view = (0 until activity.binding.layoutMaze.childCount).map { activity.binding.layoutMaze.getChildAt(it) }
            .filterIsInstance<MazeGameView>().single()
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        val wrong = DataSource.toDataSource("android.resource://${picture.packageName}/${R.raw.wrong}")

        // maze_9 placeholder: a disc in the middle, the free path runs round the edges to the goal corner
        drag(view, *line(view.boatX, view.boatY, 245f, 39f), 262f to 39f)
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 262f, 39f, 0))
        idle(3000)
        assertTrue(wrong in sounds)
        assertNotEquals(R.drawable.smiley_1, smiley(activity))
        assertTrue(activity.supportFragmentManager.fragments.none { it is GameCompleteDialogFragment })

        drag(view, *line(245f, 39f, 245f, 15f), *line(245f, 15f, 680f, 15f), *line(680f, 15f, 680f, 450f),
            *line(680f, 450f, 640f, 450f))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 640f, 450f, 0))
        idle(3000)
        assertEquals(R.drawable.smiley_1, smiley(activity))
        idle(2000)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GameCompleteDialogFragment>().single()
        val start = view.boatX
        dialog.binding.buttonReplayOrNext.performClick()
        assertNotEquals(start, view.boatX)
    }
}
