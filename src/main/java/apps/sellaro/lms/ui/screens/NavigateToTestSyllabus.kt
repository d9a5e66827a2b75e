/*
 * Opens the test syllabus screen, passing only the test id from the test's details entity as the
 * route parameter.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen

fun navigateToTestSyllabus(navController: NavController, testOngoing: TestData) {
    navController.navigate(
        Screen.TestSyllabus
            .passParams(testOngoing.testDetailsEntity.testId),
    )
}
