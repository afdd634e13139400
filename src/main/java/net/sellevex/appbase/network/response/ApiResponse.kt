package net.sellevex.appbase.network.response

/**
 * The body every service returns. errorCode is filled by makeApiCall: the HTTP status, or a
 * RequestStatus value when no response came.
 */
data class ApiResponse<T>(
    val data: T? = null,
    val errors: List<ErrorResponse>? = null,
    var errorCode: Int? = null
)
