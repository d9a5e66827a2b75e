package apps.sellaro.selflearnv21.interceptor

import android.util.Log

import apps.sellaro.selflearnv21.session.SessionManager

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class PelroRexInterceptor @Inject constructor(private val sessionManager: SessionManager) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val builder = request.newBuilder()
        // The Authorization header is added only when a token is stored. Otherwise the request
        // goes out without one.
        sessionManager.tokenFromPrefs?.let {
            builder.header("Authorization", "Bearer " + it)
        }

        // header() replaces any value the caller already set. Only tenant "1" maps to
        // sellaro; the "0" fallback and any other id map to meta.
        builder.header("subtenantId",sessionManager.getSubTenantId())
            .header("tenantId",sessionManager.getTenantId())
            .header("xplatform","android")
            .header("xproduct",if (sessionManager.getTenantId() == "1") "sellaro" else "meta")
        request = builder.build()

        // The bearer token is kept out of the logged command
        val compiledCurl = request.newBuilder().removeHeader("Authorization").build().curl
        Log.d("curlPelrorex",compiledCurl)

            return chain.proceed(request)
    }
}
