/*
 * Makes a popUpTo inclusive, so the target route's own entry is popped as well.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.PopUpToBuilder

internal object ExploratoryPopUpInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
