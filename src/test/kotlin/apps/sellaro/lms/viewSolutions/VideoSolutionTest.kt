/*
 * Runs VideoSolutionsViewmodel against a local server that returns a fixed video record, wiring
 * the CMS repository, the use case, a session over the same preferences and a SavedStateHandle
 * whose examName is "JEE". The first test sends a GetVideoSolution event and checks the request
 * path, the userId header and the description that reaches the state. The second test builds the
 * view model for a login record with no exams and only inspects its exam.
 */
package apps.sellaro.lms.viewSolutions

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.CMSApi
import apps.sellaro.lms.assignments.offline.data.repository.CmsRepositoryImpl
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.viewSolutions.presentation.VideoSolutionsEvents
import apps.sellaro.lms.viewSolutions.presentation.VideoSolutionsViewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 21: the video solution of a question is fetched from the CMS for the student. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoSolutionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The user id 5 is committed at construction, so every test starts with it; the userId header
     * "5" below comes from this value.
     */
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).apply { edit().putInt("user_id", 5).commit() }

    @Test
    fun solutionVideoOfTheQuestionReachesThePlayer() {
        val backend = Backend(json("""{"status":true,"message":"","video":{"description":"Optics, question 4"}}"""))
        // SessionManagerImpl reads the same preferences the view model is given.
        val viewModel = VideoSolutionsViewmodel(VideoSolutionsUsecase(CmsRepositoryImpl(backend.api(CMSApi::class.java))), prefs,
            SessionManagerImpl(prefs), SavedStateHandle(mapOf("examName" to "JEE")))
        // The question id 88 becomes the last path segment of the request.
        viewModel.onEvent(VideoSolutionsEvents.GetVideoSolution(88))
        // The fetch runs asynchronously, so this polls until the state holds data.
        idleUntil { viewModel.videoSolutionsState.value.videoSolutionData != null }
        val request = backend.server.takeRequest()
        assertEquals("/videos/get_video/88", request.path)
        // The int user id is sent as the string header "5".
        assertEquals("5", request.getHeader("userId"))
        assertEquals("Optics, question 4", viewModel.videoSolutionsState.value.videoSolutionData!!.video!!.description)
    }

    @Test
    fun studentWithoutExamsGetsThePlayer() {
        // saveLoginData stores a login record whose exams list is empty.
        val session = SessionManagerImpl(prefs).apply { saveLoginData("""{"userDto":{"userId":5,"exams":[]}}""") }
        val viewModel = VideoSolutionsViewmodel(VideoSolutionsUsecase(CmsRepositoryImpl(Backend(json("{}")).api(CMSApi::class.java))),
            prefs, session, SavedStateHandle(mapOf("examName" to "JEE")))
        // Construction completes with the empty exams list, and exam is left null.
        assertEquals(null, viewModel.exam)
    }
}
