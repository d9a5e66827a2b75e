/*
 * Handles the view-solutions action in three steps. It closes the sheet, then logs a question-wise
 * analysis click event built from the loaded test, the schedule and the view model's user fields.
 * Last, it navigates to the analysis screen for that student test.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.data.ViewQuestionWiseAnalysisLoggingModel
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.utils.Util

class NavigateToQuestionWiseAnalysis(
    private val closeSheet: () -> Unit,
    private val testDataState: MutableState<apps.sellaro.lms.assessments.domain.entity.TestData?>,
    private val schedule: ScheduleTestEntity,
    private val context: Context,
    private val testViewModel: apps.sellaro.lms.test.presentation.TestViewModel,
    private val navController: NavHostController
) : Function0<Unit> {

    override fun invoke() {

        closeSheet()

        // testDataState must be non-null; the !! reads here and below throw otherwise.
        val testNameLocal = testDataState.value!!.testDetailsEntity.testName
        val studentTestId = schedule.studentTestId.toString()
        val appName = Util.getAppName(context)
        // Missing exam, grade and admission values are logged as empty strings rather than null.
        val examName: String = testViewModel.examName.orEmpty()
        val gradeName: String = testViewModel.gradeName.orEmpty()
        val testCategoryName = testDataState.value!!.testDetailsEntity.testCategoryName

        val admissionNumber = testViewModel.admNo.orEmpty()
        val userId = testViewModel._userId.toString().orEmpty()
        val userFirstName = testViewModel.userName.toString().orEmpty()

        // sourceOfClick is a constant, so every event from this action carries the same source.
        val event = ViewQuestionWiseAnalysisLoggingModel(
            sourceOfClick = "VIEW_SOLUTIONS_CLICK_TEST_SCREEN",
            testName = testNameLocal,
            studentTestId = studentTestId,
            testCategoryName = testCategoryName,
            appName = appName,
            userAdmissionNo = admissionNumber,
            userId = userId,
            userName = userFirstName,
            gradeName = gradeName,
            examName = examName
        )

        // The click is logged before navigating, and it uses the same studentTestId string that is
        // passed to the screen.
        AssessmentLoggingUtils.viewQuestionWiseAnalysisClick(event)

        navController.navigate(
            Screen.TestQuestionWiseAnalysisScreen.passParams(
                studentTestId,
                testDataState.value!!.testDetailsEntity.testName,
            )
        )
    }
}
