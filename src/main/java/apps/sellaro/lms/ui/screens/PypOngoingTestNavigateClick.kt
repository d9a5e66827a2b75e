/*
 * A reusable click handler that opens the syllabus screen for one test by calling
 * navigateToTestSyllabus.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PypOngoingTestNavigateClick(
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val testOngoing: TestData
) : () -> Unit {
    override fun invoke() {
        // Navigation runs in a new coroutine in the given scope, so invoke returns before the
        // screen changes.
        scope.launch {
            navigateToTestSyllabus(
                navController = navController,
                testOngoing = testOngoing,
            )
        }
    }
}
