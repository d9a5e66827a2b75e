/*
 * Drives AssignmentsViewModel's upload event against Backend and checks both the requests it sends
 * and the state it ends in. upload() prepares each test the same way: it resets and initializes
 * WorkManager, stores admission number A42 in shared_pref, writes a small file into the cache
 * directory, and sends one picked file for assignment 7. The success test expects two recorded
 * requests in order, the multipart upload and then a reload of the homework list. The refusal test
 * answers with a 400 plain text body and checks only that loading ends.
 */
package apps.sellaro.lms.assignments.offline

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.CQApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assignments.offline.data.repository.AssignmentRepositoryImpl
import apps.sellaro.lms.assignments.offline.domain.model.AssignmentUploadedFile
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsEvent
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.cq.data.CqRepositoryImpl
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 37: an answer sheet picked on an attachment homework is uploaded, then the homework list is loaded again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeworkUploadTest {
    /** WorkManager lives on in the shared sandbox; a later test may initialize it again. */
    @After
    fun releaseWorkManager() = WorkManagerImpl.setDelegate(null)

    /** Picks an answer sheet on homework 7 and uploads it. */
    private fun upload(backend: Backend): AssignmentsViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // commit() writes synchronously, so A42 is stored before the view model exists. The test
        // expects it back as admNo in the upload URL and in the reload body.
        prefs.edit().putString("adm_no", "A42").commit()
        val vm = AssignmentsViewModel(app, prefs, SessionManagerImpl(prefs), AssignmentRepositoryImpl(backend.api(LMSApi::class.java), prefs),
            CqRepositoryImpl(backend.api(CQApi::class.java)), SavedStateHandle())
        // The text page one is what the test later looks for in the multipart body.
        val sheet = File(app.cacheDir, "answers.jpg").apply { writeText("page one") }
        // The part's expected filename is Physics_homework.jpg, the picked entry's name, not
        // answers.jpg, the name of the file on disk.
        val picked = AssignmentUploadedFile(fileCreatedOn = "", fileName = "Physics_homework.jpg", fileSize = 0, fileType = "jpg",
            fileUpdatedOn = "", homeworkID = 1, assignmentID = 7, uri = Uri.fromFile(sheet))
        // The test expects this event to produce stuAssignmentId=7&isEdit=false in the upload URL.
        vm.onEvent(AssignmentsEvent.UploadAssignment(7, false, listOf(picked)))
        return vm
    }

    @Test
    fun pickedAnswerSheetIsUploadedAndTheListReloaded() {
        // Two queued replies: the first answers the upload, the second answers the reload with
        // homework 1 marked COMPLETED.
        val backend = Backend(json("""{"name":"Worksheet","subject":"Physics","assignmentId":7,"homeworkId":1,"assignmentUploadedFiles":[]}"""),
            json("""{"status":true,"homeworks":[{"homeworkId":1,"subjectName":"Physics","status":"COMPLETED","studentAssignmentId":7}]}"""))
        val vm = upload(backend)
        // Waits for the reloaded list to reach state. single() then also requires that the list
        // holds exactly one homework.
        idleUntil { vm.state.value.assignments.isNotEmpty() }
        assertEquals("COMPLETED", vm.state.value.assignments.single().status)
        // The first recorded request is the upload.
        val upload = backend.server.takeRequest()
        assertEquals("/v1/homework/uploadStudentHomework?admNo=A42&stuAssignmentId=7&isEdit=false", upload.path)
        val body = upload.body.readUtf8()
        assertTrue(body.contains("name=\"file[]\"; filename=\"Physics_homework.jpg\"") && body.contains("page one"))
        // The second recorded request is the reload, whose JSON body carries the stored admission
        // number and status ALL.
        assertTrue(backend.server.takeRequest().body.readUtf8().contains(""""admNo":"A42","status":"ALL""""))
    }

    @Test
    fun uploadRefusedWithAPlainTextPageEndsTheLoading() {
        // The refusal's body is a plain text page, not JSON.
        val backend = Backend(json("Bad Request", code = 400))
        val vm = upload(backend)
        // Waits for at least one request as well as for loading to stop, so the check cannot pass
        // on the state from before the upload began.
        idleUntil { backend.server.requestCount > 0 && !vm.state.value.isLoading }
        assertEquals(false, vm.state.value.isLoading)
        // The refused request was still the upload, with the same query as on success.
        assertEquals("/v1/homework/uploadStudentHomework?admNo=A42&stuAssignmentId=7&isEdit=false", backend.path())
    }
}
