/*
 * Moshi model for a JSON object with an optional message and an untyped code.
 */
package net.sellevex.appbase.network.response

import com.squareup.moshi.Json

data class ErrorResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "code") val code: Any? = null
)
