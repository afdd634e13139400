/*
 * Holds integer constants named as lock positions for the drawing, color-by-number, puzzle, maze
 * and jigsaw features; several of them share the value 9.
 */
package net.sellevex.coloring.kids.utils

class ConstantUtils {
    companion object {
        /** DRAW NORMAL  */
        const val POS_COLORING_LOCK = 9
        const val POS_PIXEL_ART_LOCK = 11
        const val POS_GLOW_LOCK = 9

        /** DRAW COLOR BY NUMBER  */
        const val POS_COLOR_BY_NUMBER_LOCK = 9

        /** PUZZLER GAME  */
        const val POS_DIFF_LOCK = 10
        const val POS_MAZE_LOCK = 10

        const val POS_JIGSAW_LOCK = 9
    }
}
