/*
 * Holds the steps the coloring tests share: moving the main looper, starting screens, tapping list
 * rows, sending touches, drawing views into bitmaps, confirming popups and waiting for saved
 * files. Each step ends with an idle so that the next step sees its effects. tapRow returns the
 * Intent a tap started, so callers can check it or pass it to start.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import net.sellevex.coloring.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the coloring, glow and pixel-art tests. */
object ColoringKit {
    /**
     * Runs everything due on the main looper within ms, 100 ms unless another value is given.
     */
    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * setup() brings the activity to resumed and visible, and the 1100 ms idle that follows lets
     * its start-up work run.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle(1100) }

    /** Taps row [index] of [recycler] and returns the screen the tap started. */
    fun tapRow(activity: Activity, recycler: RecyclerView, index: Int, click: (View) -> View = { it }): Intent {
        // Scrolling first lays the row out so its view holder exists; otherwise the lookup returns
        // null and the !! throws. click chooses which view in the row gets the click, the row
        // itself by default. nextStartedActivity takes the Intent off the shadow's queue, so each
        // started screen is returned once, and a tap that starts nothing fails.
        recycler.scrollToPosition(index)
        idle()
        click(recycler.findViewHolderForAdapterPosition(index)!!.itemView).performClick()
        idle(600)
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Sends one gesture. All events share the down time t, and event i is stamped t + 20·i ms; the
     * first is ACTION_DOWN, the last ACTION_UP and any in between ACTION_MOVE. Two equal points
     * make a tap, and a single point sends only ACTION_DOWN because index 0 matches first.
     */
    fun touch(view: View, vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, y, 0))
        }
        idle()
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its size; a view with zero width or height
     * makes createBitmap throw.
     */
    fun snapshot(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Presses OK on the confirmation popup the last tool opened. */
    fun confirm(activity: FragmentActivity) {
        idle()
        // last() takes the most recently added popup fragment.
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<ColoringPopupFragment>().last()
        popup.requireView().findViewById<View>(R.id.buttonOk)!!.performClick()
        idle()
    }

    /** Waits for a file written on the io scope. */
    fun awaitFile(dir: File, prefix: String): File {
        // Polls for up to 5 s of wall time, sleeping 20 ms and running 20 ms of looper each turn;
        // a missing folder lists as null, so the wait simply goes on. Only non-empty files count,
        // and there is a further 100 ms sleep before the file is returned. On timeout an
        // AssertionError names the prefix and the folder.
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            dir.listFiles()?.firstOrNull { it.name.startsWith(prefix) && it.length() > 0 }?.let { Thread.sleep(100); return it }
            Thread.sleep(20)
            idle(20)
        }
        throw AssertionError("no file $prefix* in $dir")
    }
}
