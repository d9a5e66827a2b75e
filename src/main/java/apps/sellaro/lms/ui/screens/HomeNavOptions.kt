/*
 * Navigation options that pop the back stack up to the Home route, removing Home's own entry as
 * well.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavOptionsBuilder

import apps.sellaro.lms.core.util.Screen

internal object HomeNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.Home.route, HomePopUpInclusive)
    }
}
