/*
 * Handles drag and drop between AGDragContainer views, where the dragged view is passed as the
 * drag's local state. When a drag starts, the dragged view is hidden. On a drop, the tag of its
 * current parent is compared with the tag of the target container, and the result is reported
 * through the correct or wrong callback. The view is shown again on a drop, or when the drag ends
 * without a successful drop.
 */
package net.sellevex.coloring.kids.widget.dragableviews

import android.view.DragEvent
import android.view.View
import android.widget.Toast
import net.sellevex.appbase.utils.AppUtil

class AGDragListener : View.OnDragListener {

    /**
     * Called with the dragged view, its parent container and the drop target when both tags are
     * equal.
     */
    var onDragCorrect : ((View?,AGDragContainer,AGDragContainer) -> Unit)? = null
    var onDragWrong : ((View?,AGDragContainer,AGDragContainer) -> Unit)? = null
    var onDragEntered : ((View) -> Unit)? = null
    var onDragExited : ((View) -> Unit)? = null


    override fun onDrag(layoutview: View, event: DragEvent): Boolean {
        // A drag started without a View as its local state leaves this null, so no visibility
        // change or callback happens.
        var hiddenView = event.localState as? View
        when (event.action) {

            DragEvent.ACTION_DRAG_STARTED -> {
                hiddenView?.visibility = View.INVISIBLE
            }

            DragEvent.ACTION_DROP -> {
                hiddenView?.visibility = View.VISIBLE

                (hiddenView?.parent as? AGDragContainer)?.let { startContainer ->
                    (layoutview as? AGDragContainer)?.let { endContainer ->
                        startContainer.tag?.let { _ ->
                            endContainer.tag?.let {
                                // Tags are compared with equals, so distinct but equal tag objects
                                // count as a match. A null tag on either side skips both
                                // callbacks.
                                if (startContainer.tag == endContainer.tag) {
                                    if (AppUtil.isDebuggable()) Toast.makeText(
                                        startContainer.context,
                                        "Correct", Toast.LENGTH_SHORT
                                    ).show()
                                    onDragCorrect?.invoke(hiddenView,startContainer,endContainer)

                                } else {
                                    if (AppUtil.isDebuggable()) Toast.makeText(
                                        startContainer.context,
                                        "Not Correct",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()

                                    onDragWrong?.invoke(hiddenView,startContainer,endContainer)
                                }
                            }
                        }
                    }
                }
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                // The drop result is false when no view accepted the drop, for example when it was
                // released outside any listening view.
                if (dropEventNotHandled(event)) {
                    hiddenView?.visibility = View.VISIBLE
                }
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                hiddenView?.let { onDragEntered?.invoke(it) }
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                hiddenView?.let { onDragExited?.invoke(it) }
            }
        }
        // Returning true for every action, including DRAG_STARTED, keeps this listener receiving
        // the later events of the same drag.
        return true
    }



    private fun dropEventNotHandled(dragEvent: DragEvent): Boolean {
        return !dragEvent.result
    }
}
