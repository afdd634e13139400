/*
 * Declares the identity calls: form-encoded token requests to the connect endpoint and a profile
 * fetch. All return a Deferred Retrofit Response wrapping ApiResponse.
 */
package net.sellevex.appbase.network.service

import kotlinx.coroutines.Deferred
import net.sellevex.appbase.network.entity.Profile
import net.sellevex.appbase.network.entity.Token
import net.sellevex.appbase.network.response.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface IdentityService {

    /**
     * Retrofit throws IllegalArgumentException if the field map holds a null value, despite the
     * nullable type.
     */
    @FormUrlEncoded
    @POST(ApiConfiguration.PATH_IDENTITY_CONNECT)
    fun connectTokenAsync(@FieldMap body: Map<String, String?>): Deferred<Response<ApiResponse<Token>>>

    /**
     * Posts to the same path as connectTokenAsync; the map's keys decide the grant.
     */
    @FormUrlEncoded
    @POST(ApiConfiguration.PATH_IDENTITY_CONNECT)
    fun refreshTokenAsync(
        @FieldMap(encoded = false) data: Map<String, String>
    ): Deferred<Response<ApiResponse<Token>>>

    /**
     * Takes no parameters; the user comes from the Authorization header.
     */
    @GET(ApiConfiguration.PATH_USER_PROFILE)
    fun profileAsync(): Deferred<Response<ApiResponse<Profile>>>

}
