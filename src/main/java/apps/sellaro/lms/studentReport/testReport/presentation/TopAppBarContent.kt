/*
 * Supplies the top app bar as a composable function object that renders TopAppBarLocal with the
 * given NavController.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class TopAppBarContent(private val navController: NavController) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TopAppBarLocal(controller = navController)
    }
}
