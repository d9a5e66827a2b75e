/*
 * A Robolectric test loads step two's chapters through the real view model and CMS repository,
 * renders one SubjectCard for them, and clicks the first chapter's checkbox through its semantics
 * action. The step-two payload and a step-one response with a single Physics subject set up the
 * GetStepTwo call. Both returned chapters name that subject's node id as their parent, so the
 * sorted response holds one subject with two chapters. After the click the test reads the
 * selection straight from the view model's state, not from the screen.
 */
package apps.sellaro.lms.cyot

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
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
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens.SubjectCard
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Step two's chapter card hands its checkbox's current state to its caller, which stored it as the new one, so a tick
 * on an unticked chapter left it unselected (and Next disabled); the caller stores its negation, as the subject cards' callers do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyotChapterTickTest {
    @Test
    fun tickingAChapterSelectsIt() {
        val backend = Backend(json("""{"status":true,"data":[{"nodeId":11,"nodeName":"Kinematics","parentNodeId":1,"activeStatus":true},
            {"nodeId":12,"nodeName":"Optics","parentNodeId":1,"activeStatus":true}]}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // Seeded before the view model and session manager are built on these preferences.
        prefs.edit().putString("login_data", """{"userDto":{"subTenant":4}}""").putInt("user_id", 12).commit()
        val vm = CYOTStepTwoViewModel(SavedStateHandle(), CYOTStepTwoUseCase(GetCYOTStepTwoUseCase(CmsRepositoryImpl(backend.api(CMSApi::class.java)))),
            prefs, SessionManagerImpl(prefs))
        // Set, with the step-one response below, before GetStepTwo is sent.
        vm.setStepTwoPayLoad(CYOTStepTwoRequest(gradeIds = arrayListOf(7), nodeIds = arrayListOf(1)))
        // Physics has node id 1, the parentNodeId of both chapters in the backend response, so
        // both chapters fall under this one subject.
        vm.cyotStepOneResponse = CyotStepOneResponse(CyotStepOneData(arrayListOf(Subject(active = true, nodeId = 1, nodeName = "Physics"))))
        vm.onEvent(CYOTStepTwoEvents.GetStepTwo)
        // Waits for the sorted response, which the card is built from, rather than for the raw
        // step-two data.
        idleUntil { vm.cyotStepTwoState.value.stepTwoSortedResponse != null }
        val subject = vm.cyotStepTwoState.value.stepTwoSortedResponse!!.subjects.single()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // isExpand true lays the chapters out so they can be clicked; the card's own callbacks
            // are no-ops, so any change must come through the view model passed as model.
            SubjectCard(isExpand = true, onCheckedChange = {}, subject = subject, subjectSize = 1, parentIndex = 0, isSelectAllChapters = false,
                isSelectAllChaptersFun = {}, modal = CyotSharedViewModal(SessionManagerImpl(prefs)), model = vm, enableNextButtonFun = {})
        }
        val screen = ComposeNodes(activity).apply { idle() }
        val nodes = screen.nodes()
        // Index of the first semantics node whose text includes "Kinematics", the first chapter.
        val chapter = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Kinematics" } }
        // The last clickable node before that text is taken as Kinematics' checkbox, and its
        // OnClick action is invoked directly instead of a touch.
        nodes.subList(0, chapter).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle()
        // Expected: Kinematics, the first chapter, becomes selected, and Optics, untouched, stays
        // unselected.
        assertEquals(listOf(true, false), vm.cyotStepTwoState.value.stepTwoSortedResponse!!.subjects.single().chapters.map { it.isChapterSelected })
    }
}
