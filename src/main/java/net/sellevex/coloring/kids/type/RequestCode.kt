/*
 * Holds request codes as Int values; REQUEST_REWARD is the only one and equals 1.
 */
package net.sellevex.coloring.kids.type

enum class RequestCode(val value: Int) {
    REQUEST_REWARD(1)
}
