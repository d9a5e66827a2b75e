/*
 * Closes the sheet, then navigates to the feedback screen for one scheduled test. The route is
 * built from the schedule's identifiers and the loaded test's name and category.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen

class NavigateToFeedbackTest(
    val closeSheet: () -> Unit,
    val navController: NavHostController,
    val schedule: ScheduleTestEntity,
    val testDataState: MutableState<TestData?>
) :
    Function0<Unit> {

    override fun invoke() {
        closeSheet()
        // testDataState must be non-null or !! throws. A null category name is sent as an empty
        // string, and the other fixed arguments are constants.
        navController.navigate(
            Screen.FeedbackTestScreen.passParams(
                schedule.studentTestId.toString(),
                testDataState.value!!.testDetailsEntity.testName,
                schedule.scheduleId.toString(),
                schedule.testId.toString(),
                "",
                true,
                false,
                null,
                null,
                null,
                testDataState.value!!.testDetailsEntity.testCategoryName ?: ""
            )
        )
    }
}
