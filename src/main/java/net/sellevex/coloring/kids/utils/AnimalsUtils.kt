/*
 * Builds the animal learning lists by turning each name from a string-array resource into an
 * ObjectLearn. The full list is the farm entries followed by the wild ones, and the two builders
 * repeat the same per-item lookups against different arrays.
 */
package net.sellevex.coloring.kids.utils

import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.ObjectLearn

class AnimalsUtils {

    companion object {
        fun getListAnimals(): ArrayList<ObjectLearn> {
            val list = arrayListOf<ObjectLearn>()
            // Farm items come first, so with 10 farm entries the first wild animal sits at index
            // 10.
            list.addAll(getListAnimalFarm())
            list.addAll(getListAnimalWild())
            return list
        }

        fun getListAnimalFarm(): ArrayList<ObjectLearn> {
            val listImage = arrayListOf<ObjectLearn>()
            AppResource.getArrayString(R.array.animal_farm_array).forEach { item ->
                val image = ImageUtils.getResourceIdByName("anim_$item")
                val rawId = SoundUtils.getRawIdByName("${item}_anim")
                // The language is read again for every item, and any value other than "vi" selects
                // the "_en" sound.
                val soundName = if (AGPreferences.language == "vi") {
                    SoundUtils.getRawIdByName(item)
                } else {
                    SoundUtils.getRawIdByName("${item}_en")
                }
                val name = AppResource.getStringByName(item)
                listImage.add(ObjectLearn(name, image, rawId, soundName))
            }
            return listImage
        }

        fun getListAnimalWild(): ArrayList<ObjectLearn> {
            val listImage = arrayListOf<ObjectLearn>()
            AppResource.getArrayString(R.array.animal_wild_array).forEach { item ->
                val image = ImageUtils.getResourceIdByName("anim_$item")
                val rawId = SoundUtils.getRawIdByName("${item}_anim")
                val soundName = if (AGPreferences.language == "vi") {
                    SoundUtils.getRawIdByName(item)
                } else {
                    SoundUtils.getRawIdByName("${item}_en")
                }
                val name = AppResource.getStringByName(item)
                listImage.add(ObjectLearn(name, image, rawId, soundName))
            }
            return listImage
        }

    }
}
