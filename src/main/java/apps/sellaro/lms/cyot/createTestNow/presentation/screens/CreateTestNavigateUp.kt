/*
 * Callable object that takes the navigation back one level when it is invoked.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation.screens

import androidx.navigation.NavHostController

class CreateTestNavigateUp(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
