/*
 * Supplies a navigation-options block that pops the back stack up to and including the
 * previous-paper route.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavOptionsBuilder
import apps.sellaro.lms.core.util.Screen

private object NavigateToPreviousPaper : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(Screen.PreviousPaper.route) {
            inclusive = true
        }
    }
}
