/*
 * Handles the view-solutions click. It asks the feedback view model for the key-availability
 * status of the current test, closes the sheet, logs a question-wise analysis click, and then
 * navigates to the question-wise analysis screen. Every schedule value it uses comes from
 * scheduleTestEntities[0], whatever entry the user selected, so the test data must be non-null and
 * that list must be non-empty, or the click throws.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import apps.sellaro.lms.assessments.data.ViewQuestionWiseAnalysisLoggingModel
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackEvent
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.utils.Util

internal class TestDetailsViewSolutionsClick(
    private val testFeedbackViewModel: TestFeedbackViewModel,
    private val testDataState: MutableState<TestData?>,
    private val closeSheet: () -> Unit,
    private val context: Context,
    private val testViewModel: TestViewModel,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The event is sent before the sheet closes and before navigation, using
        // testDetailsEntity's testId as a string.
        testFeedbackViewModel.onEvent(
            TestFeedbackEvent.GetKeyAvailableStatus(
                testId = testDataState.value!!.testDetailsEntity.testId.toString()
            )
        )
        closeSheet.invoke()
        // Nullable view model strings fall back to an empty string through orEmpty. For userId and
        // userName, toString runs first, so a null value is logged as the text "null".
        AssessmentLoggingUtils.viewQuestionWiseAnalysisClick(
            ViewQuestionWiseAnalysisLoggingModel(
                sourceOfClick = "VIEW_SOLUTIONS_CLICK_TEST_SCREEN",
                testName = testDataState.value!!.testDetailsEntity.testName,
                testCategoryName =  testDataState.value!!.scheduleTestEntities[0].testCategoryName.toString(),
                studentTestId =  testDataState.value!!.scheduleTestEntities[0].studentTestId.toString(),
                appName = Util.getAppName(context),
                examName = testViewModel.examName.orEmpty(),
                userAdmissionNo = testViewModel.admNo.orEmpty(),
                userId = testViewModel._userId.toString().orEmpty(),
                userName = testViewModel.userName.toString().orEmpty(),
                gradeName = testViewModel.gradeName.orEmpty()
            )
        )
        // The route takes the first schedule entry's studentTestId and the test name from
        // testDetailsEntity.
        navController.navigate(
            Screen.TestQuestionWiseAnalysisScreen.passParams(
                testDataState.value!!.scheduleTestEntities[0].studentTestId.toString(),
                testDataState.value!!.testDetailsEntity.testName
            )
        )
    }
}
