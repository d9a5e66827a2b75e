/*
 * Adds session authentication and JSON content headers to each outgoing OkHttp request. The token
 * is read from the injected SessionManager on every call, so a token saved or cleared there
 * applies to the next request without rebuilding the client. Private helpers parse the stored
 * login JSON into OtpResponse or read tenant values from SharedPreferences, and each falls back to
 * a fixed default when data is absent.
 */
package apps.sellaro.lms.interceptor

import android.content.SharedPreferences
import apps.sellaro.lms.core.session.SessionManager
import com.google.gson.Gson
import com.pelrorex.common.model.entity.OtpResponse
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Request

@Singleton
class CmsInterceptor @Inject constructor(
    private val sessionManager: SessionManager,
    val preferences: SharedPreferences
) : okhttp3.Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val subTenantId = getSubTenantId(sessionManager)
        val tenantName = getTenantName(preferences)
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // With no token, the request goes out without Authorization or accesstoken headers;
        // header() replaces any Authorization already on the request, while addHeader() appends.
        val sessionToken: String? = sessionManager.token
        if (sessionToken != null) {
            requestBuilder.header("Authorization", "Bearer $sessionToken")
            requestBuilder.addHeader("accesstoken", sessionToken)
        }
        return chain.proceed(
            requestBuilder
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .build()
        )
    }

    private fun getAccessToken(sessionManager: SessionManager): String {
        val loginData = sessionManager.loginData
        val loginResponse = Gson().fromJson(loginData, OtpResponse::class.java)
        return loginResponse.accessToken
    }

    private fun getTenantId(sessionManager: SessionManager): String {
        val loginData = sessionManager.loginData
        val loginResponse = Gson().fromJson(loginData, OtpResponse::class.java)
        // Returns the tenant id as text, or "2" when the user or its tenant id is null.
        return loginResponse.userDto?.tenantId?.toString() ?: "2"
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

    private fun getUserId(sessionManager: SessionManager): String {
        val loginData = sessionManager.loginData
        val loginResponse = Gson().fromJson(loginData, OtpResponse::class.java)
        return loginResponse.userDto.userId?.toString() ?: "0"
    }


}
