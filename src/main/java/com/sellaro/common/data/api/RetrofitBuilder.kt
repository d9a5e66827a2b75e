/*
 * Builds Retrofit ApiService instances for five backends, each with a newly built OkHttpClient on
 * every create call. Each request goes through a logging interceptor and then a header interceptor
 * that sets the bearer token, tenant, platform and Accept headers. The token is looked up per
 * request, from the shared token field or from stored login data. Successful bodies are buffered
 * and re-wrapped, while 401 responses (and 403 on the OMS client) post a session-expired dialog on
 * the main thread and are still returned to the caller.
 */
package com.sellaro.common.data.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.sellaro.common.R
import com.sellaro.common.utils.SecureSharedPreference
import com.sellaro.common.utils.showSessionExpireAlertDialog
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {

    /**
     * Tenant and platform header pairs that both clients' interceptors set on every outgoing
     * request.
     */
    private const val HEADER_KEY = "X-Tenant"
    private const val HEADER_VALUE = "sellaro"
    private const val HEADER_KEY1 = "X-Platform"
    private const val HEADER_VALUE1 = "android"
    /**
     * When this is non-empty, getAccessToken returns it instead of the stored login token. It is
     * read on each request, so changing it also affects clients that were already built.
     */
    var token: String = ""

    /**
     * Each getRetrofit method builds a new Retrofit and a new OkHttpClient on every call, and
     * caches neither.
     */
    private fun getRetrofitDC(context: Activity): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://dcapi.learnhub.example/apis/")
            .client(provideHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun getRetrofitUAM(activity: Activity): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.learnhub.example/")
            .client(provideHttpClient(activity))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun getRetrofitLiveClasses(activity: Activity): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://lcb2bapi.learnhub.example/")
            .client(provideHttpClient(activity))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun getRetrofitAssessments(activity: Activity): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://asmapi.learnhub.example/v2/")
            .client(provideHttpClient(activity))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Takes a nullable activity and uses the OMS client, which has shorter timeouts and extra 403
     * handling.
     */
    private fun getRetrofitOMS(activity: Activity?): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://omsapi.learnhub.example/")
            .client(provideHttpClientOMS(activity))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * The activity passed here is captured by the client's interceptor and used later to show the
     * session dialog from any response.
     */
    fun createDCApiService(activity: Activity): ApiService =
        getRetrofitDC(activity).create(ApiService::class.java)

    fun createAssessmentsService(activity: Activity): ApiService =
        getRetrofitAssessments(activity).create(ApiService::class.java)

    fun createUAMApiService(activity: Activity): ApiService =
        getRetrofitUAM(activity).create(ApiService::class.java)

    fun createLiveClassesApiService(activity: Activity): ApiService =
        getRetrofitLiveClasses(activity).create(ApiService::class.java)

    fun createOMSApiService(activity: Activity?): ApiService =
        getRetrofitOMS(activity).create(ApiService::class.java)


    /**
     * For example, an empty token with stored login data holding accessToken "abc" gives "abc".
     * With no login data or a null accessToken it gives "", so the header is sent as "Bearer "
     * with no token.
     */
    private fun getAccessToken(): String {
        var accessToken = ""
        if (token.isEmpty()) {
            val loginData = SecureSharedPreference.getLoginData()
            if(loginData!=null) {
                val loginToken = loginData.accessToken
                if (loginToken != null) {
                    accessToken = loginToken
                }
            }

        } else {
            accessToken = token
        }
        return accessToken
    }
    /**
     * Uses 60-second connect, read and write timeouts. The logging interceptor is added before the
     * header interceptor, so it runs first.
     */
    private fun provideHttpClient(activity: Activity): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        return OkHttpClient().newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor { chain ->

                val original = chain.request()
                getHeaderInterceptor()

                // header() replaces any existing value, so an Authorization header set by
                // ApiService is overwritten here.
                val requestBuilder = original.newBuilder()
                    .header("Authorization", "Bearer " + getAccessToken())
                requestBuilder.header(HEADER_KEY, HEADER_VALUE)
                requestBuilder.header("Accept", "application/json")
                requestBuilder.header(HEADER_KEY1, HEADER_VALUE1)
                requestBuilder.method(original.method, original.body)
                val request = requestBuilder.build()
                val response = chain.proceed(request)

                // isSuccessful covers 2xx codes, so only those bodies are buffered.
                if (response.isSuccessful) {
                    // The body is read once here, so it is re-wrapped for the caller
                    val body = response.body?.string()
                    // The rebuilt response carries the whole buffered string with the original
                    // content type, so the full body sits in memory.
                    return@addInterceptor response.newBuilder()
                        .body(
                            body!!.toResponseBody(response.body?.contentType())
                        )
                        .build()
                } else if (response.code == 401) {

                    // The dialog needs the main thread, while the interceptor can run on an OkHttp
                    // worker thread. The 401 response is still returned, so the caller also sees
                    // the failure.
                    Handler(Looper.getMainLooper()).post {
                        val message = activity.getString(R.string.logout_message)
                        showSessionExpireAlertDialog(activity, message)
                    }
                }
                // Non-2xx responses pass through with their bodies unread.
                response
            }.build()
    }

    /**
     * Uses 30-second timeouts and treats both 403 and 401 as an expired session.
     */
    private fun provideHttpClientOMS(activity: Activity?): OkHttpClient {

        val interceptor = HttpLoggingInterceptor()
        return OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor { chain ->

                val original = chain.request()
                getHeaderInterceptor()

                val requestBuilder = original.newBuilder()
                    .header("Authorization", "Bearer " + getAccessToken())
                requestBuilder.header(HEADER_KEY, HEADER_VALUE)
                requestBuilder.header("Accept", "application/json")
                requestBuilder.header(HEADER_KEY1, HEADER_VALUE1)
                requestBuilder.method(original.method, original.body)
                val request = requestBuilder.build()
                val response = chain.proceed(request)

                if (response.isSuccessful) {
                    // The body is read once here, so it is re-wrapped for the caller
                    val body = response.body?.string()
                    return@addInterceptor response.newBuilder()
                        .body(
                            body!!.toResponseBody(response.body?.contentType())
                        )
                        .build()


                } else if (response.code == 403) {
                    // With a null activity no dialog is shown, but the 403 response is still
                    // returned.
                    if (activity != null) {
                        Handler(Looper.getMainLooper()).post {
                            val message = activity.getString(R.string.logout_message)
                            showSessionExpireAlertDialog(
                                activity,
                                message
                            )
                        }
                    }
                } else if (response.code == 401) {
                    // The same rule applies for 401: nothing is shown without an activity.
                    if (activity != null) {
                        Handler(Looper.getMainLooper()).post {
                            val message = activity.getString(R.string.logout_message)
                            showSessionExpireAlertDialog(
                                activity,
                                message
                            )
                        }
                    }
                }
                // Other non-2xx responses come back unchanged.
                response


            }.build()

    }

    /**
     * Returns an interceptor that also sets a JSON Content-Type, with the token looked up each
     * time a request passes through it.
     */
    private fun getHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
                .newBuilder()
                .header(HEADER_KEY, HEADER_VALUE)
                .header(HEADER_KEY1, HEADER_VALUE1)
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer ${getAccessToken()}")
                .build()
            chain.proceed(request)
        }
    }
}
