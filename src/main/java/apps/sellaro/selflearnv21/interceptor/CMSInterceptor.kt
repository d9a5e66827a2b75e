/*
 * Adds a bearer token, JSON Accept and Content-Type headers, and tenant and userId headers from
 * SessionManager to each outgoing OkHttp request. It logs a curl form of the request without the
 * token, then passes the request on down the chain.
 */
package apps.sellaro.selflearnv21.interceptor

import android.util.Log

import apps.sellaro.selflearnv21.session.SessionManager

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class CMSInterceptor
@Inject
constructor(private val sessionManager: SessionManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = sessionManager.getTokenFromPrefs()
        // If no token is stored, the request keeps whatever Authorization header it already had,
        // because newBuilder copies the original headers.
        if (token != null)
            builder.header("Authorization", "Bearer $token")
        val authenticatedRequest = builder
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .header("tenant", sessionManager.getTenantName() ?: "")
            .header("userId", sessionManager.getUserId()).build()

        // The token is kept out of the logged curl
        val xCurlFormat = getCurl(authenticatedRequest.newBuilder().removeHeader("Authorization").build())
        Log.d("curlPelrorex", xCurlFormat)
        return chain.proceed(authenticatedRequest)
    }
}
