/*
 * Builds the grid in setBoard and tracks each turn in flipped (indexes face up, at most two) and
 * matched (indexes of found pairs). flipUp adds a tile and, on the second one, compares the two
 * ObjectLearn entries and calls the listener. The host must then call hideCards or flipDownAll,
 * because only they clear flipped and let taps through again. setWidthHeight must come before
 * setBoard, since the tile size is computed from it.
 */
package net.sellevex.coloring.kids.ui.memory

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import kotlin.math.min
import net.sellevex.coloring.kids.entity.ObjectLearn

/**
 * The memory board: lays out the BoardConfig's tiles in numRows rows of numColumns square TileViews
 * that fit the size given by setWidthHeight. A tap flips a tile up; the second one up reports the
 * pair (tile indexes), its picture, whether the two match and whether every pair is now matched.
 * Until the host answers with hideCards or flipDownAll no other tile flips.
 */
class BoardGameView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var boardWidth = 0
    private var boardHeight = 0
    private var board: BoardConfig? = null
    private val tiles = ArrayList<TileView>()
    private val flipped = ArrayList<Int>()
    private val matched = HashSet<Int>()
    private var onFlipCardEvent: ((first: Int, second: Int, pictureInfo: ObjectLearn, isCorrect: Boolean, isWonGame: Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setWidthHeight(width: Int, height: Int) {
        boardWidth = width
        boardHeight = height
    }

    fun setOnFlipCardEvent(listener: (first: Int, second: Int, pictureInfo: ObjectLearn, isCorrect: Boolean, isWonGame: Boolean) -> Unit) {
        onFlipCardEvent = listener
    }

    fun setBoard(board: BoardConfig) {
        this.board = board
        removeAllViews()
        tiles.clear()
        flipped.clear()
        matched.clear()
        // The largest square that fits both ways; for example, 900×600 with 4 columns and 3 rows
        // gives min(225, 200)=200 px, and the size is 0 if setWidthHeight was never called.
        val size = min(boardWidth / board.numColumns, boardHeight / board.numRows)
        for (row in 0 until board.numRows) {
            val rowLayout = LinearLayout(context).apply { gravity = Gravity.CENTER }
            for (column in 0 until board.numColumns) {
                // A row-major index into listTile, which must hold numRows×numColumns entries or
                // the lookup throws.
                val index = row * board.numColumns + column
                val tile = TileView.fromXml(context, rowLayout)
                tile.layoutParams = LayoutParams(size, size)
                tile.setImageBackground(board.bgCard, board.bgObject)
                tile.setTileImage(board.listTile[index].resObject, size)
                tile.setOnClickListener { flipUp(index) }
                tiles.add(tile)
                rowLayout.addView(tile)
            }
            addView(rowLayout)
        }
    }

    private fun flipUp(index: Int) {
        val listTile = board?.listTile ?: return
        // Ignores the tap while a pair awaits the host, or when the tile is already up or already
        // matched.
        if (flipped.size >= 2 || index in flipped || index in matched) return
        flipped.add(index)
        tiles[index].flipViewUp()
        if (flipped.size == 2) {
            val first = flipped[0]
            val second = flipped[1]
            // Uses data class equality, so two entries with equal field values count as a pair.
            val isCorrect = listTile[first] == listTile[second]
            if (isCorrect) matched.addAll(flipped)
            // The game is won when matched holds every index, for example 12 of 12 tiles.
            onFlipCardEvent?.invoke(first, second, listTile[first], isCorrect, matched.size == listTile.size)
        }
    }

    /** Takes a matched pair off the board. */
    fun hideCards(first: Int, second: Int) {
        tiles[first].visibility = INVISIBLE
        tiles[second].visibility = INVISIBLE
        // Clearing flipped lets taps through again; the two indexes stay in matched, so those
        // tiles never flip again.
        flipped.clear()
    }

    /** Turns every tile that is up but unmatched face down again. */
    fun flipDownAll() {
        // Only the current turn's tiles are in flipped, so matched tiles that were hidden earlier
        // are left alone.
        flipped.forEach { tiles[it].flipViewDown() }
        flipped.clear()
    }
}
