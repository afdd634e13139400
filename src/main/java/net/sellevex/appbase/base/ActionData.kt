package net.sellevex.appbase.base

import net.sellevex.appbase.network.response.ErrorResponse

/**
 * One event for the UI: the outcome of a request, or a bus event such as goLogin.
 */
data class ActionData<T>(
    val isSuccess: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val errors: List<ErrorResponse>? = null,
    val noInternet: Boolean = false,
    val goLogin: Boolean = false
)
