/*
 * Wraps a suspend Retrofit call so every outcome becomes an ApiResponse with errorCode set. On
 * success it returns the body with its status. On an HTTP error it returns the errors parsed from
 * the error body with the status. When the call throws, it returns a RequestStatus code.
 * Subclasses call makeApiCall from their own coroutines.
 */
package net.sellevex.appbase.network.response

import com.hms.fnb.network.response.RequestStatus
import com.squareup.moshi.Types
import java.io.IOException
import net.sellevex.appbase.utils.ParseUtil
import retrofit2.Response

open class BaseRepository {
    // A parameterized type, since Moshi has no adapter for the bare type variable of data.
    private val errorAdapter = ParseUtil.moshi.adapter<ApiResponse<Any>>(
        Types.newParameterizedType(ApiResponse::class.java, Any::class.java)
    )

    /**
     * Never throws: an HTTP error keeps its status and the errors of its body, a failed connection
     * gives NO_INTERNET_CONNECTION and anything else ERROR_CLIENT.
     */
    suspend fun <T> makeApiCall(call: suspend () -> Response<ApiResponse<T>>): ApiResponse<T> {
        return try {
            val response = call()
            // A 2xx with no body still yields an ApiResponse, with null data and errors.
            if (response.isSuccessful) {
                (response.body() ?: ApiResponse()).apply { errorCode = response.code() }
            } else {
                // string() consumes the error body, so it is read only once; text that is not JSON
                // of ApiResponse's shape leaves errors null.
                val body = response.errorBody()?.string()
                ApiResponse(
                    errors = body?.let { runCatching { errorAdapter.lenient().fromJson(it) }.getOrNull() }?.errors,
                    errorCode = response.code()
                )
            }
        } catch (e: IOException) {
            // IOException covers failed connections and timeouts; it must come before the general
            // Exception catch, which would otherwise take it.
            ApiResponse(errorCode = RequestStatus.NO_INTERNET_CONNECTION.value)
        } catch (e: Exception) {
            ApiResponse(errorCode = RequestStatus.ERROR_CLIENT.value)
        }
    }
}
