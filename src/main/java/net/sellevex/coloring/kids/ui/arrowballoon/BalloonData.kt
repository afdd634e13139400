/*
 * Holds static resource tables for the balloon game. colors and drawables are parallel arrays that
 * Balloon indexes with the same random 0..4, so both must keep the same length and order.
 * batteries lists seven drawables, from 7 down to 1.
 */
package net.sellevex.coloring.kids.ui.arrowballoon

import net.sellevex.coloring.R

interface BalloonData {
    companion object{
        val batteries = intArrayOf(
            R.drawable.arr_bat7,
            R.drawable.arr_bat6,
            R.drawable.arr_bat5,
            R.drawable.arr_bat4,
            R.drawable.arr_bat3,
            R.drawable.arr_bat2,
            R.drawable.arr_bat1
        )
        val colors = arrayOf("green","orange","pink","red","yellow")
        val drawables =  intArrayOf(
            R.drawable.balloon_green,
            R.drawable.balloon_orange,
            R.drawable.balloon_pink,
            R.drawable.balloon_red,
            R.drawable.balloon_yellow
        )
    }
}
