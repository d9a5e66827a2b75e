/*
 * A bottom-sheet callback that ignores the screen it is given.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import apps.sellaro.lms.ui.screens.BottomSheetScreen

internal object NoOpBottomSheetAction : (BottomSheetScreen) -> Unit {
    override fun invoke(screen: BottomSheetScreen) = Unit
}
