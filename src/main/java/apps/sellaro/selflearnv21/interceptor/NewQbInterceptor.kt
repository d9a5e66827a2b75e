/*
 * Adds only the stored bearer token to each request, logs a curl of the request with the token
 * removed, then forwards it.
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
class NewQbInterceptor
@Inject
constructor(private val sessionManager: SessionManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()
        val token = sessionManager.getTokenFromPrefs()
        // With no token, the request is sent with its original headers, including any
        // Authorization header it already had.
        if (token != null)
            builder.header("Authorization", "Bearer $token")
        val authenticatedRequest = builder.build()

        // The token is kept out of the logged curl
        val xCurlFormat = getCurl(authenticatedRequest.newBuilder().removeHeader("Authorization").build())
        Log.d("curlPelrorex", xCurlFormat)
        return chain.proceed(authenticatedRequest)
    }
}
