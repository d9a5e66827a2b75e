/*
 * Sets popUpTo to inclusive, so the target destination is popped too; NavigateToCyotHomeOptions
 * passes it for the home page route.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusiveBuilder : (PopUpToBuilder) -> Unit {
    override operator fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
