/*
 * Maps three pencil sizes to the Float values 10, 20 and 40.
 */
package net.sellevex.coloring.kids.type

enum class PencilSize(val value: Float) {
    SMALL(10f),
    NORMAL(20f),
    LARGE(40f)
}
