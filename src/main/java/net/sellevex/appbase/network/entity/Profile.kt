/*
 * User profile mapped from JSON by Moshi; every field is nullable and read-only, and the class is
 * not Serializable.
 */
package net.sellevex.appbase.network.entity

import com.squareup.moshi.Json

data class Profile(
    @Json(name = "id") val id: String? = null,
    @Json(name = "userName") val userName: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "email") val email: String? = null
)
