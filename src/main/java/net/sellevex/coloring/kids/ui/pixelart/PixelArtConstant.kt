/*
 * Holds the pixel-art palette, the JSON key names and the shared brush state that PixelDrawing
 * reads on every touch.
 */
package net.sellevex.coloring.kids.ui.pixelart

import net.sellevex.coloring.R

class PixelArtConstant {
    companion object {
        /**
         * An index into colorArray, not a color value; it is stored in each newly painted cell.
         */
        var selectedColor = 0
        /**
         * When true, touches remove cells instead of painting them.
         */
        var eraser = false
        var colorArray = intArrayOf(
            R.color.black,
            R.color.color13,
            R.color.brown,
            R.color.color10,
            R.color.orange,
            R.color.pink,
            R.color.purple,
            R.color.red,
            R.color.white,
            R.color.yellow,
            R.color.skin,
            R.color.grey
        )

        const val JSON_ARRAY_NAME = "Grid"
        const val JSON_ROW = "row"
        const val JSON_COLUMN = "column"
        const val JSON_COLOR = "Color"
    }
}
