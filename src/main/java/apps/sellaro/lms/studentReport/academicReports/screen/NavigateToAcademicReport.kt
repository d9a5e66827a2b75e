/*
 * Nav options lambda that pops the back stack up to the academic report route, removing that entry
 * as well.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.navigation.NavOptionsBuilder

import apps.sellaro.lms.core.util.Screen

object NavigateToAcademicReport : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions : NavOptionsBuilder) {
        navOptions.popUpTo(Screen.AcademicReport.route) {
            inclusive = true
        }
    }
}
