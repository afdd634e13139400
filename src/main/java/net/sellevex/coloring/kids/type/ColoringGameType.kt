/*
 * Lists five coloring game modes, each with an Int code from 0 to 4.
 */
package net.sellevex.coloring.kids.type

enum class ColoringGameType(val type: Int) {
    GAME_COLORING(0),
    GAME_COLOR_BY_NUMBER(1),
    GAME_COLOR_HALF(2),
    GAME_GLOW(3),
    GAME_COLORING_CONNECT(4),

    ;

}
