package apps.sellaro.lms.landingPage.presentation

import androidx.navigation.NavOptionsBuilder
import apps.sellaro.lms.core.util.Screen

internal object CreatingTestCircularProgressNavigate : (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        // Clears the back stack up to and including the landing screen.
        it.popUpTo(Screen.LandingScreen.route, CreatingTestCircularProgressPopUpTo)
    }
}
