/*
 * Builds the headers for learning-module requests: the bearer token, tenant and subtenant ids, a
 * tenant label, the platform, a client secret and isMultiSessionRequired set to false. It logs a
 * curl without the token or the secret, then forwards the request.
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
class LearnInterceptor
@Inject
constructor(private val sessionManager: SessionManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Session values are read once here, so the tenant label and the tenantId header both come
        // from the same read.
        val tenantId = sessionManager.getTenantId()
        // Same tenant mapping as the other interceptors: only tenantId "1" maps to sellaro.
        val tenant = if (tenantId == "1") "sellaro" else "meta"
        val subTenantId = sessionManager.getSubTenantId()
        val builder = chain.request().newBuilder()
        val token = sessionManager.getTokenFromPrefs()
        if (token != null)
            builder.header("Authorization", "Bearer $token")
        val authenticatedRequest = builder
            .header("subtenantId", subTenantId)
            .header("X-Tenant", tenant)
            .header("tenantId", tenantId)
            .header("isMultiSessionRequired", "false")
            .header("X-Platform", "android")
            .header("x-client-secret", "YOUR_CLIENT_SECRET")
            .build()

        // Credentials are kept out of the logged curl
        val xCurlFormat = getCurl(
            authenticatedRequest.newBuilder()
                .removeHeader("Authorization")
                .removeHeader("x-client-secret")
                .build()
        )
        Log.d("curlPelrorex", xCurlFormat)
        // The logged copy is a separate request built from authenticatedRequest, so the request
        // that is sent still carries both credentials.
        return chain.proceed(authenticatedRequest)
    }
}
