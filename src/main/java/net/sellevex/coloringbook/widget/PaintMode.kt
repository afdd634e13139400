/*
 * Chooses how PaintImageArea's touch handler changes the image.
 */
package net.sellevex.coloringbook.widget

enum class PaintMode{
    FILL_COLOR, FILL_GRADUAL,DRAW_CANVAS
}
