/*
 * When invoked, pops the top entry off the held controller's back stack and ignores the returned
 * Boolean.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavHostController

internal class NavHostNav2Lambda54Lambda1(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
