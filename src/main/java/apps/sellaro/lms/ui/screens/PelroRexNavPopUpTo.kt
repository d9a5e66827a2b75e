/*
 * Pop-up-to setup that saves the popped destinations' state so they can be restored later.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.PopUpToBuilder

internal object PelroRexNavPopUpTo : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.saveState = true
    }
}
