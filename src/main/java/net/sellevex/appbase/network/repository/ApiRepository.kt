/*
 * Fetches album data from ApiService, either a paged list filtered by an optional keyword or one
 * album by id, suspending on each call inside makeApiCall to return an ApiResponse.
 */
package net.sellevex.appbase.network.repository

import net.sellevex.appbase.network.entity.AlbumInfo
import net.sellevex.appbase.network.response.ApiResponse
import net.sellevex.appbase.network.response.BaseRepository
import net.sellevex.appbase.network.service.ApiService

class ApiRepository(private val apiService: ApiService) : BaseRepository() {
    suspend fun getAlbum(
        pageIndex: Int,
        pageSize: Int,
        keyword: String?
    ): ApiResponse<AlbumInfo> {
        return makeApiCall {
            // Nulls pass to the service unchanged.
            apiService.albumInfoAsync(
                pageIndex,
                pageSize, keyword
            ).await()
        }
    }

    suspend fun getAlbumDetail(id: String?): ApiResponse<AlbumInfo> {
        return makeApiCall {
            apiService.albumDetailAsync(id).await()
        }
    }
}
