/*
 * Lists coloring categories with Int codes; the codes skip 4 and 6, so they do not match ordinal
 * positions.
 */
package net.sellevex.coloring.kids.type

enum class ColoringType(val type: Int) {
    COL_ANIMALS(1),
    COL_VEHICLES(2),
    COL_FOOD(3),
    COL_TOYS(5),
    COL_FESTIVE(7),
    COL_ALPHABETS(8),
    COL_NUMBERS(9),
    COL_PRINCESS(10),
    COL_COLOR_BY_NUMBER(11),
    COL_COLOR_HALF(12),
    COL_CONNECT(13)
}
