package net.sellevex.appbase.network.repository

import net.sellevex.appbase.network.entity.Token
import net.sellevex.appbase.network.response.ApiResponse
import net.sellevex.appbase.network.response.BaseRepository
import net.sellevex.appbase.network.service.IdentityService

class IdentityRepository(private val identityService: IdentityService) : BaseRepository() {
    suspend fun login(username: String?, password: String?, codeVerifier: String?): ApiResponse<Token> {
        return makeApiCall {
            // A new map is built on every call under the fixed keys username, password and
            // codeVerifier; a null argument leaves its field out.
            val params = mutableMapOf<String, String?>()
            params["username"] = username
            params["password"] = password
            params["codeVerifier"] = codeVerifier
            identityService.connectTokenAsync(params.filterValues { it != null }).await()
        }
    }
}
