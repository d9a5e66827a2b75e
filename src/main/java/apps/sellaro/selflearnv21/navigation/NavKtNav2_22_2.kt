/*
 * Pops one back-stack entry and returns the navController's result, which is false when nothing
 * could be popped.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.navigation.NavHostController

class NavKtNav2_22_2(
    private val navController: NavHostController
) : () -> Boolean {
    override fun invoke(): Boolean {
        return navController.popBackStack()
    }
}
