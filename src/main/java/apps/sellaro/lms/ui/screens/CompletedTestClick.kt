/*
 * Handles a tap on a completed test without any payment or permission check, as a no-argument
 * function usable as a click handler. With more than one schedule entry, it copies the test into
 * both view models' selectedTest inside a coroutine and then opens the bottom sheet with it.
 * Otherwise it navigates to the feedback screen for the first entry.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.MockTestViewModel
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CompletedTestClick(
    private val completedTest: TestData,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val testViewModel: TestViewModel,
    private val mockTestViewModel: MockTestViewModel,
    private val showBottomSheet: (TestData) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (completedTest.scheduleTestEntities.size > 1) {
            scope.launch {
                testViewModel.selectedTest.value = completedTest
                mockTestViewModel.selectedTest.value = completedTest

                showBottomSheet(completedTest)
            }
        } else {

            // Expects at least one schedule entry because index 0 is read; a null testCategoryName
            // becomes an empty string.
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
