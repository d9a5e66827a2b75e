/*
 * Closes the sheet and, unless the loaded test's mode is "OFFLINE", navigates to the online
 * assessment screen with the schedule's identifiers and timing. Offline tests get a long toast
 * instead.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen

class NavigateToOnlineAssessment(
    val closeSheet: () -> Unit,
    val testDataState: MutableState<TestData?>,
    val navController: NavHostController,
    val schedule: ScheduleTestEntity,
    val context: Context
) :
    Function0<Unit> {

    override fun invoke() {
        // The sheet is closed before the mode check, so it closes even when the toast path is
        // taken.
        closeSheet()
        if (testDataState.value!!.testDetailsEntity.testmode != "OFFLINE") {
            // testDataState must hold a value, since each !! access throws on null. A null paper
            // is sent as an empty string and a null attemptStartTime as 0.
            navController.navigate(
                Screen.OnlineAssessmentsScreen.passParams(
                    null,
                    schedule.studentTestId.toString(),
                    testDataState.value!!.testDetailsEntity.testId.toString(),
                    testDataState.value!!.testDetailsEntity.testName,
                    schedule.spentTime,
                    schedule.scheduleId.toString(),
                    schedule.endDate,
                    testDataState.value!!.testDetailsEntity.testCategoryName,
                    schedule.totalMarks,
                    schedule.duration,
                    schedule.paper ?: "",
                    schedule.timeTaken,
                    schedule.attemptStartTime ?: 0L
                )
            )
        } else {
            Toast.makeText(
                context,
                "Test can not be attempted Online!",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
