/*
 * Holds an ant's index number and a mutable hit flag.
 */
package net.sellevex.coloring.kids.ui.antsmasher

class AntStatus(
    var indexNo: Int,
    var isItHit: Boolean
) {

}
