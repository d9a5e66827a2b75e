/*
 * Navigation options block that pops the back stack up to the homework screen route, inclusive,
 * using HomeWorkPopUpTo.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.navigation.NavOptionsBuilder

import apps.sellaro.lms.core.util.Screen

object HomeWorkNavigate : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        run {
            navigate.popUpTo(Screen.HomeWorkScreen.route, HomeWorkPopUpTo)
        }
    }
}
