/*
 * Builds lists of ObjectLearn entries for fruits and vegetables from string arrays in resources.
 * Each item name becomes a drawable id, a raw sound id chosen by the saved language, and a label
 * read from the string resource of the same name. getListFoods joins both lists, fruits first.
 */
package net.sellevex.coloring.kids.utils

import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.ObjectLearn

class FoodsUtils {
    companion object {

        fun getListFruits(): ArrayList<ObjectLearn> {
            val list = arrayListOf<ObjectLearn>()
            for (item in AppResource.getArrayString(R.array.food_fruits_array)) {
                // The drawable name is "f_" plus the item whatever the language, so both languages
                // share one image.
                val idImage = ImageUtils.getResourceIdByName("f_$item")
                // For Vietnamese the item "apple" would give raw "f_apple"; any other language
                // appends "_en", giving "f_apple_en".
                val idSound = if (AGPreferences.language == LanguageUtils.VIETNAMESE) {
                    SoundUtils.getRawIdByName("f_$item")
                } else {
                    SoundUtils.getRawIdByName("f_${item}" + "_en")
                }
                // The item itself is the string resource name, so each array entry needs a
                // matching string, drawable and sound.
                list.add(ObjectLearn(AppResource.getStringByName(item), idImage, soundName = idSound))
            }
            return list
        }

        fun getListVegetables(): ArrayList<ObjectLearn> {
            val list = arrayListOf<ObjectLearn>()
            for (item in AppResource.getArrayString(R.array.food_vegetables_array)) {
                val idImage = ImageUtils.getResourceIdByName("f_$item")
                val idSound = if (AGPreferences.language == LanguageUtils.VIETNAMESE) {
                    SoundUtils.getRawIdByName("f_$item")
                } else {
                    SoundUtils.getRawIdByName("f_${item}" + "_en")
                }
                list.add(ObjectLearn(AppResource.getStringByName(item), idImage, soundName = idSound))
            }
            return list
        }

        fun getListFoods(): ArrayList<ObjectLearn> {
            val list = arrayListOf<ObjectLearn>()
            list.addAll(getListFruits())
            list.addAll(getListVegetables())
            return list
        }
    }
}
