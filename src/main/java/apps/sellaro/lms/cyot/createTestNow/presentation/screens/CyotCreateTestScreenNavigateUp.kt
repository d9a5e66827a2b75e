/*
 * Callable object for the create-test screen's up action, which hands the work to navigateUp.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation.screens

import androidx.navigation.NavHostController

class CyotCreateTestScreenNavigateUp(
    private val navController: NavHostController,
) : () -> Unit{
    override fun invoke() {
        navController.navigateUp()
    }
}
