/*
 * One-off signals for the step-three screen: navigate to a route, open or close the bottom sheet,
 * show a snackbar, or report an error.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation

import apps.sellaro.lms.core.util.UiText

sealed class CyotStepThreeUIEvents {
    data class Navigate(val route: String) : CyotStepThreeUIEvents()
    object OpenBottomSheet : CyotStepThreeUIEvents()
    object CloseBottomSheet : CyotStepThreeUIEvents()
    data class ShowSnackbar(val uiText: UiText) : CyotStepThreeUIEvents()
    object Error : CyotStepThreeUIEvents()
}
