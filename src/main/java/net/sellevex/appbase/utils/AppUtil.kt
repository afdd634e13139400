/*
 * Helpers for API-level checks, the debug flag and deciding whether a dotted release string is
 * newer than the running one. isNeedUpdate turns both strings into integer lists, then
 * compareVersion walks them from the front and stops at the first differing component.
 */
package net.sellevex.appbase.utils

import android.os.Build
import java.util.regex.Pattern
import net.sellevex.appbase.common.AppPreferences

class AppUtil {
    companion object {
        fun isAtLeastVersion(version: Int): Boolean {
            return Build.VERSION.SDK_INT >= version
        }

        @JvmStatic
        fun isDebuggable() = AppPreferences.isAppDebug()

        private fun compareVersion(
            list1: List<Int>,
            list2: List<Int>,
            index: Int
        ): Boolean {
            // Running past the end of either list counts as not newer, so equal versions, or
            // [1,2,3] against [1,2,3,1], give false.
            if (list1.size == index || list2.size == index || index < 0) return false
            if (list1[index] > list2[index]) return true
            if (list1[index] < list2[index]) return false

            // Equal components defer to the next position; [1,3,0] against [1,2,9] returns true at
            // index 1.
            return compareVersion(list1, list2, index + 1)
        }

        /**
         * pattern: x.x.x
         */
        @JvmStatic
        fun isNeedUpdate(currentVersion: String, newVersion: String): Boolean {
            val pattern = Pattern.compile("(\\d+\\.\\d+\\.\\d+)")
            val matcher = pattern.matcher(newVersion)
            // newVersion must contain three dot-separated digit groups, otherwise no update is
            // reported.
            if (!matcher.find()) return false

            // Empty pieces become 0, so "1..2" reads as [1,0,2].
            val newVersionList = newVersion.split(".").map { if (it.isEmpty()) 0 else it.toInt() }

            // Text from the first hyphen on is dropped, so "1.4.2-beta" compares as 1.4.2; a
            // hyphen at position 0 leaves the string whole.
            val indexOfPrimeVersion = currentVersion.indexOf("-", 0)
            val mCurrentVersion =
                currentVersion.substring(
                    0,
                    if (indexOfPrimeVersion <= 0) currentVersion.length else indexOfPrimeVersion
                )
            val currentVersionList =
                mCurrentVersion.split(".").map { if (it.isEmpty()) 0 else it.toInt() }

            // Argument order matters: true means newVersion is strictly greater than
            // currentVersion.
            return compareVersion(newVersionList, currentVersionList, 0)
        }
    }
}
