/*
 * Holds one enum of Int codes: tools use 1 to 4, menu actions 6 to 11, and pen, glitter and
 * pattern styles 21 to 29.
 */
package net.sellevex.coloring.kids.type

enum class MenuToolType(val type: Int) {
    //Tools
    BUCKET(1),
    PENCIL(2),
    GLITTER(3),
    PATTERN(4),

    //Menu
    UNDO(6),
    ZOOM(7),
    SAVE(8),
    CLEAR(9),
    EXIT(10),
    DELETE(11),

    //Pencil Size
    PEN_PLAIN(21),
    PEN_DASHED(22),
    PEN_DOTTED(23),
    PEN_LINE(24),

    //Glitter size
    RAINBOW(25),
    RAINBOW_GLOW(26),

    //Pattern size
    SHAPE(27),
    SHAPE_IMAGE(28),
    BRUSH(29),
}
