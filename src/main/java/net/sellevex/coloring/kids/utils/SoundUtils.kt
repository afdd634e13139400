/*
 * Turns a raw resource name into its id through the application's Resources, so name variants can
 * be looked up at run time.
 */
package net.sellevex.coloring.kids.utils

import net.sellevex.appbase.common.AppResource

class SoundUtils {
    companion object {
        fun getRawIdByName(rawName: String): Int {
            return try {
                // getIdentifier gives 0 for a missing name, and the catch maps any thrown
                // exception to 0 as well, so every failure reaches callers as 0.
                AppResource.application.resources.getIdentifier(
                    rawName, "raw",
                    AppResource.application.packageName
                )
            } catch (e: java.lang.Exception) {
                0
            }
        }
    }
}
