/*
 * Navigates to the syllabus screen for a completed test's testId when invoked, issuing the
 * navigate call from a coroutine launched in the supplied scope rather than directly in the
 * caller.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyllabusClick(
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val completedTest: TestData
) : () -> Unit {

    override fun invoke() {

        scope.launch {
            navController.navigate(
                Screen.TestSyllabus.passParams(
                    completedTest.testDetailsEntity.testId
                )
            )
        }
    }
}
