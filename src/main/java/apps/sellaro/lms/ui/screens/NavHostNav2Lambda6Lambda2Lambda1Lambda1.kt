/*
 * Sets a pop-up-to navigation option to inclusive, so the named destination itself is also removed
 * from the back stack.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.PopUpToBuilder

internal object NavHostNav2Lambda6Lambda2Lambda1Lambda1: Function1<PopUpToBuilder, Unit> {
    override fun invoke(inclusivePopUpTo: PopUpToBuilder) {
        inclusivePopUpTo.inclusive = true
    }
}
