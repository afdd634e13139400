/*
 * Holds shared constants for the API client: host, endpoint paths, header names, paging defaults
 * and timeouts, plus one mutable field and the bearer-header builder.
 */
package net.sellevex.appbase.network.service

import net.sellevex.appbase.network.entity.Token

class ApiConfiguration {
    companion object {
        /**
         * Seconds; ApiClient uses it for connect, read and write timeouts.
         */
        const val TIME_OUT = 300L
        const val BASE_URL = "https://news-api.example/"
        const val CONTENT_TYPE = "Content-Type"
        const val AUTHORIZATION_HEADER = "Authorization"
        const val TOKEN_TYPE = "bearer"
        const val LANGUAGE_HEADER = "Accept-Language"


        const val PAGE_INDEX = 0
        const val PAGE_SIZE = 40

        //ALBUM
        const val PATH_ALBUM = "api/news"
        const val PATH_ALBUM_DETAIL = "api/news/detail"

        //IDENTITY
        const val PATH_IDENTITY_CONNECT = "ats-identity-password/connect/token"

        //USER
        const val PATH_USER_PROFILE = "pms-fnb/users/me"

        const val PLATFORM = "android"

        /**
         * Mutable process-wide state, readable and writable from any thread.
         */
        var organizationCode: String = ""

        /**
         * A token with access_token "abc" yields "bearer abc"; a null token yields "bearer null".
         */
        fun getAuthenticationValue(token: Token?): String {
            return "$TOKEN_TYPE ${token?.access_token}"
        }
    }
}
