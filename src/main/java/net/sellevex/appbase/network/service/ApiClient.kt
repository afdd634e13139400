/*
 * Builds the one shared Retrofit service that the app's API calls go through. A single OkHttp
 * builder gets a header-level logging interceptor first, then timeouts and the token interceptor,
 * and is built only when Retrofit is assembled. Moshi gets a BigDecimal adapter so money-like
 * fields keep exact decimals.
 */
package net.sellevex.appbase.network.service

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiClient {

    /**
     * Built eagerly when the object is first touched, so every caller shares one client and
     * connection pool.
     */
    val apiService: ApiService = getClient(this.getBaseUrl()).create(ApiService::class.java)

    private fun getBaseUrl(): String {
        return ApiConfiguration.BASE_URL
    }

    private fun getClient(baseUrl: String): Retrofit {

        val okHttpClient = OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        // HEADERS logs request and response lines plus headers, never bodies.
        loggingInterceptor.apply { level = HttpLoggingInterceptor.Level.HEADERS }
        loggingInterceptor.redactHeader(ApiConfiguration.AUTHORIZATION_HEADER)
        okHttpClient.addInterceptor(loggingInterceptor)

        return getRetrofit(baseUrl, okHttpClient)
    }

    /**
     * Logging was added first, so it runs before AuthenticationInterceptor on each request.
     */
    private fun getRetrofit(baseUrl: String, okHttpClient: OkHttpClient.Builder): Retrofit {
        okHttpClient.connectTimeout(ApiConfiguration.TIME_OUT, TimeUnit.SECONDS)
        okHttpClient.readTimeout(ApiConfiguration.TIME_OUT, TimeUnit.SECONDS)
        okHttpClient.writeTimeout(ApiConfiguration.TIME_OUT, TimeUnit.SECONDS)
        okHttpClient.addInterceptor(AuthenticationInterceptor())

        val moshi = Moshi.Builder()
            .add(BigDecimalAdapter)
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient.build())
            .build()
    }

    /**
     * Parses the JSON value as text with BigDecimal, which throws on non-numeric input; toString
     * may write exponent form, e.g. "1E+3".
     */
    object BigDecimalAdapter {
        @FromJson
        fun fromJson(string: String): BigDecimal =
            BigDecimal(string)

        @ToJson
        fun toJson(value: BigDecimal): String =
            value.toString()
    }
}
