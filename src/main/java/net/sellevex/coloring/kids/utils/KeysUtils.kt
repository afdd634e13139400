/*
 * String keys, each equal to its own lowercase name, shared by code that stores or passes values
 * under them, such as level, game type, picture name, position and color list.
 */
package net.sellevex.coloring.kids.utils

class KeysUtils {
    companion object {
        const val KEY_LEVEL = "level"
        const val KEY_DIFFERENCE_PICTURE = "difference_picture"
        const val KEY_GAME_TYPE = "game_type"
        const val KEY_COLOR_NUMBER = "color_number"
        const val KEY_PICTURE_NAME = "picture_name"
        const val KEY_DIFFICULT_GAME = "difficult_game"
        const val KEY_SIZE = "size"
        const val KEY_LOAD_REWARDED = "load_rewarded"
        const val KEY_COLORING_GAME_TYPE = "coloring_game_type"
        const val KEY_STICKER_TYPE = "sticker_type"

        const val KEY_POSITION = "position"
        const val KEY_COLORING_TYPE = "coloring_type"
        const val KEY_LIST_COLOR = "list_color"
        const val KEY_MENU_TOOL = "menu_tool"
    }
}
