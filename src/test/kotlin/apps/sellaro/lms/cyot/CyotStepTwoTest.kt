/*
 * Checks how step two groups chapters under step-one subjects and gates Next, and how the shared
 * CYOT view model builds the step-two request from step one. The first test feeds
 * CYOTStepTwoViewModel a mix of active and inactive chapters and subjects and expects only active
 * chapters under active subjects. The second shows that a step-one subject given only as active,
 * with nothing selected, adds no node id.
 */
package apps.sellaro.lms.cyot

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.CMSApi
import apps.sellaro.lms.assignments.offline.data.repository.CmsRepositoryImpl
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.CyotStepOneData
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.CyotStepOneResponse
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.Subject
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.CYOTStepTwoRequest
import apps.sellaro.lms.cyot.cyotStepTwo.domain.usecase.CYOTStepTwoUseCase
import apps.sellaro.lms.cyot.cyotStepTwo.domain.usecase.GetCYOTStepTwoUseCase
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoEvents
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoViewModel
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 27: step 2 lists the active chapters under the active subjects of step 1; "next" needs a chapter in every subject. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyotStepTwoTest {
    @Test
    fun activeChaptersAreGroupedUnderActiveSubjectsAndNextNeedsOneEach() {
        // Kinematics is active under subject 1; Optics is inactive under 1; Cells is active but
        // under subject 3, which step one marks inactive.
        val backend = Backend(json("""{"status":true,"data":[{"nodeId":11,"nodeName":"Kinematics","parentNodeId":1,"activeStatus":true},
            {"nodeId":12,"nodeName":"Optics","parentNodeId":1,"activeStatus":false},{"nodeId":31,"nodeName":"Cells","parentNodeId":3,"activeStatus":true}]}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("login_data", """{"userDto":{"subTenant":4}}""").putInt("user_id", 12).commit()
        val vm = CYOTStepTwoViewModel(SavedStateHandle(), CYOTStepTwoUseCase(GetCYOTStepTwoUseCase(CmsRepositoryImpl(backend.api(CMSApi::class.java)))),
            prefs, SessionManagerImpl(prefs))
        vm.setStepTwoPayLoad(CYOTStepTwoRequest(gradeIds = arrayListOf(7), nodeIds = arrayListOf(1)))
        // Physics is active and Biology is not, so Cells is dropped along with its subject.
        vm.cyotStepOneResponse = CyotStepOneResponse(CyotStepOneData(arrayListOf(Subject(active = true, nodeId = 1, nodeName = "Physics"),
            Subject(active = false, nodeId = 3, nodeName = "Biology"))))
        vm.onEvent(CYOTStepTwoEvents.GetStepTwo)
        idleUntil { vm.cyotStepTwoState.value.stepTwoSortedResponse != null }
        val subject = vm.cyotStepTwoState.value.stepTwoSortedResponse!!.subjects.single()
        // Only Physics remains, holding only Kinematics.
        assertEquals("Physics" to listOf("Kinematics"), subject.parentName to subject.chapters.map { it.nodeName })
        val request = backend.server.takeRequest()
        assertEquals("/examtoc/getChaptersForExamSubjectGrades/0", request.path)
        // The request filters on active status and carries sub-tenant 4 from login_data as a list.
        assertTrue(request.body.readUtf8().contains(""""status":"active","subtenantIds":[4]"""))
        // Next stays disabled while the subject has no selected chapter.
        assertFalse(vm.enableNextButton())
        vm.selectChapter(0, 0, true)
        // Kinematics is the subject's only chapter, so selecting it also marks all its chapters
        // selected.
        assertTrue(vm.cyotStepTwoState.value.stepTwoSortedResponse!!.subjects.single().isSelectAllChapters)
        // With a chapter selected in the one subject, Next is enabled.
        assertTrue(vm.enableNextButton())
    }

    @Test
    fun stepOneWithNoSubjectSelectedGivesAnEmptyRequest() {
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val shared = CyotSharedViewModal(SessionManagerImpl(prefs))
        shared.setStepTwoRequest(CyotStepOneResponse(CyotStepOneData(arrayListOf(Subject(active = true, nodeId = 1, nodeName = "Physics")))))
        // Being active alone does not put a subject's id into nodeIds, so the list is empty rather
        // than [1].
        assertEquals(emptyList<Int>(), shared.stepTwoRequest.nodeIds)
    }
}
