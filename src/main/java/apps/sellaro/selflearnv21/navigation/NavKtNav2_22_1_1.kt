/*
 * Holds the ReviseQuestionScreen popUpTo rule as a standalone NavOptionsBuilder block, and
 * NavKtNav2_22_1_1_1 sets its inclusive flag.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.navigation.NavOptionsBuilder

object NavKtNav2_22_1_1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.ReviseQuestionScreen.route, NavKtNav2_22_1_1_1)
    }
}
