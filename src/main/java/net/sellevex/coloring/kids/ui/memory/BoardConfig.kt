/*
 * Builds a memory-game board at construction: the difficulty picks the grid size, then the tile
 * list gets two copies of each of the first half-grid objects from the input list, in shuffled
 * order.
 */
package net.sellevex.coloring.kids.ui.memory

import java.util.ArrayList

import net.sellevex.coloring.kids.entity.ObjectLearn

data class BoardConfig(
    private val listData: List<ObjectLearn>,
    val bgCard: Int = 0,
    val bgObject: Int = 0,
    val difficulty: Int = 1 // 1 -> 3x2, 2 -> 4x2, 3-> 4x3, 4-> 6x3, 5 -> 6x4, 6 -> 7x4
) {
    var listTile = ArrayList<ObjectLearn>()
    var numColumns: Int = 0
    var numRows: Int = 0

    init {
        // Any difficulty outside 1 to 6 leaves a 0x0 grid, so the tile list stays empty.
        when (difficulty) {
            1 -> { // 3x2
                numColumns = 3
                numRows = 2
            }
            2 -> { // 4x2
                numColumns = 4
                numRows = 2
            }
            3 -> { // 4x3
                numColumns = 4
                numRows = 3

            }
            4 -> { // 6x3
                numColumns = 6
                numRows = 3

            }
            5 -> { // 6x4
                numColumns = 6
                numRows = 4

            }
            6 -> { // 7x4
                numColumns = 7
                numRows = 4

            }
            else -> Unit
        }

        listTile.clear()
        // each object is placed twice so that every tile has a matching pair
        val max = numRows * numColumns/2
        for (i in 0 until max) {
            listTile.add(listData[i])
            listTile.add(listData[i])
        }
        listTile.shuffle()
    }

}
