/*
 * Drags a JigsawPiece inside a RelativeLayout by rewriting its left and top margins, and locks it
 * when released near its target. On down it records the finger's offset from the margins in xDelta
 * and yDelta and raises the piece. On move it reuses that offset and applies new margins only
 * inside the piece's bounds. On up it snaps the piece to xCoord and yCoord if both are close
 * enough, then sets canMove to false, moves the piece behind its siblings and calls
 * onCorrectListener.
 */
package net.sellevex.coloring.kids.ui.jigsaw

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import kotlin.math.pow

class JigsawTouchListener : View.OnTouchListener {

    var onCorrectListener: ((view: View) -> Unit)? = null

    private var xDelta = 0f
    private var yDelta = 0f

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val x = motionEvent.rawX
        val y = motionEvent.rawY
        // A piece snaps into place when released within a tenth of its diagonal
        val correctRegion =
            Math.sqrt(view.width.toDouble().pow(2.0) + view.height.toDouble().pow(2.0)) / 10
        val piece = view as JigsawPiece
        // A locked piece still consumes its touches but never moves again.
        if (!piece.canMove) {
            return true
        }
        val lParams = view.getLayoutParams() as RelativeLayout.LayoutParams
        when (motionEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                xDelta = x - lParams.leftMargin
                yDelta = y - lParams.topMargin
                piece.bringToFront()
            }

            MotionEvent.ACTION_UP -> {
                val deltaX: Int = StrictMath.abs(piece.xCoord - lParams.leftMargin)
                val deltaY: Int = StrictMath.abs(piece.yCoord - lParams.topMargin)
                // Each axis is checked on its own, so the snap area is a square and not a circle.
                if (deltaX <= correctRegion && deltaY <= correctRegion) {
                    lParams.leftMargin = piece.xCoord
                    lParams.topMargin = piece.yCoord
                    piece.setLayoutParams(lParams)
                    piece.canMove = false
                    // Placed pieces go to index 0 so that loose pieces are drawn above them.
                    sendViewToBack(piece)
                    onCorrectListener?.invoke(view)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val newTopMargin = (y - yDelta).toInt()
                val newLeftMargin = (x - xDelta).toInt()
                // The bounds are exclusive, and a move that breaks any one of them is dropped
                // whole, so the piece stays at its last accepted spot.
                if (newTopMargin > piece.minTopMargin && newTopMargin < piece.maxTopMargin && newLeftMargin > piece.minLeftMargin && newLeftMargin < piece.maxLeftMargin) {
                    lParams.leftMargin = (x - xDelta).toInt()
                    lParams.topMargin = (y - yDelta).toInt()
                    view.setLayoutParams(lParams)
                }
            }
        }
        // Returning true claims the whole gesture, so the move and up events keep arriving here.
        return true
    }

    private fun sendViewToBack(child: View) {
        val parent = child.parent as ViewGroup
        parent.removeView(child)
        parent.addView(child, 0)
    }
}
