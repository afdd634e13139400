package net.sellevex.coloring.kids.utils

import net.sellevex.appbase.common.AppResource

class ImageUtils {
    companion object {
        /**
         * Get resource id by name.
         * @param resourceName The name of the resource.
         * @return The resource id.
         */
        fun getResourceIdByName(resourceName: String): Int {
            // getIdentifier returns 0 when no drawable has the name, and any exception also maps
            // to 0. So 0 means not found.
            return try {
                AppResource.getApplication().resources.getIdentifier(resourceName, "drawable", AppResource.getApplication().packageName)
            } catch (e: Exception) {
                0
            }
        }

        /**
         * Get color id by name.
         * @param colorName The name of the color.
         * @return The color value.
         */
        fun getColorIdByName(colorName: String): Int {
            return try {
                // An unknown name or any failure yields 0. That is also fully transparent black,
                // so it cannot be told apart from a real transparent color.
                val colorId = AppResource.getApplication().resources.getIdentifier(colorName, "color", AppResource.getApplication().packageName)
                AppResource.getColor(colorId)
            } catch (e: Exception) {
                // Handle error (e.g., resource not found)
                0
            }
        }
    }
}
