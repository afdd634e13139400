/*
 * An image view that carries one puzzle piece's target position, its size, the margin bounds for
 * dragging it and whether it can still move.
 */
package net.sellevex.coloring.kids.ui.jigsaw

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

class JigsawPiece(context: Context) : AppCompatImageView(context) {

    var xCoord = 0
    var yCoord = 0
    var pieceWidth = 0
    var pieceHeight = 0
    var maxTopMargin = 0
    var minTopMargin = 0
    var maxLeftMargin = 0
    var minLeftMargin = 0
    var canMove = true
}
