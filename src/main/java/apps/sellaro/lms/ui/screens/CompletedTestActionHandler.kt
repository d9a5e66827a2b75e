/*
 * Chooses what happens when a completed test is tapped, packaged as a no-argument function a
 * caller can use as a click handler. If testViewModel.feePaid is true, or the stored allowed
 * actions for type "4" permit it, two cases follow. A test with several schedule entries is
 * written to both view models' selectedTest and passed to showBottomSheet. A test with one entry
 * navigates straight to the feedback screen. An unpaid user without that permission gets
 * showBottomSheet(null) instead.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.MockTestViewModel
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.utils.MetaSharedPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CompletedTestActionHandler(
    private val testViewModel: TestViewModel,
    private val completedTest: TestData,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val mockTestViewModel: MockTestViewModel,
    private val showBottomSheet: (TestData?) -> Unit
) : () -> Unit {
    override fun invoke() {


        // Paid users skip the stored permission check entirely.
        if (testViewModel.feePaid) {
            if (completedTest.scheduleTestEntities.size > 1) {
                // Both selectedTest values are set before the sheet opens, so the sheet can read
                // this test from either view model.
                scope.launch {
                    testViewModel.selectedTest.value = completedTest
                    mockTestViewModel.selectedTest.value = completedTest

                    showBottomSheet(completedTest)
                }
            } else {
                // Needs at least one schedule entry, since index 0 is read; the route uses the
                // first entry's ids and a blank category when testCategoryName is null.
                navController.navigate(
                    Screen.FeedbackTestScreen.passParams(
                        completedTest.scheduleTestEntities[0].studentTestId.toString(),
                        completedTest.testDetailsEntity.testName,
                        completedTest.scheduleTestEntities[0].scheduleId.toString(),  // scheduleId
                        completedTest.testDetailsEntity.testId.toString(),  // testId
                        "",
                        false,
                        false,
                        null,
                        null,
                        null,
                        completedTest.testDetailsEntity.testCategoryName ?: ""
                    )
                )
            }
        } else {
            // Checked before the entry count, so a user without this permission never reaches the
            // sheet or the feedback screen.
            if(!MetaSharedPreference.getAllowedActionsByType("4",mockTestViewModel.userDto)){
                showBottomSheet(null)
            }
            else if (completedTest.scheduleTestEntities.size > 1) {
                scope.launch {
                    testViewModel.selectedTest.value = completedTest
                    mockTestViewModel.selectedTest.value = completedTest

                    showBottomSheet(completedTest)
                }
            } else {
                navController.navigate(
                    Screen.FeedbackTestScreen.passParams(
                        completedTest.scheduleTestEntities[0].studentTestId.toString(),
                        completedTest.testDetailsEntity.testName,
                        completedTest.scheduleTestEntities[0].scheduleId.toString(),  // scheduleId
                        completedTest.testDetailsEntity.testId.toString(),  // testId
                        "",
                        false,
                        false,
                        null,
                        null,
                        null,
                        completedTest.testDetailsEntity.testCategoryName ?: ""
                    )
                )
            }
        }
    }


}
