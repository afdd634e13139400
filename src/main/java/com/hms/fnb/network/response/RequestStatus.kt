/*
 * makeApiCall in BaseRepository puts these values into errorCode when a call fails without an HTTP
 * response.
 */
package com.hms.fnb.network.response

/**
 * The codes ApiResponse.errorCode takes besides an HTTP status: the two local failures are
 * negative so they never match a status, and NO_AUTHENTICATION is HTTP 401.
 */
enum class RequestStatus(val value: Int) {
    NO_INTERNET_CONNECTION(-1),
    ERROR_CLIENT(-2),
    NO_AUTHENTICATION(401)
}
