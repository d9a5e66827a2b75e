/*
 * A no-argument callback that opens the syllabus screen for this test's testId. Navigation is
 * launched inside the supplied coroutine scope instead of running on the caller's stack.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TestSyllabusNavigation(
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val completedTest: TestData
):()->Unit {
    override fun invoke() {
        scope.launch {
            navController.navigate(Screen.TestSyllabus.passParams(completedTest.testDetailsEntity.testId))
        }
    }
}
