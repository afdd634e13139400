/*
 * Declares the album endpoints, each returning a Deferred Retrofit Response wrapping ApiResponse
 * of AlbumInfo.
 */
package net.sellevex.appbase.network.service

import kotlinx.coroutines.Deferred
import net.sellevex.appbase.network.entity.AlbumInfo
import net.sellevex.appbase.network.response.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    /**
     * Retrofit leaves out any query parameter passed as null, so all three are optional.
     */
    @GET(ApiConfiguration.PATH_ALBUM)
    fun albumInfoAsync(
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?,
        @Query("Keyword") keyword: String?
    ): Deferred<Response<ApiResponse<AlbumInfo>>>

    /**
     * Same response type as the list call.
     */
    @GET(ApiConfiguration.PATH_ALBUM_DETAIL)
    fun albumDetailAsync(
        @Query("Id") id: String?
    ): Deferred<Response<ApiResponse<AlbumInfo>>>

}
