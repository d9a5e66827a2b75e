/*
 * Adds the token to each request along with tenant, subtenant, platform and tenant-label headers,
 * and sets isMultiSessionRequired to true. It logs a curl without the token and forwards the
 * request.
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
class MyActivityInterceptor
@Inject
constructor(private val sessionManager: SessionManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val tenantId = sessionManager.getTenantId()
        // Only tenantId "1" maps to sellaro; every other id maps to meta.
        val tenant = if (tenantId == "1") "sellaro" else "meta"
        val subTenantId = sessionManager.getSubTenantId()
        val builder = chain.request().newBuilder()
        val token = sessionManager.getTokenFromPrefs()
        if (token != null)
            builder.header("Authorization", "Bearer $token")
        // OkHttp matches header names case-insensitively, so x-Platform and x-tenant replace any
        // X-Platform or X-Tenant already on the request instead of adding duplicates.
        val authenticatedRequest = builder
            .header("subtenantId", subTenantId)
            .header("tenantId", tenantId)
            .header("x-Platform", "android")
            .header("x-tenant", tenant)
            .header("isMultiSessionRequired", "true")
            .build()


        // The token is kept out of the logged curl
        val xCurlFormat = getCurl(authenticatedRequest.newBuilder().removeHeader("Authorization").build())
        Log.d("curlPelrorex", xCurlFormat)
        // Logging happens before proceed, so the curl is written even when the call then fails
        // with an IOException.
        return chain.proceed(authenticatedRequest)
    }
}
