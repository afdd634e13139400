/*
 * Album record mapped from JSON by Moshi under the @Json key names, and Java-serializable.
 */
package net.sellevex.appbase.network.entity

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Fields are mutable; id defaults to an empty string, the rest to null.
 */
data class AlbumInfo(
    @Json(name = "id") var id: String = "",
    @Json(name = "src") var src: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "isDelete") var isDelete: Boolean? = null,
    @Json(name = "createdDate") var createdDate: String? = null
): Serializable
