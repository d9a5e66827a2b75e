/*
 * When invoked, launches a coroutine on the given scope that navigates to the test syllabus screen
 * with this test's id; invoke returns before the navigation runs.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OngoingTestLaunch(
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val testOngoing: TestData,
) : () -> Unit {
    public override operator fun invoke() {
        scope.launch {
            navController.navigate(Screen.TestSyllabus.passParams(testOngoing.testDetailsEntity.testId))
        }
    }
}
