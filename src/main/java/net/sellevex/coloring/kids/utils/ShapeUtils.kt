/*
 * Builds the shape lesson list from the shapes_array string resource, finding each entry's picture
 * and narration by naming convention. It also returns fixed drawable id arrays for the gem ship
 * and the clock shapes. The sound chosen for each shape depends on AGPreferences.language at the
 * moment of the call, so a list built before a language change keeps the old clips.
 */
package net.sellevex.coloring.kids.utils

import java.util.ArrayList

import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.ObjectLearn

class ShapeUtils {
    companion object {
        /**
         * For an entry "circle" the image is looked up as "shape_circle" and the sound as
         * "sh_circle" in Vietnamese or "sh_circle_en" otherwise; the list keeps the order of the
         * array resource.
         */
        fun getListShape(): ArrayList<ObjectLearn> {
            val list: ArrayList<ObjectLearn> = ArrayList()
            val arr = AppResource.getArrayString(R.array.shapes_array)
            arr.forEach {
                val image = ImageUtils.getResourceIdByName("shape_$it")
                var sound: Int = 0

                // Only the exact value "vi" selects the unsuffixed clip; any other language value
                // falls through to the "_en" clip.
                if(AGPreferences.language == "vi")
                    sound = SoundUtils.getRawIdByName("sh_$it")
                else
                    sound = SoundUtils.getRawIdByName("sh_$it"+ "_en")

                // Shapes carry no animation, so the third ObjectLearn argument is fixed at 0,
                // while the vehicle list passes a raw id in that place.
                list.add(
                    ObjectLearn(
                        AppResource.getStringByName(it),
                        image,
                        0,
                        sound
                    )
                )
            }
            return list
        }

        /**
         * Returns a new array on each call holding the eight gem drawables, gem1 to gem8 in order.
         */
        fun getListGemShip(): Array<Int> {
            return arrayOf(
                    R.drawable.ship_building_gem1,
                    R.drawable.ship_building_gem2,
                    R.drawable.ship_building_gem3,
                    R.drawable.ship_building_gem4,
                    R.drawable.ship_building_gem5,
                    R.drawable.ship_building_gem6,
                    R.drawable.ship_building_gem7,
                    R.drawable.ship_building_gem8
                )
        }

        /**
         * Returns a new array of the twelve clock shape drawables, diamond first and hexagone
         * last; nothing ties this order to shapes_array.
         */
        fun getListClock(): Array<Int> {
            return arrayOf(
                    R.drawable.sh_clock_diamond,
                    R.drawable.sh_clock_circle,
                    R.drawable.sh_clock_heart,
                    R.drawable.sh_clock_cross,
                    R.drawable.sh_clock_star,
                    R.drawable.sh_clock_rectangle,
                    R.drawable.sh_clock_trapezoid,
                    R.drawable.sh_clock_triangle,
                    R.drawable.sh_clock_oval,
                    R.drawable.sh_clock_square,
                    R.drawable.sh_clock_pentagone,
                    R.drawable.sh_clock_hexagone
                )
        }
    }
}
