/*
 * Read-only category record mapped from JSON by Moshi and Java-serializable; id defaults to zero.
 */
package net.sellevex.appbase.network.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class CategoryInfo(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "thumb") val thumb: String? = null,
    @Json(name = "name") val name: String? = null
): Serializable
