/*
 * Draws a back-arrow icon button whose click depends on how the report screen was opened. After a
 * deep link it goes to the home route and clears the report from the back stack; otherwise it
 * moves one level up.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import apps.sellaro.lms.core.util.Screen

internal class AcademicReportBackButton(private val isFromDeepLink: Boolean?, private val navController: NavController) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = {
                if (isFromDeepLink == true) {
                    navController.navigate(Screen.Home.route) {
                        popUpTo(Screen.AcademicReport.route) {
                            // Inclusive also pops the report entry itself, so pressing back from
                            // home does not return to it.
                            inclusive = true
                        }
                    }
                } else {
                    navController.navigateUp()
                }
            },
            content = {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        )
    }
}
