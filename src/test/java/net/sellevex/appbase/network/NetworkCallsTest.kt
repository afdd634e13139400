package net.sellevex.appbase.network

import android.os.Looper
import com.hms.fnb.network.response.RequestStatus
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import net.sellevex.appbase.common.AppAuthentication
import net.sellevex.appbase.network.entity.AlbumInfo
import net.sellevex.appbase.network.entity.Profile
import net.sellevex.appbase.network.entity.Token
import net.sellevex.appbase.network.repository.ApiRepository
import net.sellevex.appbase.network.repository.IdentityRepository
import net.sellevex.appbase.network.response.ApiResponse
import net.sellevex.appbase.network.response.ErrorResponse
import net.sellevex.appbase.network.service.ApiClient
import net.sellevex.appbase.network.service.ApiService
import net.sellevex.appbase.network.service.IdentityService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class NetworkCallsTest {
    private val server = MockWebServer()
    private val localhost = InetAddress.getByName("127.0.0.1")

    @Before
    fun setUp() = server.start(localhost, 0)

    @After
    fun tearDown() {
        server.shutdown()
        setToken(null)
    }

    // ApiClient only builds its Retrofit for the fixed BASE_URL; its own private builder is reached here for the local server.
    private fun <T> service(type: Class<T>, url: String = server.url("/").toString()): T =
        (ApiClient::class.java.getDeclaredMethod("getClient", String::class.java)
            .apply { isAccessible = true }.invoke(ApiClient, url) as Retrofit).create(type)

    private fun setToken(token: Token?) {
        AppAuthentication.postToken(token)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun token(ageMs: Long) =
        Token(access_token = "abc", expires_in = 3600, createdAt = System.currentTimeMillis() - ageMs)

    @Test
    fun albumCallsParseSuccessMapHttpErrorsAndSendBearerOnlyWhileTokenValid() = runBlocking {
        val repository = ApiRepository(service(ApiService::class.java))
        setToken(token(0))
        server.enqueue(MockResponse().setBody("""{"data":{"id":"5","title":"Cats","isDelete":false}}"""))
        assertEquals(
            ApiResponse(AlbumInfo(id = "5", title = "Cats", isDelete = false), errorCode = 200),
            repository.getAlbum(0, 40, "cat")
        )
        server.takeRequest().let {
            assertEquals("/api/news?PageIndex=0&PageSize=40&Keyword=cat", it.path)
            assertEquals("bearer abc", it.getHeader("Authorization"))
        }

        setToken(token(3_600_000))
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"errors":[{"message":"bad id","code":"E7"}]}"""))
        assertEquals(
            ApiResponse<AlbumInfo>(errors = listOf(ErrorResponse("bad id", "E7")), errorCode = 400),
            repository.getAlbumDetail("7")
        )
        server.takeRequest().let {
            assertEquals("/api/news/detail?Id=7", it.path)
            assertNull(it.getHeader("Authorization"))
        }
    }

    @Test
    fun identityCallsPostTokenFormsAndFetchProfileWithBearer() = runBlocking {
        val identityService = service(IdentityService::class.java)
        val repository = IdentityRepository(identityService)
        server.enqueue(MockResponse().setBody("""{"data":{"access_token":"t1","refresh_token":"r1","expires_in":3600}}"""))
        assertEquals(Token(access_token = "t1", refresh_token = "r1", expires_in = 3600), repository.login("kid", "pw", null).data)
        server.takeRequest().let {
            assertEquals("POST /ats-identity-password/connect/token", "${it.method} ${it.path}")
            assertEquals("username=kid&password=pw", it.body.readUtf8())
        }

        server.enqueue(MockResponse().setBody("""{"data":{"access_token":"t2"}}"""))
        val refreshed = repository.makeApiCall {
            identityService.refreshTokenAsync(mapOf("grant_type" to "refresh_token", "refresh_token" to "r1")).await()
        }
        assertEquals("t2", refreshed.data?.access_token)
        server.takeRequest().let {
            assertEquals("/ats-identity-password/connect/token", it.path)
            assertEquals("grant_type=refresh_token&refresh_token=r1", it.body.readUtf8())
        }

        setToken(token(0))
        server.enqueue(MockResponse().setBody("""{"data":{"id":"u1","userName":"kid","email":"k@x.org"}}"""))
        assertEquals(
            ApiResponse(Profile(id = "u1", userName = "kid", email = "k@x.org"), errorCode = 200),
            repository.makeApiCall { identityService.profileAsync().await() }
        )
        server.takeRequest().let {
            assertEquals("GET /pms-fnb/users/me", "${it.method} ${it.path}")
            assertEquals("bearer abc", it.getHeader("Authorization"))
        }
    }

    @Test
    fun noServerGivesNoInternetConnection() = runBlocking {
        val port = ServerSocket(0, 1, localhost).use { it.localPort }
        assertEquals(
            ApiResponse<AlbumInfo>(errorCode = RequestStatus.NO_INTERNET_CONNECTION.value),
            ApiRepository(service(ApiService::class.java, "http://127.0.0.1:$port/")).getAlbum(0, 40, null)
        )
    }
}
