package apps.sellaro.lms

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A local server in place of a backend, with the app's Retrofit API interface built on it as its DI module does. */
class Backend(vararg bodies: MockResponse) {
    val server = MockWebServer().apply { bodies.forEach { enqueue(it) } }

    fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(type)

    fun path(): String = server.takeRequest().path!!

    fun body(): String = server.takeRequest().body.readUtf8()
}

fun json(body: String, code: Int = 200): MockResponse = MockResponse().setResponseCode(code).setBody(body)

/** Runs the main looper (view model coroutines) until [done] holds or 10 s pass. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
    }
}
