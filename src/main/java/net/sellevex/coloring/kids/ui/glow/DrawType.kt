/*
 * Gives each drawing mode a fixed Int code, numbered 0 through 8 in declaration order.
 */
package net.sellevex.coloring.kids.ui.glow

enum class DrawType(val type: Int) {
    PEN_PLAIN(0),
    PEN_DASHED(1),
    PEN_DOTTED(2),
    RAINBOW(3),
    RAINBOW_GLOW(4),
    PEN_LINE(5),
    SHAPE(6),
    SHAPE_IMAGE(7),
    ERASER(8)
}
