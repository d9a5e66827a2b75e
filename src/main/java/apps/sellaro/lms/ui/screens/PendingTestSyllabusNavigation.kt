/*
 * Navigates to the test syllabus screen for one pending test, building the route from its test id.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen

internal class PendingTestSyllabusNavigation(
    private val navController: NavController,
    private val pendingTest: TestData
) {
    /**
     * Being suspend, it can only be called from a coroutine.
     */
    suspend operator fun invoke() {
        navController.navigate(route = Screen.TestSyllabus.passParams(pendingTest.testDetailsEntity.testId))
    }
}
