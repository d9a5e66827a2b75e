package apps.sellaro.lms.interceptor

import apps.sellaro.lms.core.session.SessionManager
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Request

/**
 * Adds the session's bearer token, when there is one, to the OTP service calls.
 * With no session token the request goes out without an Authorization header.
 */
@Singleton
class OtpAuthInterceptor @Inject constructor(
    private val sessionManager: SessionManager
) : okhttp3.Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val sessionToken: String? = sessionManager.token
        if (sessionToken != null) {
            requestBuilder.header("Authorization", "Bearer $sessionToken")
        }
        return chain.proceed(
            requestBuilder
                .header("Accept", "application/json")
                .build()
        )
    }
}
