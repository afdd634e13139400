/*
 * Maps a picture from JSON with no defaults; the property name reads the JSON key appName.
 */
package net.sellevex.coloring.kids.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class DifferencePicture(
    @Json(name = "id") val id: Int,
    @Json(name = "appName") val name: String,
    @Json(name = "points") val points: List<DifferencePoint>
) : Serializable
