/*
 * Runs when the user picks the offline option for a test: it records that choice, then either
 * opens the test-instructions screen or shows the fee sheet. Test details and schedule values are
 * read from testViewModel, while the fee flag and user record are read from assessmentsViewModel.
 * Two of the three branches build the same navigation route with the same arguments. The bottom
 * sheet is closed after every branch, including the one that has just opened the fee sheet.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.navigation.NavController

import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference

/**
 * Implements Function0 so an instance can be passed wherever a no-argument click callback is
 * expected. The two view models have the same type but play different roles.
 */
class TestOfflineNavigateAction(
    private val testViewModel: TestViewModel,
    private val assessmentsViewModel: TestViewModel,
    private val navController: NavController,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val closeSheet: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The concern is saved with true before any branch runs, so it is stored even when the fee
        // sheet is shown instead of navigating.
        testViewModel.saveUserTestAttemptConcernToDb(true)
        // Branches are checked in order. If feePaid is true, the user navigates straight to the
        // instructions. Otherwise the permission check for action type "3" decides. For example,
        // with feePaid false and the check returning true, the third branch navigates anyway.
        if (assessmentsViewModel.feePaid) {
            // Missing text values become "" and missing numbers become 0. For example, a null
            // spentTime is sent as 0. Calling toString on a null studentTestId or scheduleId gives
            // the text "null". endDate uses !!, so this throws if selectedScheduleTestEntity or
            // its endDate is null.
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
            // This is reached only when the fee is unpaid and getAllowedActionsByType returns
            // false for "3".
            openSheet(BottomSheetScreen.FeePaidScreen)
        } else {
            // Builds the same route as the feePaid branch, with the same defaults and the same !!
            // requirement on endDate.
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
        // Runs after whichever branch was taken.
        closeSheet()
    }
}
