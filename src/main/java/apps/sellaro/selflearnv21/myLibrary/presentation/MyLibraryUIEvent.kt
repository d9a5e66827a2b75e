/*
 * One-off screen signals: a snackbar carrying UiText, or a plain error.
 */
package apps.sellaro.selflearnv21.myLibrary.presentation

import apps.sellaro.selflearnv21.utils.UiText

sealed class MyLibraryUIEvent{
    data class ShowSnackbar(val uiText: UiText):MyLibraryUIEvent()
    object Error: MyLibraryUIEvent()
}
