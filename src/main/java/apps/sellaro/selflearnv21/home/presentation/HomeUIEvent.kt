/*
 * Lists the one-time signals the home screen can emit: errors, snackbars, going back, and
 * navigation to other screens.
 */
package apps.sellaro.selflearnv21.home.presentation

import apps.sellaro.selflearnv21.utils.UiText

sealed class HomeUIEvent{
    data object Error: HomeUIEvent()

    data class ShowSnackbar(val uiText: UiText): HomeUIEvent()

    object PopBackStack: HomeUIEvent()

    /**
     * If the sender omits the flag, it is false.
     */
    data class NavigationToChapterScreen(val hasToOpenBooksBottomSheet: Boolean = false): HomeUIEvent()

    /**
     * If no order is given, it is 0.
     */
    data class NavigationToViewAll(val order: Int = 0): HomeUIEvent()
}
