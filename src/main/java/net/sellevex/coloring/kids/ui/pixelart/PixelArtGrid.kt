package net.sellevex.coloring.kids.ui.pixelart

/**
 * One cell of a pixel-art picture: row, column and an index into PixelArtConstant.colorArray, as a
 * design's JSON stores them under rowN, columnN and ColorN.
 */
class PixelArtGrid(val row: Int, val column: Int, val color: Int)
