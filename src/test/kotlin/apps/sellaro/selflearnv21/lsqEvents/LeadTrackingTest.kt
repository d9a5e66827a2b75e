/*
 * Drives LSqViewModel through a real SessionManagerImpl, which reads stored login, subject,
 * chapter and lead-tracking settings, against a backend that answers "true". The same view model
 * is called twice. With the switch off, no request may reach the server. With it on, exactly one
 * tracking request must carry the stored token, product, tenant and page headers, plus a body
 * built from the subject and chapter names.
 */
package apps.sellaro.selflearnv21.lsqEvents

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.selflearnv21.api.UAMAuthApi
import apps.sellaro.selflearnv21.session.SessionManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 74: opening flashcards is tracked for the lead only while the stored lead-tracking settings turn it on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeadTrackingTest {
    @Test
    fun flashcardEventIsTrackedOnlyWhenSwitchedOn() {
        val backend = Backend(json("true"))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)
        // userId 77 from login_data becomes the path segment in /api/tracking/77/userTracking, and
        // accessToken is sent unchanged as the Authorization header.
        prefs.edit().putString("login_data", """{"accessToken":"tok","userDto":{"userId":77}}""").putString("subject_name", "Physics")
            .putString("chapter_name", "Optics").putString(SessionManagerImpl.LSQ_EVENTS, """{"lsq_event":false}""").commit()
        val vm = LSqViewModel(SessionManagerImpl(prefs), LSQRepository(backend.api(UAMAuthApi::class.java)))
        vm.lsqPelroRexFlashCardsEvent()
        // A fixed sleep is used here because there is nothing to wait for when no request should
        // be sent. It gives a stray request time to arrive before the count is checked.
        Thread.sleep(300)
        assertEquals(0, backend.server.requestCount)
        // The switch is turned on in the same preferences with no new view model, so the second
        // call must read the setting again.
        prefs.edit().putString(SessionManagerImpl.LSQ_EVENTS, """{"lsq_event":true,"productId":5,"xtenent":"t1"}""").commit()
        vm.lsqPelroRexFlashCardsEvent()
        idleUntil { backend.server.requestCount == 1 }
        assertEquals(1, backend.server.requestCount)
        // The server kept the request, so its headers and body can be checked after the call.
        val request = backend.server.takeRequest()
        assertEquals("/api/tracking/77/userTracking", request.path)
        assertEquals(listOf("tok", "5", "t1", "Act_Self_Learn_Flashcards"),
            listOf(request.getHeader("Authorization"), request.getHeader("X-Product"), request.getHeader("x-tenant"), request.getHeader("X-Page")))
        // The whole body is compared as one string, so key order and the LSQ_CUSTOM_EVENTS landing
        // page are part of the check.
        assertEquals("""{"data":{"flashcard_subject":"Physics","flashcard_chapter":"Optics"},"landingPage":"LSQ_CUSTOM_EVENTS"}""", request.body.readUtf8())
    }
}
