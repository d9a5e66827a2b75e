/*
 * Declares Retrofit calls that save a push token and read the server time. They return Call
 * objects, which the caller must execute or enqueue. The companion object builds a ready client in
 * two ways: create targets the notifications host, and createLmsInterface targets the LMS host,
 * with the setup otherwise identical.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.notifications.domain.modal.SaveFirebaseTokenRequest
import apps.sellaro.lms.unixTimeStamp.domain.model.ServerTimeResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ILApiInterface {

    @POST("v1/firebase/save/token")
    @Headers("tenant:srichaitanya")
    fun saveFirebaseToken(@Body saveFirebaseTokenRequest: SaveFirebaseTokenRequest): Call<Unit>

    /**
     * The leading slash makes this path resolve at the host root and ignore any path on the base
     * URL.
     */
    @GET("/v1/student/getUnixTime")
    fun studentServerTime(): Call<ServerTimeResponse>

    companion object {
        // Each call builds a fresh OkHttpClient and Retrofit, so separate results share no
        // connection pool or threads.
        fun create(): ILApiInterface {
            val interceptor = HttpLoggingInterceptor()
            // BASIC logs only the request and response lines, not their headers or bodies.
            interceptor.level= HttpLoggingInterceptor.Level.BASIC
            // The connect and read phases each wait up to 60 seconds before the call fails.
            val client= OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build()

            // Gson turns the request body into JSON and decodes each response into the declared
            // type.
            val retrofit= Retrofit.Builder()
                .baseUrl("https://notifications.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
            return retrofit.create(ILApiInterface::class.java)
        }

        fun createLmsInterface(): ILApiInterface {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level= HttpLoggingInterceptor.Level.BASIC
            val client= OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build()

            val retrofit= Retrofit.Builder()
                .baseUrl("https://lms.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
            return retrofit.create(ILApiInterface::class.java)
        }
    }

}
