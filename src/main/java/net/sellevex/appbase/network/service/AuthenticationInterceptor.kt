/*
 * Adds a bearer Authorization header to each request while the stored token is still within its
 * lifetime. Otherwise the request passes through unchanged, with no refresh attempted here.
 */
package net.sellevex.appbase.network.service

import java.io.IOException
import net.sellevex.appbase.common.AppAuthentication
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val token = AppAuthentication.value
        if (token != null) {
            // Expiry is creation time plus lifetime minus a 60 s margin, in ms: createdAt
            // 1,000,000 and expires_in 3600 give 4,540,000. A missing createdAt counts as 0, so
            // such a token reads as expired.
            val tokenExpiredAt =
                (token.createdAt ?: 0L) + ((token.expires_in ?: 1) - 60) * 1000

            // Check is token expired?
            if (tokenExpiredAt < System.currentTimeMillis()) {
                // Expired tokens are not sent; the request goes out without a header.
                return chain.proceed(original)
            }

            val originalHttpUrl = chain.request().url

            val url = originalHttpUrl.newBuilder()
                .build()

            val authenticationValue = ApiConfiguration.getAuthenticationValue(token)
            // addHeader appends, so an Authorization header already on the request is kept
            // alongside this one.
            val requestBuilder = original.newBuilder()
                .addHeader(ApiConfiguration.AUTHORIZATION_HEADER, authenticationValue)
                .url(url)

            return chain.proceed(requestBuilder.build())
        } else {
            return chain.proceed(original)
        }
    }
}
