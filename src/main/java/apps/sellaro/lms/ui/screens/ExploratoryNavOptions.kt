/*
 * Navigation options that pop the back stack up to the Exploratory route, removing that entry as
 * well, before the new destination is pushed.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavOptionsBuilder

import apps.sellaro.lms.core.util.Screen

/**
 * Also matches navigate's options parameter, since its single argument is the NavOptionsBuilder.
 */
internal object ExploratoryNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.Exploratory.route, ExploratoryPopUpInclusive)
    }
}
