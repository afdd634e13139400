/*
 * Holds the mutable screen coordinates of a maze point used to place hint hands.
 */
package net.sellevex.coloring.kids.ui.maze

data class MazePoint(var x: Float = 0f, var y: Float = 0f)
