/*
 * Sets inclusive on a PopUpToBuilder, so the popUpTo target entry is removed too.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.navigation.PopUpToBuilder

object NavKtNav2_22_1_1_1 : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
