/*
 * Sets inclusive on a popUpTo, so the Home entry itself is also removed.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.PopUpToBuilder

internal object HomePopUpInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
