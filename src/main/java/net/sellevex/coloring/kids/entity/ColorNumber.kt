/*
 * Maps one colour entry from JSON; its strings default to empty, while colors stays null when
 * absent.
 */
package net.sellevex.coloring.kids.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class ColorNumber(
    @Json(name = "name")
    var name: String = "",
    @Json(name = "picNumber")
    var picNumber: String = "",
    @Json(name = "picFull")
    var picFull: String = "",
    @Json(name = "colors")
    var colors: List<String>? = null
) : Serializable
