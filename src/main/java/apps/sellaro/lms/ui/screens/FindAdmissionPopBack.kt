/*
 * Back callback that pops the top entry off the held controller's back stack.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavHostController

internal class FindAdmissionPopBack(
    private val navController: NavHostController
) : () -> Unit {
    /**
     * popBackStack's Boolean result is ignored here.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
