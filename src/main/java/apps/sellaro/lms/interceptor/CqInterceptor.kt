/*
 * Stamps every request with a fixed organizationid header, API version "1.0" and JSON Accept and
 * Content-Type headers; it holds no state and needs no dependencies.
 */
package apps.sellaro.lms.interceptor

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Request

@Singleton
class CqInterceptor @Inject constructor() : okhttp3.Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {

        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // header() replaces an existing organizationid, while addHeader() appends.
        requestBuilder.header("organizationid", "YOUR_ORGANIZATION_ID")
        requestBuilder.addHeader("apiversion", "1.0")

        return chain.proceed(
            requestBuilder
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")

                .build()
        )
    }
}
