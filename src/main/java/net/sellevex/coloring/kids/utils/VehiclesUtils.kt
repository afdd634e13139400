/*
 * Builds the vehicle lesson list from vehicles_array, finding an image, an animation clip and a
 * language-dependent sound for each entry by naming convention.
 */
package net.sellevex.coloring.kids.utils

import java.util.ArrayList

import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.ObjectLearn

class VehiclesUtils {
    companion object {
        fun getListTransport(): ArrayList<ObjectLearn> {
            val list: ArrayList<ObjectLearn> = ArrayList()
            val arr = AppResource.getArrayString(R.array.vehicles_array)
            arr.forEach {
                val image = ImageUtils.getResourceIdByName("veh_$it")
                // For the entry "car" this looks up the raw resource "car_anim"; if no such
                // resource exists, getRawIdByName returns 0.
                val anim = SoundUtils.getRawIdByName(it + "_anim")

                var sound: Int = 0

                // "vi" uses the bare name, such as "car", as the sound; every other language value
                // uses "car_en".
                if(AGPreferences.language == "vi")
                    sound = SoundUtils.getRawIdByName(it)
                else
                    sound = SoundUtils.getRawIdByName(it + "_en")
                val name = AppResource.getStringByName(it)

                list.add(
                    ObjectLearn(
                        name,
                        image,
                        anim,
                        sound
                    )
                )
            }

            return list
        }
    }
}
