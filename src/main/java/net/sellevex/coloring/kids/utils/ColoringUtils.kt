/*
 * Builds the page-name lists for each colouring-book category by adding a running number to a
 * fixed prefix, or for alphabets an entry from a string array. The names are plain strings, and
 * nothing here checks that a resource of that name exists, so each range bound must be kept in
 * step with the resources of that name.
 */
package net.sellevex.coloring.kids.utils

import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R

class ColoringUtils {
    companion object {

        fun getListColBookAnimals(): ArrayList<String> {
            return ArrayList<String>().apply {
                // IntRange is inclusive, so this yields 34 names, col_book_animal_1 through
                // col_book_animal_34, with no zero padding.
                IntRange(1, 34).forEach {
                    add("col_book_animal_${it}")
                }
            }
        }

        fun getListColBookVehicles(): ArrayList<String> {
            return ArrayList<String>().apply {
                IntRange(1, 35).forEach {
                    add("col_book_veh_${it}")
                }
            }
        }

        fun getListColBookFoods(): ArrayList<String> {
            return ArrayList<String>().apply {
                // Foods join two numbered series, 20 fruit pages then 12 food pages for 32 names,
                // and each series restarts at 1.
                IntRange(1, 20).forEach {
                    add("col_book_fruit_${it}")
                }
                IntRange(1, 12).forEach {
                    add("col_book_food_${it}")
                }
            }
        }

        fun getListColBookToys(): ArrayList<String> {
            return ArrayList<String>().apply {
                IntRange(1, 26).forEach {
                    add("col_book_toy_${it}")
                }
            }
        }

        fun getListColBookFestive(): ArrayList<String> {
            return ArrayList<String>().apply {
                IntRange(1, 17).forEach {
                    // Festive likewise holds 17 fest names followed by 11 fan names, 28 in all.
                    add("col_book_fest_${it}")
                }
                IntRange(1, 11).forEach {
                    add("col_book_fan_${it}")
                }
            }
        }

        fun getListColBookAlphabets(): ArrayList<String> {
            return ArrayList<String>().apply {
                // Names take the array entries as they are, so an entry "a" gives
                // col_book_alpha_a, and the array's case and order carry into the list.
                AppResource.getArrayString(R.array.alphabets_array_en).forEach {
                    add("col_book_alpha_$it")
                }
            }
        }

        fun getListColBookNumber(): ArrayList<String> {
            return ArrayList<String>().apply {
                IntRange(1, 20).forEach {
                    add("col_book_number_${it}")
                }
            }
        }

        fun getListColPrincess(): ArrayList<String> {
            return ArrayList<String>().apply {
                IntRange(1, 20).forEach {
                    add("col_book_princess_${it}")
                }
            }
        }

        fun getListColConnect(): ArrayList<String> {
            return ArrayList<String>().apply {
                IntRange(1, 27).forEach {
                    add("col_book_connect_${it}")
                }
            }
        }

    }
}
