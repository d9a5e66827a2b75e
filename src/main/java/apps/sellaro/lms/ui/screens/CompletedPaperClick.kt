/*
 * Handles a tap on a completed test. If the fee is paid and the test has more than one schedule
 * entry, it records the test on the view model and opens a picker sheet. If the fee is paid with a
 * single entry, it goes straight to the feedback screen. If the fee is not paid, an allowed-action
 * check decides between the modal sheet and the same navigation. The class is itself a no-argument
 * function, so an instance can be passed directly as a click handler.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.utils.MetaSharedPreference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CompletedPaperClick (
    private val pypViewModel: PypViewModel,
    private val completedTest: TestData,
    private val showBottomSheet: (TestData)->Unit,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
):()->Unit{
    override fun invoke() {
        if (pypViewModel.feePaid && completedTest.scheduleTestEntities.size>1) {
            // These view-model fields are set before showBottomSheet runs, so the sheet already
            // sees this test with isFromBrowse false.
            pypViewModel.selectedTest.value=completedTest
            pypViewModel.isFromBrowse.value=false
            showBottomSheet(completedTest)
        } else if (pypViewModel.feePaid) {
            // This branch uses the first schedule entry, so it expects scheduleTestEntities to
            // hold at least one item.
            navController.navigate(
                Screen.FeedbackTestScreen.passParams(
                    completedTest.scheduleTestEntities[0].studentTestId.toString(),
                    completedTest.testDetailsEntity.testName,
                    completedTest.scheduleTestEntities[0].scheduleId.toString(),
                    completedTest.testDetailsEntity.testId.toString(),
                    "",
                    false, testCategoryName = completedTest.testDetailsEntity.testCategoryName?:""
                ))

        } else {
            // A true result for action "5" leads to the feedback screen, and a false result shows
            // the modal sheet.
            val isFeeNotPaid= MetaSharedPreference.getAllowedActionsByType("5", pypViewModel.userDto)

            if(!isFeeNotPaid) {
                // show() suspends while the sheet animates, so it is launched in the supplied
                // scope rather than called directly.
                scope.launch { modalBottomSheetState.show() }

            }else{
                navController.navigate(
                    Screen.FeedbackTestScreen.passParams(
                        completedTest.scheduleTestEntities[0].studentTestId.toString(),
                        completedTest.testDetailsEntity.testName,
                        completedTest.scheduleTestEntities[0].scheduleId.toString(),
                        completedTest.testDetailsEntity.testId.toString(),
                        "",
                        false, testCategoryName = completedTest.testDetailsEntity.testCategoryName?:""
                    )
                )
            }

        }
    }
}
