/*
 * Lists six sticker categories, each with an Int code from 1 to 6.
 */
package net.sellevex.coloring.kids.type

enum class StickerType(val type: Int) {
    ANIMALS(1),
    VEHICLES(2),
    TOYS(3),
    FOODS(4),
    MONSTERS(5),
    SPECIAL(6),
}
