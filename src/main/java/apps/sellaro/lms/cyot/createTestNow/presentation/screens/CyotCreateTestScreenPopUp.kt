/*
 * Shared navigation options block that pops the back stack up to and including CYOT step one.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation.screens

import androidx.navigation.NavOptionsBuilder
import apps.sellaro.lms.core.util.Screen

val CyotCreateTestScreenPopUp : NavOptionsBuilder.() -> Unit = {
    popUpTo(Screen.CYOTStepOne.route){
        inclusive = true
    }
}
