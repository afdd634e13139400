/*
 * Holds a hit-test result: the balloon's index, or -1, and whether it was hit.
 */
package net.sellevex.coloring.kids.ui.arrowballoon

data class BalloonStatus(
    var indexNo: Int = 0,
    var isItHit: Boolean = false
)
