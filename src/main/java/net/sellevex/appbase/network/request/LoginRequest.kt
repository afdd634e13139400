/*
 * Carries login and device fields that Moshi maps to the JSON names in each Json annotation; all
 * are nullable and default to null, except platform, which defaults to Android.
 */
package net.sellevex.appbase.network.request

import com.squareup.moshi.Json

data class LoginRequest(
    @Json(name = "userId") val userId: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "deviceId") val deviceId: String? = null,
    @Json(name = "platform") val platform: String? = "Android",
    @Json(name = "oneSignalUserId") val oneSignalUserId: String? = null,
    @Json(name = "firebaseRegistrationKey") val firebaseRegistrationKey: String? = null,
    @Json(name = "refreshToken") val refreshToken: String? = null
)
