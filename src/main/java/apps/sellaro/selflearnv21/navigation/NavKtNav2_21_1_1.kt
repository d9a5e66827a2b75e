/*
 * Holds the same popUpTo BookWisePracticeScreen rule as a reusable NavOptionsBuilder block, and
 * NavKtNav2_21_1_1_1 sets its inclusive flag.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.navigation.NavOptionsBuilder

object NavKtNav2_21_1_1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.BookWisePracticeScreen.route,NavKtNav2_21_1_1_1)
    }
}
