/*
 * Builds Retrofit clients for the AI service. createAIApiService creates a new Retrofit and
 * OkHttpClient for the given activity on every call, with a fixed base URL and a Gson converter.
 * The client's inline interceptor adds bearer-token, tenant, platform and Accept headers to each
 * request and buffers successful bodies. On a 401 it posts a session-expiry dialog to the main
 * thread, using the activity captured when the client was built. The token fields are global state
 * read on every request, so changing them affects later calls from services that were already
 * built.
 */
package com.sellaro.doubt.presentation.aiservice.data.api

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.sellaro.doubt.R
import com.sellaro.doubt.utils.showSessionExpireAlertDialogToDashboard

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

object AIRetrofitBuilder {

    private const val HEADER_KEY = "X-Tenant"
    private const val HEADER_VALUE = "srichaitanya"
    private const val HEADER_KEY1 = "X-Platform"
    private const val HEADER_VALUE1 = "android"

    var token = ""
    var mStaticToken = ""
    private fun getRetrofitAI(context: Activity): Retrofit {

        return Retrofit.Builder()
            .baseUrl("https://doubtsai.example/apis/")
            .client(provideHttpClientAI(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    }

    fun createAIApiService(activity: Activity): AIApiService {
        return getRetrofitAI(activity).create(AIApiService::class.java)
    }

    /**
     * Picks the token for each request: token when it is non-empty, otherwise mStaticToken.
     */
    private fun getAccessToken() = if (token.isEmpty()) mStaticToken else token

    private fun provideHttpClientAI(activity: Activity): OkHttpClient {
        val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        // All three timeouts are 180 seconds, so a stalled AI reply can keep a request open for up
        // to three minutes in each phase.
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .connectTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor { chain ->
                val newRequest = chain.request()
                getHeaderInterceptorAi()
                var builder: Request.Builder =
                    newRequest.newBuilder()
                        .header("Authorization", "Bearer ${getAccessToken()}")
                builder.header(HEADER_KEY, HEADER_VALUE)
                builder.header("Accept", "application/json")
                builder.header(HEADER_KEY1, HEADER_VALUE1)
                builder.method(newRequest.method, newRequest.body)
                val response = chain.proceed(
                    builder.build()
                )
                if (response.isSuccessful) {
                    // string() reads and closes the whole body, so a new body is built from that
                    // text with the original content type. For the streaming Call this means the
                    // full reply is held in memory before the caller gets it.
                    val responseStringBody = response.body!!.string()
                    response.newBuilder()
                        .body(
                            responseStringBody
                                .toResponseBody(response.body?.contentType())
                        )
                        .build()
                } else {
                    val responsecode = response.code
                    if (responsecode == 401){
                        // Show the session expiry dialog on the main thread
                        Handler(Looper.getMainLooper())
                            .post {
                                // Skipping a finishing activity avoids showing a dialog on a
                                // window that is being torn down.
                                if (!activity.isFinishing){
                                    var errorMessage = activity.getString(R.string.please_try_again_message)
                                    showSessionExpireAlertDialogToDashboard(activity, errorMessage)
                                }
                            }
                    }
                    // The non-2xx response is returned unchanged, so suspend service methods still
                    // throw HttpException to their callers.
                    response
                }
            }
            .build()
        return okHttpClient
    }

    private fun getHeaderInterceptorAi() = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_KEY, HEADER_VALUE)
                .header(HEADER_KEY1, HEADER_VALUE1)
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer ${getAccessToken()}").build()
        )
    }



    fun Request.getCurl(): String {
        //get curl for log
        val request = this

        val method = request.method
        val body = request.body
        // Builds a one-line curl command; for example, a GET with one header gives curl -X GET
        // "url" -H "Name: value". A body is added only when it has a content type.
        var curl = "curl -X $method \"${request.url}\" "
        for (header in request.headers.names())
            curl += "-H \"$header: ${request.header(header)}\" "


        if (body?.contentType() != null) {
            val buffer = Buffer()
            // writeTo copies the body into a local buffer so it can be read back as UTF-8 text for
            // the -d argument.
            body.writeTo(buffer)
            val charset = Charset.forName("UTF-8")
            curl += "-d '${buffer.readString(charset)}'"
        }
        return curl
    }
}
