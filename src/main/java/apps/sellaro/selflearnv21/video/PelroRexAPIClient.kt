/*
 * Builds a Retrofit instance from an injected base URL, Gson and OkHttpClient. It adds a Gson
 * converter for bodies and a coroutine call adapter, so service methods can return Deferred
 * results. Each call builds a new instance.
 */
package apps.sellaro.selflearnv21.video

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PelroRexAPIClient(
    private val baseUrl: String,
    private val factory: Gson,
    private val client: OkHttpClient
) {
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(factory))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
    }
}
