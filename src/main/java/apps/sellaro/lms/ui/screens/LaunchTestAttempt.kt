/*
 * Starts a test attempt when invoked as a no-argument callback. It launches a coroutine that asks
 * the view model whether the student's paper is downloaded, and stores the answer in the shared
 * BooleanRef before branching on it. A downloaded paper leads to the attempt-concern or
 * suspicious-activity sheet, chosen by elapsed time. Otherwise it closes the sheet and either
 * navigates to test instructions or shows a toast for offline tests.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LaunchTestAttempt(
    private val scope: CoroutineScope,
    private val isStudentTestDownloaded: Ref.BooleanRef,
    private val testViewModel: apps.sellaro.lms.test.presentation.TestViewModel,
    private val testDataState: MutableState<TestData?>,
    private val schedule: ScheduleTestEntity,
    val closeSheet: () -> Unit,
    val openSheet: (BottomSheetScreen) -> Unit,
    val navController: NavHostController,
    val context: Context
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            // async followed at once by await runs the check in sequence inside this coroutine.
            // The result goes into the ref, so the caller's holder sees it as well.
            isStudentTestDownloaded.element =
                async { testViewModel.getIsPaperDownloadedByUser(schedule.studentTestId) }
                    .await()
            if (isStudentTestDownloaded.element) {
                // The !! throws if testDataState holds null, so test data must be loaded before
                // this is invoked.
                testViewModel.selectedTestData = testDataState.value!!
                testViewModel.selectedScheduleTestEntity = schedule
                // A null elapsedTimeWithStartDuration counts as 0, so any positive elapsed time
                // takes the concern-sheet branch.
                if (OfflineTestAttemptUtils.getSystemElapsedTime() > (schedule.elapsedTimeWithStartDuration
                        ?: 0L)
                ) {
                    // Only this branch calls closeSheet before opening the next sheet; the
                    // suspicious-activity branch does not close it.
                    closeSheet()
                    openSheet(
                        BottomSheetScreen
                            .UserTestAttemptConcern(testViewModel = testViewModel)
                    )
                } else {
                    openSheet(
                        BottomSheetScreen
                            .suspiciousActivity(schedule.startDate * 1000)
                    )
                }
            } else {
                closeSheet()
                // Only a mode other than exactly "OFFLINE" navigates, and the comparison is
                // case-sensitive.
                if (testDataState.value!!.testDetailsEntity.testmode != "OFFLINE") {
                    // Passes true as the first argument and null as the fifth. A missing paper
                    // becomes an empty string and a missing attemptStartTime becomes 0.
                    navController.navigate(
                        Screen.TestInstructionsScreen.passParams(
                            true,
                            schedule.studentTestId.toString(),
                            String.format("%s", testDataState.value!!.testDetailsEntity.testId),
                            testDataState.value!!.testDetailsEntity.testName,
                            null,
                            schedule.spentTime,
                            schedule.scheduleId.toString(),
                            schedule.insertTime,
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
    }
}
