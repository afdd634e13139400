/*
 * No @Json names are set, so serialized keys follow the property names.
 */
package net.sellevex.appbase.network.entity

data class Token(
    val token_type: String? = null,
    var access_token: String? = null,
    var refresh_token: String? = null,
    val expires_in: Int? = null,
    var createdAt: Long? = null
)
