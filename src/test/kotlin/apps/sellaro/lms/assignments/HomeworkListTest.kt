/*
 * Checks that AssignmentsViewModel merges paged homework lists without duplicates. Two replies are
 * queued, page 1 with homework 1 and 2 and page 2 with 2 and 3, and GetAssignments is sent once
 * per page. After each one the test waits for the list to grow. It then checks the merged ids, the
 * derived subject list and the first request's path and body.
 */
package apps.sellaro.lms.assignments

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.CQApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assignments.offline.data.repository.AssignmentRepositoryImpl
import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsEvent
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.cq.data.CqRepositoryImpl
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 37: the homework list loads page by page; a later page adds only homework not listed yet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeworkListTest {
    @Test
    fun laterPageAddsOnlyNewHomework() {
        // Homework 2 is in both pages, so merging must give 1, 2, 3 rather than four entries.
        val backend = Backend(json("""{"status":true,"homeworks":[{"homeworkId":1,"subjectName":"Physics"},{"homeworkId":2,"subjectName":"Maths"}]}"""),
            json("""{"status":true,"homeworks":[{"homeworkId":2,"subjectName":"Maths"},{"homeworkId":3,"subjectName":"Physics"}]}"""))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // WorkManager is initialized before the view model is built.
        WorkManager.initialize(app, Configuration.Builder().build())
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val lms = backend.api(LMSApi::class.java)
        val vm = AssignmentsViewModel(app, prefs, SessionManagerImpl(prefs), AssignmentRepositoryImpl(lms, prefs),
            CqRepositoryImpl(backend.api(CQApi::class.java)), SavedStateHandle())
        vm.onEvent(AssignmentsEvent.GetAssignments(HomeWorkRequest("A42", "ALL", pageNumber = 1, pageSize = "10")))
        idleUntil { vm.state.value.assignments.size == 2 }
        vm.onEvent(AssignmentsEvent.GetAssignments(HomeWorkRequest("A42", "ALL", pageNumber = 2, pageSize = "10")))
        // Waits for growth past the first page rather than a count of 3, so a merge that kept the
        // duplicate would fail on the list check below.
        idleUntil { vm.state.value.assignments.size > 2 }
        assertEquals(listOf(1, 2, 3), vm.state.value.assignments.map { it.homeworkId })
        // "Select All" comes first; Maths precedes Physics even though Physics arrives first, so
        // the subjects are not kept in arrival order.
        assertEquals(listOf("Select All", "Maths", "Physics"), vm.subjectList.map { it.subjectName })
        // The first recorded request is page 1's.
        val first = backend.server.takeRequest()
        assertEquals("/v2.1/homework/getStudentHomeworkList", first.path)
        // The HomeWorkRequest's admission number and status must be serialized into the JSON body.
        assertTrue(first.body.readUtf8().contains(""""admNo":"A42","status":"ALL""""))
    }
}
