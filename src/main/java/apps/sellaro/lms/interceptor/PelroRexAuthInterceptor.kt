/*
 * Adds authentication, product, platform and tenant headers to each outgoing request and logs the
 * final method and URL. Every call re-reads the session token and re-parses the stored login JSON
 * into OtpResponse, so changes in SessionManager or SharedPreferences apply to the next request.
 * Each parsing helper falls back to a default instead of failing: an empty token, tenant "2",
 * sub-tenant "0" and tenant name "exampletenant".
 */
package apps.sellaro.lms.interceptor

import android.content.SharedPreferences
import android.util.Log
import apps.sellaro.lms.core.session.SessionManager
import com.google.gson.Gson
import com.pelrorex.common.model.entity.OtpResponse
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class PelroRexAuthInterceptor @Inject constructor(
    private val sessionManager: SessionManager,
    val preferences: SharedPreferences
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = getAccessToken(sessionManager)
        // For example, with no login data saved the parse yields null, so tenantId is "2" and
        // subTenantId is "0" in the headers below.
        val tenantId = getTenantId(sessionManager)
        val subTenantId = getSubTenantId(sessionManager)
        val tenantName = getTenantName(preferences)
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val sessionToken: String? = sessionManager.token
        // Without a token, the request goes out with no Authorization or accesstoken header but
        // still carries the tenant and product headers.
        if (sessionToken != null) {
            requestBuilder.header("Authorization", "Bearer $sessionToken")
            requestBuilder.addHeader("accesstoken", sessionToken)
        }
        return chain.proceed(
            requestBuilder
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .addHeader("X-Product", "18")
                .addHeader("X-Platform", "android")
                .addHeader("tenantId", tenantId)
                .addHeader("subTenantId", subTenantId)
                .addHeader("x-tenant", tenantName)
                .build().also {
                    // Logs the method and URL of the built request. also() returns that same request to proceed.
                    Log.d("pelroRexAuthInterceptor", "${it.method} ${it.url}")


                }
        )
    }

    private fun getAccessToken(sessionManager: SessionManager): String {
        val loginData = sessionManager.loginData
        val loginResponse: OtpResponse? = Gson().fromJson(loginData, OtpResponse::class.java)
        return loginResponse?.accessToken ?: ""
    }

    private fun getTenantId(sessionManager: SessionManager): String {
        val loginData = sessionManager.loginData
        val loginResponse = Gson().fromJson(loginData, OtpResponse::class.java)
        // The ?. chain returns "2" whether the parse result, the user or its tenant id is null.
        return loginResponse?.userDto?.tenantId?.toString() ?: "2"
    }

    private fun getSubTenantId(sessionManager: SessionManager): String {
        val loginData = sessionManager.loginData
        val loginResponse = Gson().fromJson(loginData, OtpResponse::class.java)
        return loginResponse?.userDto?.subTenant?.toString() ?: "0"
    }

    private fun getTenantName(preferences: SharedPreferences): String {
        // The stored "x-tenant" value, or "exampletenant" when none is saved.
        val tenantName = preferences.getString("x-tenant", "exampletenant")
        return tenantName ?: "exampletenant"
    }
}
