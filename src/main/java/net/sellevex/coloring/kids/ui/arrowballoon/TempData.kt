/*
 * A singleton of mutable sizes and flags that every caller shares. All are zero or false until
 * assigned, except isExplosionDead, which starts true.
 */
package net.sellevex.coloring.kids.ui.arrowballoon

object TempData {
    // global variables
    var SCREEN_WIDTH = 0
    var SCREEN_HEIGHT = 0

    var isItHit = false
    var isExplosionDead = true
    var BOW_WIDTH = 0
    var BOW_HEIGHT = 0
    var ARROW_WIDTH = 0
    var ARROW_HEIGHT = 0
    var BALLOON_HEIGHT = 0
    var BALLOON_WIDTH = 0
    var BALLOON_AGE = 0
    var BORDER = 0
}
