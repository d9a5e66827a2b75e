/*
 * Checks the join sequence for a live class: a token event sends the meeting id and yields a
 * signature, then a join event reports the student's status for the class. Two replies are queued
 * in call order: a signature payload, then an empty object. The view model takes the student from
 * user_id in the shared preferences, which the test writes before constructing it.
 */
package apps.sellaro.lms.liveClasses

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.liveClasses.zoom.data.ZoomRepositoryImpl
import apps.sellaro.lms.liveClasses.zoom.domain.usecase.ZoomJwtUseCases
import apps.sellaro.lms.liveClasses.zoom.domain.usecase.ZoomUsecases
import apps.sellaro.lms.liveClasses.zoom.presentation.ZoomEvents
import apps.sellaro.lms.liveClasses.zoom.presentation.ZoomViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 43: joining a live class signs the meeting, then marks the student joined in the class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoomJoinTest {
    @Test
    fun meetingIsSignedAndTheStudentMarkedJoined() {
        // The first reply's data object supplies the signature that the observer below expects to
        // see.
        val backend = Backend(json("""{"code":"OK","statusCode":200,"data":{"signature":"sig","apiKey":"key"}}"""), json("{}"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        prefs.edit().putInt("user_id", 77).commit()
        val repository = ZoomRepositoryImpl(backend.api(LiveClassesApi::class.java))
        val vm = ZoomViewModel(ZoomUsecases(repository), ZoomJwtUseCases(repository), prefs)
        var signature: String? = null
        // observeForever needs no lifecycle owner, so the LiveData delivers to this test observer
        // without an activity; a null value leaves signature null and the wait keeps going.
        vm.jwtData.observeForever { signature = it?.signature }
        vm.onEvent(ZoomEvents.GetZoomJwtToken("m-5"))
        idleUntil { signature != null }
        assertEquals("sig", signature)
        // The meeting id travels as a request header, not in the path or body.
        assertEquals("m-5", backend.server.takeRequest().getHeader("meeting-id"))
        // The first argument does not reach the request: the path below holds the preferences'
        // user_id 77 in its place, and the status goes in as a query parameter.
        vm.onEvent(ZoomEvents.UpdateStudentJoinOrLeaveClass("ignored", "c7", "JOINED"))
        idleUntil { backend.server.requestCount == 2 }
        assertEquals("/api/v1/students/77/class/c7?status=JOINED", backend.path())
    }
}
