/*
 * Adds the stored bearer token and an x-tenant header carrying the tenant name to each request. It
 * logs a curl without the token, then forwards the request.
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
class NewASMInterceptor
@Inject
constructor(private val sessionManager: SessionManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = sessionManager.getTokenFromPrefs()
        // Both headers depend on the token: when no token is stored, x-tenant is not added either,
        // and the request goes out with its original headers.
        if (token != null){
            builder.header("Authorization", "Bearer $token")
            builder.header("x-tenant",sessionManager.getTenantName() ?: "")

        }
        val authenticatedRequest = builder.build()

        // The token is kept out of the logged curl
        val xCurlFormat = getCurl(authenticatedRequest.newBuilder().removeHeader("Authorization").build())
        Log.d("curlPelrorex", xCurlFormat)
        return chain.proceed(authenticatedRequest)
    }
}
