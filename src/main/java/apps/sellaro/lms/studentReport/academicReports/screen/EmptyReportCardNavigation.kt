/*
 * Builds nav options that clear the back stack up to and including the home route.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.navigation.NavOptionsBuilder
import apps.sellaro.lms.core.util.Screen

private val emptyReportCardNavigation: (NavOptionsBuilder) -> Unit
    get() = {
        it.popUpTo(Screen.Home.route) {
            inclusive = true
        }
    }
