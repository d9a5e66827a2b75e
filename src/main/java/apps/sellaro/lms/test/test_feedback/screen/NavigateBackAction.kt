/*
 * Pops one destination off the NavController back stack; as a plain () -> Unit it fits directly
 * into onClick parameters.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.navigation.NavController

internal class NavigateBackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
