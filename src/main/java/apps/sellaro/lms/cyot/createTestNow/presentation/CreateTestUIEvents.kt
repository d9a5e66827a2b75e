/*
 * One-off signals from the view model to the screen: a snackbar message, a navigation route, or a
 * bare error.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation

import apps.sellaro.lms.core.util.UiText

sealed class CreateTestUIEvents {

    data class ShowSnackbar(val uiText: UiText) :
        CreateTestUIEvents()
    data class Navigate(val route : String) : CreateTestUIEvents()

   data object Error: CreateTestUIEvents()
}
