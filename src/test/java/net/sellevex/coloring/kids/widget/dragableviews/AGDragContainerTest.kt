/*
 * Checks how AGDragContainer handles drops by dispatching built drag events through the window's
 * decor view. Three containers sit side by side, two tagged "cat" and one "dog", with a 50x50 view
 * inside the first. Each simulated drag starts and drops at a target's centre; it must hide the
 * piece while dragging and show it again once the drag ends. The callbacks must report the
 * matching drop as correct and the other as wrong, in that order.
 */
package net.sellevex.coloring.kids.widget.dragableviews

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.DragEvent
import android.view.View
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder

@RunWith(RobolectricTestRunner::class)
class AGDragContainerTest {

    @Test
    fun dropOnTheMatchingContainerIsCorrectAndOnAnotherWrong() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val reports = mutableListOf<String>()
        fun box(tag: String) = AGDragContainer(activity).apply {
            this.tag = tag
            // Records the tags of the second and third callback arguments; the first is ignored.
            setOnDragCorrect { _, from, to -> reports.add("correct ${from.tag}->${to.tag}") }
            setOnDragWrong { _, from, to -> reports.add("wrong ${from.tag}->${to.tag}") }
        }
        val source = box("cat")
        val right = box("cat")
        val other = box("dog")
        val piece = View(activity)
        source.addView(piece, 50, 50)
        activity.setContentView(LinearLayout(activity).apply { listOf(source, right, other).forEach { addView(it, 100, 100) } })
        // Runs pending layout so getGlobalVisibleRect returns real on-screen bounds.
        shadowOf(Looper.getMainLooper()).idle()

        fun drop(target: View) {
            val spot = Rect().also { target.getGlobalVisibleRect(it) }
            fun send(action: Int, result: Boolean = false) = activity.window.decorView.dispatchDragEvent(
                DragEventBuilder.newBuilder().setAction(action).setX(spot.exactCenterX()).setY(spot.exactCenterY())
                    .setLocalState(piece).setResult(result).build()
            )
            send(DragEvent.ACTION_DRAG_STARTED)
            assertEquals(View.INVISIBLE, piece.visibility)
            // The drop's return value becomes the ENDED event's result.
            send(DragEvent.ACTION_DRAG_ENDED, send(DragEvent.ACTION_DROP))
            assertEquals(View.VISIBLE, piece.visibility)
        }
        drop(right)
        drop(other)
        assertEquals(listOf("correct cat->cat", "wrong cat->dog"), reports)
    }
}
