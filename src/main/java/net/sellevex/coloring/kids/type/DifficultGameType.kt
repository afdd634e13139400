/*
 * Lists two difficulty levels, EASY and HARD, with Int values 1 and 2.
 */
package net.sellevex.coloring.kids.type

enum class DifficultGameType(val difficult: Int) {
    EASY(1),
    HARD(2),

    ;

}
