/*
 * Shared constants for the pixel-art pictures: the asset path of the grid JSON, the key names read
 * from it, and a palette where a cell's color number indexes colorArray to give a color resource.
 */
package net.sellevex.coloring.kids.widget.pixeldrawing

import net.sellevex.coloring.R

class DrawConstant {

    companion object {
        var MAGIC_CANVAS_NAME = "pixelart/magic_canvas_grid.json"

        var colorName = listOf("black", "blue", "brown", "green", "orange", "pink", "purple", "red", "white", "yellow", "yellow", "yellow")
        var colorArray = intArrayOf(R.color.black, R.color.color13, R.color.brown, R.color.color10, R.color.orange, R.color.pink, R.color.purple, R.color.red, R.color.white, R.color.yellow, R.color.skin, R.color.grey)

        var JSON_COLOR = "Color"
        var JSON_COLUMN = "column"
        var JSON_ROW = "row"
        var JSON_ARRAY_NAME = "Grid"
    }
}
