/*
 * Makes a popUpTo inclusive, so the target destination itself is popped too.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.navigation.PopUpToBuilder

object HomeWorkPopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        run { popUpTo.inclusive = true }
    }
}
