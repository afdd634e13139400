package net.sellevex.coloring.kids.ui.maze

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MazeGameTest {
    private val sounds = mutableListOf<DataSource>()

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { sounds.add(it); ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun openMaze(index: Int): MazeGameActivity {
        val picture = Robolectric.buildActivity(MazePictureActivity::class.java).setup().get()
        val recycler = picture.binding.recyclerPicture
        recycler.scrollToPosition(index)
        idle(100)
        recycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val intent = shadowOf(picture).nextStartedActivity
        return Robolectric.buildActivity(MazeGameActivity::class.java, intent).setup().get()
    }

    @Test
    fun explore() {
        val activity = openMaze(8)
        idle(100)
        val view = (0 until activity.binding.layoutMaze.childCount).map { activity.binding.layoutMaze.getChildAt(it) }.filterIsInstance<MazeGameView>().single()
        println("view ${view.width}x${view.height} boat ${view.boatX},${view.boatY}")
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }
}
