/*
 * Adds the stored bearer token to each outgoing request, along with tenant, subtenant, platform
 * and product headers read from SessionManager. It logs a curl of the request without the token,
 * then forwards it.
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
class GoalSettingInterceptor
@Inject
constructor(private val sessionManager: SessionManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = sessionManager.getTokenFromPrefs()
        // header() replaces any earlier value with the same name, so a stored token overrides an
        // Authorization header the caller set; with no token, the caller's header is kept.
        if (token != null)
            builder.header("Authorization", "Bearer $token")
        // xproduct comes from tenantId: "1" gives sellaro, and any other id gives meta.
        val authenticatedRequest = builder
            .header("subtenantId", sessionManager.getSubTenantId())
            .header("tenantId", sessionManager.getTenantId())
            .header("xplatform", "android")
            .header(
                "xproduct",
                if (sessionManager.getTenantId() == "1") "sellaro" else "meta"
            )
            .build()

        // The token is kept out of the logged curl
        val xCurlFormat = getCurl(authenticatedRequest.newBuilder().removeHeader("Authorization").build())
        Log.d("curlPelrorex", xCurlFormat)
        // The headers are attached before proceed, so the next interceptor and the server both see
        // them.
        return chain.proceed(authenticatedRequest)
    }
}
