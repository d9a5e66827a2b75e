/*
 * Runs step three in two phases against one Backend server. First, CyotStepThreeViewModel sends
 * the chosen chapters, question count and duration for validation and derives the number of
 * questions found from the reply. Its CreateTest event then stores that number in its request. A
 * separate CyotCreateTestViewModel receives that request and posts it to create the test.
 */
package apps.sellaro.lms.cyot

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.session.SessionManagerImpl
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.cyot.createTestNow.data.CreateTestRepositoryImpl
import apps.sellaro.lms.cyot.createTestNow.domain.usecase.CreateTestUseCase
import apps.sellaro.lms.cyot.createTestNow.domain.usecase.PostCreateTestUseCase
import apps.sellaro.lms.cyot.createTestNow.presentation.CreateTestEvents
import apps.sellaro.lms.cyot.createTestNow.presentation.CyotCreateTestViewModel
import apps.sellaro.lms.cyot.cyotStepThree.data.CyotStepThreeRepositoryImpl
import apps.sellaro.lms.cyot.cyotStepThree.domain.usecase.CyotStepThreeUseCase
import apps.sellaro.lms.cyot.cyotStepThree.domain.usecase.GetCyotStepThreeUseCase
import apps.sellaro.lms.cyot.cyotStepThree.domain.usecase.PostValidateStudentOwnTestUseCase
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeEvents
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeViewModel
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.Chapter
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.SortedSubject
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoSortedResponse
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 28: step 3 checks the chosen chapters with the server, counts the questions it found, and creates the test with those counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyotStepThreeTest {
    @Test
    fun testIsCreatedFromTheSelectedChaptersWithTheValidatedCounts() {
        // Validation reply: totalQuestions 30, but subject counts 12 and 8, which add up to 20.
        val backend = Backend(json("""{"totalQuestions":30,"subjects":[{"subjectId":1,"subjectCount":12},{"subjectId":2,"subjectCount":8}]}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val repository = CyotStepThreeRepositoryImpl(backend.api(LMSApi::class.java))
        val vm = CyotStepThreeViewModel(CyotStepThreeUseCase(GetCyotStepThreeUseCase(repository), PostValidateStudentOwnTestUseCase(repository)),
            prefs, SessionManagerImpl(prefs))
        // Kinematics and Atoms are selected and Optics is not, so only the selected chapters may
        // reach the request body.
        vm.setSubjectsForValidation(StepTwoSortedResponse(arrayListOf(
            SortedSubject(1, "Physics", chapters = arrayListOf(Chapter(nodeId = 11, nodeName = "Kinematics", isChapterSelected = true),
                Chapter(nodeId = 12, nodeName = "Optics"))),
            SortedSubject(2, "Chemistry", chapters = arrayListOf(Chapter(nodeId = 21, nodeName = "Atoms", isChapterSelected = true))))))
        // Count 30 and duration 60 are checked verbatim in the validation body below.
        vm.setSelectedQuestionCount(30)
        vm.setDuration(60)
        vm.onEvent(CyotStepThreeEvents.PostValidateTest)
        idleUntil { vm.cyotStepThreeState.value.getTestValidationResponse != null }
        // 20 is 12 + 8 from the subject counts, not the 30 the server gave as totalQuestions.
        assertEquals(20, vm.noOfQuestionsFound.value)
        // The bottom sheet's loading flag must be cleared once the reply is handled.
        assertFalse(vm.cyotStepThreeState.value.isBottomSheetLoading)
        val request = backend.server.takeRequest()
        val body = request.body.readUtf8()
        assertEquals("/v1/cyot/createownStudentTestValidation", request.path)
        // Each chapter is sent as its id and name, and the unselected Optics is left out.
        assertTrue(body, body.contains("""{"chapterId":11,"chapterName":"Kinematics"}""") && !body.contains("Optics"))
        assertTrue(body, body.contains(""""questionCount":30""") && body.contains(""""duration":60"""))

        vm.onEvent(CyotStepThreeEvents.CreateTest)
        // CreateTest replaces the requested 30 with the 20 found; the wait ends when that is
        // stored.
        idleUntil { vm.validateStudentOwnTestRequest.value.questionCount == 20 }
        // A separate view model with its own empty saved state; it learns the request only from
        // saveCreateTestRequest.
        val create = CyotCreateTestViewModel(CreateTestUseCase(PostCreateTestUseCase(CreateTestRepositoryImpl(backend.api(LMSApi::class.java)))),
            prefs, SavedStateHandle())
        create.saveCreateTestRequest(vm.validateStudentOwnTestRequest.value)
        // The Backend was built with one reply, used by validation, so the create call needs this
        // second one queued.
        backend.server.enqueue(json("""{"testId":501,"questionCount":20,"duration":60}"""))
        create.onEvent(CreateTestEvents.CreateTest)
        idleUntil { create.createTestState.value.getCreateTestResponse != null }
        assertEquals(501, create.createTestState.value.getCreateTestResponse!!.testId)
        val created = backend.server.takeRequest()
        val createdBody = created.body.readUtf8()
        assertEquals("/v1/cyot/createOwnStudentTest", created.path)
        // The create body carries the validated count 20 and Physics' subject count 12 from the
        // validation reply.
        assertTrue(createdBody, createdBody.contains(""""questionCount":20""") && createdBody.contains(""""subjectId":1,"subjectName":"Physics","subjectCount":12"""))
    }
}
