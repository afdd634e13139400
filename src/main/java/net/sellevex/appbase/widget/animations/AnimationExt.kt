/*
 * Empty class with no members, state or behaviour of its own.
 */
package net.sellevex.appbase.widget.animations

class AnimationExt
