/*
 * Navigation options that clear the back stack down to and including the CYOT step one route.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation.screens

import androidx.navigation.NavOptionsBuilder
import apps.sellaro.lms.core.util.Screen

internal val BottomOfTestAttemptNowPopUp : (NavOptionsBuilder.() -> Unit) = {
    popUpTo(Screen.CYOTStepOne.route) {
        inclusive = true
    }
}
