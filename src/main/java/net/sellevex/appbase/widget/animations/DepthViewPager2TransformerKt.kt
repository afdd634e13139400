/*
 * Smallest page scale the depth transformer applies, reached at position 1.
 */
package net.sellevex.appbase.widget.animations

internal const val MIN_SCALE = 0.75f
