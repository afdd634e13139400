package net.sellevex.coloring.kids.entity

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * One difference of a puzzle: its centre (x, y) on the reference picture and the size (w, h) of
 * its marker.
 */
data class DifferencePoint(
    @Json(name = "x") val x: Int,
    @Json(name = "y") val y: Int,
    @Json(name = "w") val w: Int,
    @Json(name = "h") val h: Int
) : Serializable
