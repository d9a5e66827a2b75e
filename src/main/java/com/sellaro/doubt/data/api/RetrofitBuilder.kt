/*
 * Builds Retrofit ApiService instances for several backend hosts, and every one of them shares the
 * same OkHttp client setup. Each public create method calls a private getRetrofit builder for its
 * base URL. That builder calls provideHttpClient for a fresh client with 100-second timeouts, a
 * logging interceptor and a header interceptor. The header interceptor adds tenant, platform,
 * Accept and bearer headers to every request and reads the token field when each request is sent.
 * That field must therefore be set before requests go out, but it does not need to be set before
 * the service is created. getCurl renders a request as a curl command line.
 */
package com.sellaro.doubt.data.api

import android.app.Activity
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    private const val HEADER_KEY = "X-Tenant"
    private const val HEADER_VALUE = "demo-tenant"
    private const val HEADER_KEY1 = "X-Platform"
    private const val HEADER_VALUE1 = "android"

    var token = ""
    /**
     * Source of the bearer value in the Authorization header, read on every request, so changing
     * it also affects services that were already created.
     */
    var mStaticToken : String = ""

    /**
     * The getRetrofit builders differ only in base URL; each call builds a new Retrofit and a new
     * OkHttpClient, so nothing is cached between calls.
     */
    private fun getRetrofitUAM(activity: Activity): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://api.edu-platform.example/") //UAM API base URL
            .client(provideHttpClient(activity))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private fun getRetrofitDC(context: Activity): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://dcapi.edu-platform.example/apis/")
            .client(provideHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private fun getRetrofitOMS(context: Activity): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://omsapi.edu-platform.example/")
            .client(provideHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()


    /**
     * Same host as getRetrofitOMS, so createOMSApiService and createOMSApiServiceDoubts send
     * requests to the same base URL.
     */
    private fun getRetrofitDoubtsOMS(context: Activity): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://omsapi.edu-platform.example/")
            .client(provideHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private fun getRetrofitDoubtsQB(context: Activity): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://qb-gateway.edu-platform.example/api/")
            .client(provideHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()



    private fun getRetrofitDoubtsQBRAG(context: Activity): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://rag-service.edu-platform.example/api/")
            .client(provideHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private fun getRetrofitDoubtsNewQB(context: Activity): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://newqbapi.edu-platform.example")
            .client(provideHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private fun getRetrofitMyActivity(context: Activity): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://myactivityapi.edu-platform.example/")
            .client(provideHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Every create method returns the same ApiService interface, so only the base URL decides
     * which server receives a given endpoint call.
     */
    fun createDCApiService(activity: Activity): ApiService {
        return getRetrofitDC(activity).create(ApiService::class.java)
    }

    fun createUAMApiService(activity: Activity): ApiService {
        return getRetrofitUAM(activity).create(ApiService::class.java)
    }

    fun createOMSApiService(activity: Activity): ApiService {
        return getRetrofitOMS(activity).create(ApiService::class.java)
    }

    fun createOMSApiServiceDoubts(activity: Activity): ApiService {
        return getRetrofitDoubtsOMS(activity).create(ApiService::class.java)
    }

    fun createQBApiServiceDoubts(activity: Activity): ApiService {
        return getRetrofitDoubtsQB(activity).create(ApiService::class.java)
    }

    fun createRAGQBApiServiceDoubts(activity: Activity): ApiService {
        return getRetrofitDoubtsQBRAG(activity).create(ApiService::class.java)
    }

    fun createNewQBApiServiceDoubts(activity: Activity): ApiService {
        return getRetrofitDoubtsNewQB(activity).create(ApiService::class.java)
    }

    fun createMyActivityService(activity: Activity): ApiService {
        return getRetrofitMyActivity(activity).create(ApiService::class.java)
    }

    /**
     * Both branches return mStaticToken, so the bearer value is whatever mStaticToken holds at
     * send time; if it is empty, the header holds only the word Bearer.
     */
    private fun getAccessToken(): String {
        if(token.length == 0)
            return mStaticToken
        return mStaticToken
    }

    /**
     * Interceptors run in the order they are added, so the logging interceptor sees the request
     * before the headers below are set, and it sees the response after its body has been rebuilt.
     */
    private fun provideHttpClient(activity: Activity): OkHttpClient {

        val httpLoggingInterceptor = HttpLoggingInterceptor()

        return OkHttpClient().newBuilder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor { chain ->
                val original = chain.request()
                getHeaderInterceptor()

                // header() replaces any value the caller already set under the same name, so these
                // four headers override per-call values.
                val requestBuilder = original.newBuilder()
                    .header("Authorization", "Bearer ${getAccessToken()}")
                    .header(HEADER_KEY, HEADER_VALUE)
                    .header("Accept", "application/json")
                    .header(HEADER_KEY1, HEADER_VALUE1)
                    .method(original.method, original.body)

                val request = requestBuilder.build()

                // Sending Request to the server
                val response = chain.proceed(request)

                // Re-build response
                if (response.isSuccessful) {
                    // string() reads the whole body into memory and closes it, so the response is
                    // returned with a new body built from that text and the original content type.
                    val rawJson = response.body!!.string()
                    return@addInterceptor response.newBuilder()
                        .body(
                            rawJson.toResponseBody(response.body?.contentType())
                        )
                        .build()
                } else
                    return@addInterceptor response

            }
            .build()
    }

    /**
     * Builds a one-line curl command from the method, the quoted URL, one -H per header name and a
     * -d part. Headers that share a name appear once, with the value header() returns for that
     * name. For a GET with header X: 1 the result is curl -X GET "url" -H "X: 1" followed by a
     * trailing space.
     */
    fun Request.getCurl(): String {
        val builder = this.body
        var curl = "curl -X $method \"${url}\" "
        //headers
        headers.names().forEach {
            curl += "-H \"$it: ${header(it)}\" "
        }

        // The body is added only when it has a content type; requests without a body produce just
        // the method, URL and headers.
        if (builder?.contentType() != null) {
            val blob = Buffer()
            builder.writeTo(blob)
            // The body bytes are copied into a Buffer and read back as UTF-8 text for the -d
            // argument.
            val args = blob.readString(Charset.forName("UTF-8"))
            curl += "-d '$args'"
        }
        return curl
    }

    /**
     * Returns an interceptor that sets the tenant, platform, JSON Content-Type and bearer headers,
     * and it reads the token as each request passes through.
     */
    private fun getHeaderInterceptor() = Interceptor { chain ->
        val original = chain.request()
        val request = original.newBuilder()
            .header(HEADER_KEY, HEADER_VALUE)
            .header(HEADER_KEY1, HEADER_VALUE1)
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer ${getAccessToken()}")
            .build()
        chain.proceed(request)
    }
}
