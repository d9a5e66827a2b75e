/*
 * Sealed UI signals; ShowSnackbar carries a UiText message to show.
 */
package apps.sellaro.lms.my_library.presentation

import apps.sellaro.lms.core.util.UiText

sealed class LibraryEventUI {
    object Error: LibraryEvent()
    data class ShowSnackbar(val uiText : UiText) : LibraryEventUI()
}
