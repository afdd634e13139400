/*
 * Lists two operations, ADDITION and SUBTRACTION, with Int codes 1 and 2.
 */
package net.sellevex.coloring.kids.type

enum class MathType(val type: Int){
    ADDITION(1), //+
    SUBTRACTION(2), //-
}
