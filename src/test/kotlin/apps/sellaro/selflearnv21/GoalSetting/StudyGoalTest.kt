/*
 * Builds GoalSettingViewModel over the SelfLearn fixture's goal-setting API, with one repository
 * shared by eight use cases and an empty SavedStateHandle. The tests cover a successful aims
 * request, a login record with no exams, and an aims request the server refuses.
 */
package apps.sellaro.selflearnv21.GoalSetting

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingBranchesUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingCollegesUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingQuestionsUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingRankDataUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingUpdateUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetGoalSettingUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.GetPopupResultUseCase
import apps.sellaro.selflearnv21.GoalSetting.usecase.UpdatePopupResultUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 55: setting a study goal starts from the aims offered for the student's exam and grade. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudyGoalTest {
    /**
     * A new repository and view model are built for each fixture, so no state carries over between
     * tests.
     */
    private fun goals(sl: SelfLearn) = GoalSettingRepositoryImp(sl.goals).let {
        GoalSettingViewModel(GoalSettingUseCase(GetGoalSettingUseCase(it), GetGoalSettingCollegesUseCase(it), GetGoalSettingQuestionsUseCase(it),
            GetGoalSettingUpdateUseCase(it), GetGoalSettingRankDataUseCase(it), GetPopupResultUseCase(it), UpdatePopupResultUseCase(it),
            GetGoalSettingBranchesUseCase(it)), sl.prefs, sl.session, SavedStateHandle())
    }

    @Test
    fun aimsOfTheExamAreOffered() {
        val sl = SelfLearn("/api/goalSetting/getAims" to """{"status":true,"data":[{"id":1,"aim":"IIT"},{"id":2,"aim":"NIT"}]}""")
        val vm = goals(sl)
        // The result holder is taken before the event is sent and then polled for its value.
        val aims = vm.getAimsListResul()!!
        vm.onEvent(GoalSettingEvents.GetAimsList)
        idleUntil { aims.value != null }
        assertEquals(listOf("IIT", "NIT"), aims.value!!.data.map { it.aim })
        assertEquals(false, vm.loader.value)
        // examId 4 and gradeId 11 are the fixture's cms_exam_id and cms_grade_id preferences, sent
        // as query parameters.
        assertTrue("/api/goalSetting/getAims?examId=4&gradeId=11" in sl.requests().map { it.path })
    }

    @Test
    fun aStudentWithAnEmptyExamListOpensTheGoals() {
        val sl = SelfLearn()
        // This replaces the fixture's login record with one whose exams list is empty; building
        // the view model still succeeds, and examName is null.
        sl.prefs.edit().putString("login_data", """{"userDto":{"userId":42,"exams":[]}}""").commit()
        assertNull(goals(sl).examName)
    }

    @Test
    fun failedAimsRequestStopsTheLoaderWithNoAims() {
        // With no routes given, every path gets a 404.
        val sl = SelfLearn()
        val vm = goals(sl)
        val aims = vm.getAimsListResul()!!
        vm.onEvent(GoalSettingEvents.GetAimsList)
        // The wait ends only when the server has seen two requests and the loader has been
        // switched off.
        idleUntil { sl.backend.server.requestCount == 2 && vm.loader.value == false }
        assertEquals(false, vm.loader.value)
        // A refused request leaves the aims holder without a value.
        assertNull(aims.value)
    }
}
