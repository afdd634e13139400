/*
 * String labels for object kinds. Fruits compares its tag against FRUIT and BOMB.
 */
package net.sellevex.fruitninja

/**
 * [Tags] object
 */

object Tags {
    const val FRUIT = "fruit"
    const val BOMB = "bomb"
    const val MONSTER = "monster"
    const val CLICKED = "clicked"
}
