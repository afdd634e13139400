package net.sellevex.coloring.kids.widget.pixeldrawing

/**
 * One cell of the magic canvas: row, column and an index into DrawConstant.colorArray.
 */
class Grid(val row: Int, val column: Int, val color: Int)
