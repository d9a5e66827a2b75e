package apps.sellaro.lms.assignments

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assignments.score.data.HwScoreRepositoryImpl
import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel
import apps.sellaro.lms.assignments.score.domain.usecases.GetScoreUseCase
import apps.sellaro.lms.assignments.score.presentation.ScoreEvents
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 40: the score of the assignment the route names is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssignmentScoreTest {
    @Test
    fun scoreOfTheRoutesAssignmentIsShown() {
        val backend = Backend(json("""{"score":"18","totalMarks":"20","detailReport":true}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val vm = GetScoreViewModel(SavedStateHandle(mapOf("studentAssignmentId" to 77, "assignmentName" to "Homework 3")), prefs,
            GetScoreUseCase(HwScoreRepositoryImpl(backend.api(LMSApi::class.java))))
        vm.onEvent(ScoreEvents.GetScore)
        idleUntil { vm.scoreUIState.value.result != null }
        assertEquals("18", vm.scoreUIState.value.result!!.score)
        val url = backend.server.takeRequest().requestUrl!!
        assertEquals("/v1/homework/getStudentAssignmentScore", url.encodedPath)
        assertEquals("77", url.queryParameter("studentAssignmentId"))
    }
}
