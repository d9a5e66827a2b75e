/*
 * Runs when the user picks the online option for a test, and only acts if the device has a
 * connection. When connected, it records the online choice, removes the locally stored schedule
 * for the student's test, and then either opens the test-instructions screen or shows the fee
 * sheet. The fee flag and user record come from assessmentsViewModel, and test and schedule values
 * come from testViewModel. When there is no connection, nothing is saved or deleted: a toast is
 * shown and the sheet closes.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.widget.Toast

import androidx.navigation.NavController

import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference

import com.sellaro.common.utils.isOnline

/**
 * Implements Function0 so it can serve as a no-argument click callback. context is used both for
 * the connection check and for the toast.
 */
class TestOfflineOnlineAction(
    private val context: Context,
    private val testViewModel: TestViewModel,
    private val assessmentsViewModel: TestViewModel,
    private val navController: NavController,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val closeSheet: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The connection check happens before any database work, so an offline tap leaves the
        // stored attempt and schedule untouched.
        if (isOnline(context)) {
            // false marks the online choice, in contrast to the true passed by the offline action.
            testViewModel.saveUserTestAttemptConcernToDb(false)
            // A missing studentTestId is sent as 0 here, while the navigation below turns the same
            // null into the text "null".
            testViewModel.deleteScheduleByStudentTestId(
                testViewModel.selectedScheduleTestEntity?.studentTestId ?: 0
            )
            // Same order as the offline path: fee paid, then permission "3", then the fallback
            // navigation. The navigation arguments are read after the delete call has been issued.
            if (assessmentsViewModel.feePaid) {
                // Nullable fields default to "" or 0. For example, a null totalMarks becomes 0.
                // endDate!! throws if the schedule entity or its endDate is null.
                navController.navigate(
                    Screen.TestInstructionsScreen.passParams(
                        flag = true,
                        testId = testViewModel.selectedTestData?.testDetailsEntity?.testId?.toString() ?: "",
                        testName = testViewModel.selectedTestData?.testDetailsEntity?.testName
                            ?: "",
                        studentTestId = testViewModel.selectedScheduleTestEntity?.studentTestId.toString(),
                        spentTime = testViewModel.selectedScheduleTestEntity?.spentTime ?: 0,
                        insertTime = testViewModel.selectedScheduleTestEntity?.insertTime ?: 0L,
                        scheduleId = testViewModel.selectedScheduleTestEntity?.scheduleId.toString(),
                        testCategoryName = testViewModel.selectedTestData?.testDetailsEntity?.testCategoryName
                            ?: "",
                        endTime = testViewModel.selectedScheduleTestEntity?.endDate!!,
                        duration = testViewModel.selectedScheduleTestEntity?.duration ?: 0,
                        paper = testViewModel.selectedScheduleTestEntity?.paper
                            ?: "",
                        totalMarks = testViewModel.selectedScheduleTestEntity?.totalMarks ?: 0,
                        timeTaken = testViewModel.selectedScheduleTestEntity?.timeTaken
                            ?: 0,
                        attemptStartTimeInMilli = testViewModel.selectedScheduleTestEntity?.attemptStartTime
                            ?: 0

                    )
                )
            } else if (!MetaSharedPreference.getAllowedActionsByType(
                    "3",
                    assessmentsViewModel.userDto
                )
            ) {
                // This is shown only when the fee is unpaid and the action-type "3" permission
                // check returns false.
                openSheet(BottomSheetScreen.FeePaidScreen)
            } else {
                // Same route and arguments as the feePaid branch, used when the permission check
                // passes.
                navController.navigate(
                    Screen.TestInstructionsScreen.passParams(
                        flag = true,
                        testId = testViewModel.selectedTestData?.testDetailsEntity?.testId?.toString() ?: "",
                        testName = testViewModel.selectedTestData?.testDetailsEntity?.testName
                            ?: "",
                        studentTestId = testViewModel.selectedScheduleTestEntity?.studentTestId.toString(),
                        spentTime = testViewModel.selectedScheduleTestEntity?.spentTime ?: 0,
                        insertTime = testViewModel.selectedScheduleTestEntity?.insertTime ?: 0L,
                        scheduleId = testViewModel.selectedScheduleTestEntity?.scheduleId.toString(),
                        testCategoryName = testViewModel.selectedTestData?.testDetailsEntity?.testCategoryName
                            ?: "",
                        endTime = testViewModel.selectedScheduleTestEntity?.endDate!!,
                        duration = testViewModel.selectedScheduleTestEntity?.duration ?: 0,
                        paper = testViewModel.selectedScheduleTestEntity?.paper
                            ?: "",
                        totalMarks = testViewModel.selectedScheduleTestEntity?.totalMarks ?: 0,
                        timeTaken = testViewModel.selectedScheduleTestEntity?.timeTaken
                            ?: 0,
                        attemptStartTimeInMilli = testViewModel.selectedScheduleTestEntity?.attemptStartTime
                            ?: 0

                    )
                )
            }
            // Closes the sheet after any online branch, including right after the fee sheet is
            // opened.
            closeSheet()
        } else {
            // Without a connection the user only sees this message. The test stays unchanged, so
            // it can be retried.
            Toast.makeText(
                context,
                "Please check your internet connection",
                Toast.LENGTH_LONG
            ).show()
            // The sheet is closed on the offline path too.
            closeSheet()
        }

    }
}
