package apps.sellaro.selflearnv21.interceptor

import android.util.Log

import apps.sellaro.selflearnv21.session.SessionManager

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class UAMInterceptor @Inject constructor(private val sessionManager: SessionManager): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val builder = request.newBuilder()
        // The Authorization header is added only when a token is stored. Otherwise the request
        // proceeds without it.
        sessionManager.tokenFromPrefs?.let {
            builder.header("Authorization", "Bearer " + it)
        }
        // header() overwrites caller-set values. Tenant "1" selects sellaro; every other id,
        // including the "0" fallback, selects meta.
        builder.header("subtenantId",sessionManager.getSubTenantId())
            .header("tenantId",sessionManager.getTenantId())
            .header("xplatform","android")
            .header("xproduct",if (sessionManager.getTenantId() == "1") "sellaro" else "meta")

        val newRequest = builder.build()

        // The bearer token is kept out of the logged command
        val compiledCurl = newRequest.newBuilder().removeHeader("Authorization").build().curl
        Log.d("curlPelrorex",compiledCurl)

        return chain.proceed(newRequest)
    }

}
