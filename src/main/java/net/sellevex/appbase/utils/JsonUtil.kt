/*
 * Loads an asset file as text and returns null if it cannot be opened or read.
 */
package net.sellevex.appbase.utils

import net.sellevex.appbase.common.AppResource

class JsonUtil {
    companion object {
        fun readFileJson(fileName: String): String? {
            return try {
                // use closes the reader even when reading fails.
                AppResource.application.assets?.open(fileName)?.bufferedReader().use {
                    it?.readText()
                }
            } catch (e: java.lang.Exception) {
                null
            }
        }
    }
}
