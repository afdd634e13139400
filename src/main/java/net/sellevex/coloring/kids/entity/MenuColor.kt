/*
 * A plain holder for color-menu entries; isCheck exposes check read-only.
 */
package net.sellevex.coloring.kids.entity

import java.io.Serializable

/**
 * One color-menu entry: a resource name (color, glitter or pattern) or a color value, and
 * whether it is the selected one. Serializable so a list can be passed in a Bundle.
 */
data class MenuColor(
    var name: String = "",
    var resColor: Int = 0,
    var check: Boolean = false
) : Serializable {
    val isCheck: Boolean get() = check
}
