/*
 * Builds Retrofit services of type SearchAPIService for four base hosts, each on its own newly
 * made OkHttpClient with Gson conversion. An interceptor adds the auth, platform and tenant
 * headers to every request. The token and the tenant ids are read from SLSharedPreference on each
 * request, so new values apply without rebuilding the service. Successful bodies are read into
 * memory and rewrapped. A 401 response posts a session-expired dialog to the main thread on the
 * Activity given at creation. Nothing is cached, so each create call builds a new Retrofit and
 * client.
 */
package apps.sellaro.lms.search.data

import android.app.Activity
import android.os.Handler
import android.os.Looper

import apps.sellaro.selflearnv21.utils.SLSharedPreference

import com.sellaro.doubt.utils.showSessionExpireAlertDialogToDashboard

import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import okio.Buffer

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SearchRetrofitBuilder {


    /**
     * Retrofit requires the base URL to end in "/"; relative endpoint paths resolve against it.
     */
    private fun getRetrofitUAM(activity: Activity): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.eduapp.example/")
            .client(provideHttpClient(activity))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * The interceptor captures `activity`, so the returned service keeps a reference to it for as
     * long as the service lives.
     */
    fun createUAMApiService(activity: Activity): SearchAPIService {
        return getRetrofitUAM(activity).create(SearchAPIService::class.java)
    }

    /**
     * The trailing slash after the path segment keeps that segment when relative endpoint paths
     * are resolved.
     */
    private fun getRetrofitSearch(activity: Activity): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://search.eduapp.example/prod/")
            .client(provideHttpClient(activity))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun createSearchApiService(activity: Activity): SearchAPIService {
        return getRetrofitSearch(activity).create(SearchAPIService::class.java)
    }

    private fun getRetrofitSearchLiveClass(activity: Activity): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://liveclass.eduapp.example/")
            .client(provideHttpClient(activity))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun createSearchLiveClassApiService(activity: Activity): SearchAPIService {
        return getRetrofitSearchLiveClass(activity).create(SearchAPIService::class.java)
    }

    private fun getRetrofitSearchPelrorex(activity: Activity): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://selfstudy.eduapp.example/")
            .client(provideHttpClient(activity))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun createSearchPelrorexApiService(activity: Activity): SearchAPIService {
        return getRetrofitSearchPelrorex(activity).create(SearchAPIService::class.java)
    }

    /**
     * Read on every request, so a token saved after login or refresh is used by the next call.
     */
    private fun getAccessToken(): String {
        return SLSharedPreference.accessToken()
    }

    private fun getTenantId(): String {
        val loginData = SLSharedPreference.getLoginData()
        // Falls back to tenant 1 when no login data or tenant is stored, so the tenantId header is
        // always present.
        val tenantId = loginData?.userDto?.tenantId ?: 1
        return tenantId.toString()
    }

    private fun getSubTenantId(): String {
        return SLSharedPreference.slSubTenantId().toString()
    }

    private const val X_PLATFORM_KEY = "X-Platform"
    private const val X_TENANT_KEY = "X-Tenant"
    private const val CLIENT_SECRET_KEY = "x-client-secret"
    private const val CLIENT_SECRET_VALUE = "YOUR_CLIENT_SECRET"
    private const val PLATFORM_VALUE = "android"
    private const val X_TENANT_VALUE = "sampletenant"
    var token: String = ""
    /**
     * Connect, read and write timeouts are each 180 seconds. Interceptors run in the order added,
     * so the logging interceptor sees the request before the headers below are set.
     */
    private fun provideHttpClient(activity: Activity): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()

        return OkHttpClient().newBuilder()
            .connectTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor {
                val newRequest = it.request()

                getHeaderInterceptorAgolia()
                val accessToken = getAccessToken()
                // `header()` replaces any value of the same name, so these values override headers
                // set by the service methods.
                val requestBuilder = newRequest.newBuilder()

                    .header("Authorization", "Bearer $accessToken")
                requestBuilder.header(X_PLATFORM_KEY, PLATFORM_VALUE)
                requestBuilder.header("isMultiSessionRequired", "false")
                requestBuilder.header(X_TENANT_KEY, X_TENANT_VALUE)
                requestBuilder.header("Accept", "application/json")
                requestBuilder.header("subTenantId", getSubTenantId())
                requestBuilder.header("tenantId", getTenantId())
                requestBuilder.header(CLIENT_SECRET_KEY, CLIENT_SECRET_VALUE)
                // Keeps the original method and body, so the outgoing request differs only in its
                // headers.
                requestBuilder.method(newRequest.method, newRequest.body)
                val response = it.proceed(requestBuilder.build())

                if (response.isSuccessful) {
                    // Reads the body once and hands back a fresh copy of it
                    val rawJson = response.body!!.string()
                    return@addInterceptor response.newBuilder()
                        .body(rawJson.toResponseBody(response.body?.contentType())).build()
                } else {
                    // Interceptors run on an OkHttp worker thread, so the dialog is posted to the
                    // main looper. The isFinishing check skips it for an activity that is closing.
                    if (response.code == 401) {
                        Handler(Looper.getMainLooper()).post {
                            if (!activity.isFinishing)
                                showSessionExpireAlertDialogToDashboard(
                                    activity,
                                    "Please try Again"
                                )
                        }
                    }
                }
                // Error responses, the 401 included, go back unchanged with their body unread, so
                // Retrofit still reports the failure to the caller.
                return@addInterceptor response
            }
            .build()
    }

    // Builds a curl command line equivalent to the request
    private fun getCurl(request: Request): String {
        val body: RequestBody? = request.body
        val headers = request.headers
        val charset = Charset.forName("UTF-8")

        var curlCmd = "curl -X " + request.method + " \"" + request.url + "\" "
        val names = headers.names()

        // `names()` yields each header name once, and `header(name)` gives its last value, so
        // repeated headers show only that value.
        for (name in names) {
            curlCmd += "-H \"" + name + ": " + request.header(name) + "\" "
        }

        // The body is included only when it has a content type. For example, a GET without a body
        // gives just the method, quoted URL and -H entries.
        if (body != null && body.contentType() != null) {
            val buffer = Buffer()
            body.writeTo(buffer)
            curlCmd += "-d '" + buffer.readString(charset) + "'"
        }

        return curlCmd
    }

    /**
     * Returns an interceptor that sets Content-Type to JSON along with the same tenant, platform,
     * secret and bearer headers, reading the token when the interceptor runs.
     */
    private fun getHeaderInterceptorAgolia(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
                .newBuilder()
                .header("Content-Type", "application/json")
                .header(X_TENANT_KEY, X_TENANT_VALUE)
                .header(X_PLATFORM_KEY, PLATFORM_VALUE)
                .header(CLIENT_SECRET_KEY, CLIENT_SECRET_VALUE)
                .header("isMultiSessionRequired", "false")
                .header("Authorization", "Bearer ${getAccessToken()}")
                .build()
            chain.proceed(request)
        }
    }
}
