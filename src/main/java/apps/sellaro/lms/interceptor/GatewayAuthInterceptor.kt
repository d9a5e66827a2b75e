package apps.sellaro.lms.interceptor

import apps.sellaro.lms.core.session.SessionManager
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Request

/**
 * Adds the session's bearer token to the gateway calls. Calls that pass their own Authorization
 * header (the user lookup right after login, the password update) keep it.
 */
@Singleton
class GatewayAuthInterceptor @Inject constructor(
    private val sessionManager: SessionManager
) : okhttp3.Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        val sessionToken: String? = sessionManager.token
        if (sessionToken != null && request.header("Authorization") == null) {
            requestBuilder.header("Authorization", "Bearer $sessionToken")
        }
        return chain.proceed(
            requestBuilder
                .header("Accept", "application/json")
                .build()
        )
    }
}
