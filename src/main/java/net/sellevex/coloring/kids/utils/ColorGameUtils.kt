/*
 * Maps colour names to the assets of the colour game: a splash drawable, a colour value, a
 * spoken-name sound chosen by the stored language, a display label, and a list of object drawables
 * of that colour. Every lookup lowercases the name with the default locale and matches the same
 * ten names. Unknown names fall back to 0, an empty string or an empty list, so callers must treat
 * those results as absent.
 */
package net.sellevex.coloring.kids.utils

import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R
import java.util.Locale

class ColorGameUtils {

    companion object {

        /**
         * These names are the keys the other lookups expect; an entry outside the ten handled
         * names gets 0, an empty string or an empty list from them.
         */
        fun getListColor(): Array<String> {
            return AppResource.getArrayString(R.array.color_array)
        }

        /**
         * An unknown name returns 0, which is not a usable drawable id, so a caller must check the
         * result before loading it.
         */
        fun getResSplashColorByName(name: String): Int {
            // Lowercasing lets "Red" and "RED" match too; it uses the device locale, so under
            // Turkish casing rules an uppercase I, as in "PINK" or "WHITE", lowers to a dotless i
            // and the name falls through to the default.
            return when (name.lowercase(Locale.getDefault())) {
                "orange" -> R.drawable.splash_orange
                "purple" -> R.drawable.splash_purple
                "yellow" -> R.drawable.splash_yellow
                "red" -> R.drawable.splash_red
                "blue" -> R.drawable.splash_blue
                "pink" -> R.drawable.splash_pink
                "black" -> R.drawable.splash_black
                "brown" -> R.drawable.splash_brown
                "green" -> R.drawable.splash_green
                "white" -> R.drawable.splash_white
                else -> 0
            }
        }

        /**
         * The result is a resolved colour int, not a resource id; for an unknown name it is 0,
         * which read as ARGB is fully transparent black.
         */
        fun getColorByName(name: String): Int {
            return when (name.lowercase(Locale.getDefault())) {
                "orange" -> AppResource.getColor(R.color.orange)
                "purple" -> AppResource.getColor(R.color.purple)
                "yellow" -> AppResource.getColor(R.color.yellow)
                "red" -> AppResource.getColor(R.color.red)
                "blue" -> AppResource.getColor(R.color.blue)
                "pink" -> AppResource.getColor(R.color.pink)
                "black" -> AppResource.getColor(R.color.black)
                "brown" -> AppResource.getColor(R.color.brown)
                "green" -> AppResource.getColor(R.color.green)
                "white" -> AppResource.getColor(R.color.white)
                else -> 0
            }
        }

        /**
         * The language is checked before the name, so after the saved language changes a later
         * call returns the other clip for the same colour.
         */
        fun getRawColorByName(name: String): Int {
            // Only the "vi" setting picks the unsuffixed clips; any other stored value gets the
            // "_en" set.
            return if (AGAppUtils.isLanguageVn()) {
                when (name.lowercase(Locale.getDefault())) {
                    "orange" -> R.raw.color_orange
                    "purple" -> R.raw.color_purple
                    "yellow" -> R.raw.color_yellow
                    "red" -> R.raw.color_red
                    "blue" -> R.raw.color_blue
                    "pink" -> R.raw.color_pink
                    "black" -> R.raw.color_black
                    "brown" -> R.raw.color_brown
                    "green" -> R.raw.color_green
                    "white" -> R.raw.color_white
                    else -> 0
                }
            } else {
                // This branch matches the same names in the same order as the first and differs
                // only by the _en suffix, so a colour added to one branch must also be added here.
                when (name.lowercase(Locale.getDefault())) {
                    "orange" -> R.raw.color_orange_en
                    "purple" -> R.raw.color_purple_en
                    "yellow" -> R.raw.color_yellow_en
                    "red" -> R.raw.color_red_en
                    "blue" -> R.raw.color_blue_en
                    "pink" -> R.raw.color_pink_en
                    "black" -> R.raw.color_black_en
                    "brown" -> R.raw.color_brown_en
                    "green" -> R.raw.color_green_en
                    "white" -> R.raw.color_white_en
                    else -> 0
                }
            }
        }

        /**
         * Unlike getRawColorByName this does not check the stored language itself; an unknown name
         * yields an empty string, not an exception.
         */
        fun getNameColor(name: String): String {
            return when (name.lowercase(Locale.getDefault())) {
                "orange" -> AppResource.getString(R.string.orange)
                "purple" -> AppResource.getString(R.string.purple)
                "yellow" -> AppResource.getString(R.string.yellow)
                "red" -> AppResource.getString(R.string.red)
                "blue" -> AppResource.getString(R.string.blue)
                "pink" -> AppResource.getString(R.string.pink)
                "black" -> AppResource.getString(R.string.black)
                "brown" -> AppResource.getString(R.string.brown)
                "green" -> AppResource.getString(R.string.green)
                "white" -> AppResource.getString(R.string.white)
                else -> ""
            }
        }

        /**
         * List sizes vary by colour, from one drawable for white to fifteen for pink and fourteen
         * for blue, so a caller picking items must use the returned size rather than a fixed
         * count; an unknown name gives an empty list.
         */
        fun getListObjMagicHat(name: String): List<Int> {
            // A new read-only list is built on every call in the order written here, so "Orange"
            // returns the ten orange drawables starting with the basketball.
            return when (name.lowercase(Locale.getDefault())) {
                "orange" -> listOf(
                    R.drawable.orange_basket_ball,
                    R.drawable.orange_carrot,
                    R.drawable.orange_clock,
                    R.drawable.orange_cream,
                    R.drawable.orange_leaf,
                    R.drawable.orange_mod,
                    R.drawable.orange_orange,
                    R.drawable.orange_pumpkin,
                    R.drawable.orange_umbrella,
                    R.drawable.orange_van
                )
                "purple" -> listOf(
                    R.drawable.purple_bag,
                    R.drawable.purple_ballon,
                    R.drawable.purple_book,
                    R.drawable.purple_eggplant,
                    R.drawable.purple_grape,
                    R.drawable.purple_kite,
                    R.drawable.purple_shoe,
                    R.drawable.purple_yolo
                )
                "yellow" -> listOf(
                    R.drawable.yellow_banana,
                    R.drawable.yellow_bell,
                    R.drawable.yellow_box,
                    R.drawable.yellow_bulb,
                    R.drawable.yellow_cheese,
                    R.drawable.yellow_cream,
                    R.drawable.yellow_crown,
                    R.drawable.yellow_mod,
                    R.drawable.yellow_pineapple,
                    R.drawable.yellow_rubber_duck,
                    R.drawable.yellow_sunflower
                )
                "red" -> listOf(
                    R.drawable.red_box,
                    R.drawable.red_chillis,
                    R.drawable.red_drums,
                    R.drawable.red_engine,
                    R.drawable.red_fruit,
                    R.drawable.red_hat,
                    R.drawable.red_juice,
                    R.drawable.red_tomato
                )
                "blue" -> listOf(
                    R.drawable.blue_baby_bottle,
                    R.drawable.blue_berries,
                    R.drawable.blue_bow,
                    R.drawable.blue_box,
                    R.drawable.blue_brush,
                    R.drawable.blue_cupcake,
                    R.drawable.blue_dolphin,
                    R.drawable.blue_donut,
                    R.drawable.blue_gloves,
                    R.drawable.blue_gummy,
                    R.drawable.blue_icecream,
                    R.drawable.blue_macaroon,
                    R.drawable.blue_soap,
                    R.drawable.blue_vase
                )
                "pink" -> listOf(
                    R.drawable.pink_book,
                    R.drawable.pink_cake,
                    R.drawable.pink_candy,
                    R.drawable.pink_cottoncandy,
                    R.drawable.pink_cream,
                    R.drawable.pink_cup,
                    R.drawable.pink_drum,
                    R.drawable.pink_icecream,
                    R.drawable.pink_jelly,
                    R.drawable.pink_mic,
                    R.drawable.pink_mod,
                    R.drawable.pink_pillow,
                    R.drawable.pink_sakura,
                    R.drawable.pink_sunglass,
                    R.drawable.pink_wool
                )
                "black" -> listOf(
                    R.drawable.black_board,
                    R.drawable.black_bow_tie,
                    R.drawable.black_hat_small,
                    R.drawable.black_lock,
                    R.drawable.black_racket,
                    R.drawable.black_speaker,
                    R.drawable.black_tire
                )
                "brown" -> listOf(
                    R.drawable.brown_bread,
                    R.drawable.brown_chocolate,
                    R.drawable.brown_coffee,
                    R.drawable.brown_cookie,
                    R.drawable.brown_donut,
                    R.drawable.brown_hat,
                    R.drawable.brown_log,
                    R.drawable.brown_nut
                )
                "green" -> listOf(
                    R.drawable.green_apple,
                    R.drawable.green_ball,
                    R.drawable.green_box,
                    R.drawable.green_cash,
                    R.drawable.green_coconut,
                    R.drawable.green_drum,
                    R.drawable.green_leaf,
                    R.drawable.green_socks,
                    R.drawable.green_surf_board
                )
                "white" -> listOf(R.drawable.white_moon)

                else -> listOf()
            }
        }
    }
}
