/*
 * Checks that building the rewatch view model requests the user's recommended recordings by its
 * own accord, and that a progress event becomes a PUT with the watched seconds as JSON. The view
 * model reads its ids from the same shared preferences the test fills first, so the writes must
 * precede construction. Two replies are queued in the order the requests are expected: a
 * recommendations list with an empty data array, then an empty body for the progress update. The
 * test waits on state and request counts instead of sleeping, then inspects the requests the
 * backend's server recorded.
 */
package apps.sellaro.lms.liveClasses

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.liveClasses.rewatch.data.VideoPlayerRepositoryImpl
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoProgressRequest
import apps.sellaro.lms.liveClasses.rewatch.domain.usecase.GetVideoRecommendationsUsecase
import apps.sellaro.lms.liveClasses.rewatch.domain.usecase.UpdateVideoProgressUsecase
import apps.sellaro.lms.liveClasses.rewatch.domain.usecase.VideoPlayerUsecase
import apps.sellaro.lms.liveClasses.rewatch.domain.usecase.VideoWatchDurationUsecase
import apps.sellaro.lms.liveClasses.rewatch.presentation.VideoPlayerEvents
import apps.sellaro.lms.liveClasses.rewatch.presentation.VideoViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 44: the player loads the recordings recommended to the user and reports how far a recording was watched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewatchTest {
    @Test
    fun recommendationsAreLoadedAndProgressIsReported() {
        val backend = Backend(json("""{"data":[]}"""), json(""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // commit() completes the write before returning, so both keys are in place when the view
        // model reads them during construction.
        prefs.edit().putString("adm_no", "A42").putInt("user_id", 12).commit()
        val repository = VideoPlayerRepositoryImpl(backend.api(LiveClassesApi::class.java))
        val vm = VideoViewModel(VideoPlayerUsecase(GetVideoRecommendationsUsecase(repository), VideoWatchDurationUsecase(repository),
            UpdateVideoProgressUsecase(repository)), prefs)
        // No event is sent before this wait, so the recommendations request must come from
        // building the view model.
        idleUntil { vm.videoRecommenmdationsState.value.videoRecommendationsResponse != null }
        assertEquals(false, vm.videoRecommenmdationsState.value.isLoading)
        // The recommendations path carries the stored user_id 12, not the admission number A42;
        // A42 reaches the server only through the progress event below.
        assertEquals("/api/v1/students/12/recomendedClasses", backend.path())
        vm.onEvent(VideoPlayerEvents.UpdateVideoProgressRequest("A42", "c9", VideoProgressRequest(59, "v3", false)))
        // Waiting for the second request means the progress call has reached the server, not just
        // that the event was queued.
        idleUntil { backend.server.requestCount == 2 }
        assertEquals(2, backend.server.requestCount)
        // The recommendations request was already read through backend.path(), so the next request
        // taken here is the progress PUT.
        val request = backend.server.takeRequest()
        assertEquals("PUT /api/v1/students/A42/c9/videoprogress", "${request.method} ${request.path}")
        // This is an exact string match, so the field order (duration, videoId, isCompleted) and
        // the absence of spaces are part of the check.
        assertEquals("""{"duration":59,"videoId":"v3","isCompleted":false}""", request.body.readUtf8())
    }
}
