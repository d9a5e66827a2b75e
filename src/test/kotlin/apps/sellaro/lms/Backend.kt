/*
 * Test helpers that put a MockWebServer in place of the backend. A Backend queues its canned
 * responses in the given order and builds Retrofit API interfaces, with Gson conversion, against
 * the server's base URL. It reads recorded requests back one per call, in arrival order. idleUntil
 * pumps the main looper so view-model coroutines move on, and notificationsViewModels wires the
 * notifications view models by hand onto such a server.
 */
package apps.sellaro.lms

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.apis.KafkaApi
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.notifications.data.NotificationsRepositoryImpl
import apps.sellaro.lms.notifications.domain.usecase.GetNotificationsUsecse
import apps.sellaro.lms.notifications.domain.usecase.NotificationsUsecase
import apps.sellaro.lms.notifications.domain.usecase.ReadAllNotificationsUsecase
import apps.sellaro.lms.notifications.domain.usecase.ReadNotificationByIdUsecase
import apps.sellaro.lms.notifications.domain.usecase.SaveFirebaseTokenUsecase
import apps.sellaro.lms.notifications.presentation.NotificationsViewModel
import apps.sellaro.lms.utils.UserDataViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A local server in place of a backend, with the app's Retrofit API interface built on it as its DI module does. */
class Backend(vararg bodies: MockResponse) {
    /**
     * Responses are served one per request, in the order passed.
     */
    val server = MockWebServer().apply { bodies.forEach { enqueue(it) } }

    fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(type)

    /**
     * takeRequest blocks until a request arrives and consumes it, so path and body each read a
     * different, successive request.
     */
    fun path(): String = server.takeRequest().path!!

    fun body(): String = server.takeRequest().body.readUtf8()
}

fun json(body: String, code: Int = 200): MockResponse = MockResponse().setResponseCode(code).setBody(body)

/** Runs the main looper (view model coroutines) until [done] holds or 10 s pass. */
fun idleUntil(done: () -> Boolean) {
    // Reaching the deadline just ends the wait; the caller's assertion reports whether the
    // condition held.
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        // The short sleep gives off-thread work, such as a network call, time to post its result
        // back before the next idle.
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
    }
}

/** The notifications list's view models (of student A42) on [backend], in a store as Hilt would give them. */
fun notificationsViewModels(backend: Backend): ViewModelStoreOwner {
    val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    prefs.edit().putString("adm_no", "A42").commit()
    val repository = NotificationsRepositoryImpl(backend.api(KafkaApi::class.java))
    val models = listOf(NotificationsViewModel(NotificationsUsecase(SaveFirebaseTokenUsecase(repository), GetNotificationsUsecse(repository),
        ReadNotificationByIdUsecase(repository), ReadAllNotificationsUsecase(repository)), prefs), UserDataViewModel(prefs, SessionManagerImpl(prefs)))
    // Asking the provider for each model's class stores it; the factory hands back the prebuilt
    // instance of that class, so later lookups through the returned owner find these same objects.
    val store = ViewModelStore().also { store ->
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first(modelClass::isInstance) as T
        }
        models.forEach { ViewModelProvider(store, factory)[it.javaClass] }
    }
    return object : ViewModelStoreOwner { override val viewModelStore = store }
}
