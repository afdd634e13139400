/*
 * Global mutable sizes and hit flags shared across the ant game's classes.
 */
package net.sellevex.coloring.kids.ui.antsmasher

object TempAntData {
    var ANT_SIZE = 0
    var isExplosionDead = true
    var isItHit: Boolean = false
    var GWINDOW_WIDTH = 0
    var GWINDOW_HEIGHT = 0
}
