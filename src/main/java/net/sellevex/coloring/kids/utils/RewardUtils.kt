/*
 * Builds the sticker name lists and the toy catalog used for rewards. Each of the six sticker
 * getters yields 21 names made from a fixed prefix and the numbers 1 to 21, for example
 * "sticker_ani1" to "sticker_ani21". getListStickerRandom joins all six lists, 126 names, and
 * returns them in random order. getListToy returns 17 ToyShop entries, toy_1 to toy_17, whose
 * integer values never decrease down the list, from 5 to 45.
 */
package net.sellevex.coloring.kids.utils

import net.sellevex.coloring.kids.entity.ToyShop

class RewardUtils {
    companion object {

        fun getListStickerAnimals(): ArrayList<String> {
            val list = arrayListOf<String>()
            // The range is inclusive, so changing its upper bound changes how many names this
            // category yields and which numbered resources must exist.
            for (i in 1..21) {
                list.add("sticker_ani$i")
            }
            return list
        }

        fun getListStickerVehicles(): ArrayList<String> {
            val list = arrayListOf<String>()
            for (i in 1..21) {
                list.add("sticker_veh$i")
            }
            return list
        }

        fun getListStickerFoods(): ArrayList<String> {
            val list = arrayListOf<String>()
            for (i in 1..21) {
                list.add("sticker_food$i")
            }
            return list
        }

        fun getListStickerToys(): ArrayList<String> {
            val list = arrayListOf<String>()
            for (i in 1..21) {
                list.add("sticker_toy$i")
            }
            return list
        }

        fun getListStickerMonsters(): ArrayList<String> {
            val list = arrayListOf<String>()
            for (i in 1..21) {
                list.add("sticker_monster$i")
            }
            return list
        }

        fun getListStickerSpecial(): ArrayList<String> {
            val list = arrayListOf<String>()
            for (i in 1..21) {
                list.add("sticker_sp$i")
            }
            return list
        }

        /**
         * The lists are joined in a fixed order (animals, vehicles, foods, toys, monsters,
         * special) before shuffling.
         */
        fun getListStickerRandom(): List<String> {
            val list = arrayListOf<String>()
            list.addAll(getListStickerAnimals())
            list.addAll(getListStickerVehicles())
            list.addAll(getListStickerFoods())
            list.addAll(getListStickerToys())
            list.addAll(getListStickerMonsters())
            list.addAll(getListStickerSpecial())
            // shuffled returns a new list and leaves the joined list unchanged, so each call gives
            // an independent random order.
            return list.shuffled()
        }

        fun getListToy(): ArrayList<ToyShop> {
            // A new list is built on every call, so a caller that changes it does not affect later
            // calls.
            return arrayListOf<ToyShop>(
                ToyShop("toy_1", 5),
                ToyShop("toy_2", 5),
                ToyShop("toy_3", 5),
                ToyShop("toy_4", 5),
                ToyShop("toy_5", 10),
                ToyShop("toy_6", 10),
                ToyShop("toy_7", 25),
                ToyShop("toy_8", 30),
                ToyShop("toy_9", 30),
                ToyShop("toy_10", 30),
                ToyShop("toy_11", 35),
                ToyShop("toy_12", 35),
                ToyShop("toy_13", 35),
                ToyShop("toy_14", 40),
                ToyShop("toy_15", 40),
                ToyShop("toy_16", 45),
                ToyShop("toy_17", 45),
            )
        }
    }
}
