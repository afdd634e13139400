/*
 * Describes one spawnable item: its resources, tint color and tag.
 */
package net.sellevex.fruitninja

class FruitImg(var image:Int, var left_slice: Int, var right_slice: Int, var color: Int, var tag: String) {

}
