/*
 * Mutable state of a shop toy; isChoose and isBuy give read-only access to choose and buy.
 */
package net.sellevex.coloring.kids.entity

/**
 * A toy in the shop: its drawable name, its price in diamonds, and whether it is on the desk
 * (chosen) or already bought in this visit.
 */
data class ToyShop(
    var name: String = "",
    var price: Int = 0,
    var choose: Boolean = false,
    var buy: Boolean = false
) {
    val isChoose: Boolean get() = choose
    val isBuy: Boolean get() = buy
}
