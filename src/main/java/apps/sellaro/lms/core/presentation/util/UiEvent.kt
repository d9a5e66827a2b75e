package apps.sellaro.lms.core.presentation.util

import apps.sellaro.lms.core.util.UiText

/**
 * One-off events that the auth view models send to their screens.
 */
sealed class UiEvent {
    data class ShowSnackbar(val uiText: UiText) : UiEvent()
    data class Navigate(val route: String) : UiEvent()
    object NavigateToLandingScreen : UiEvent()
    data class InitializeClarity(val admissionNumber: String) : UiEvent()

    /**
     * Opens the sheet that tells why the login was refused; all flags false hides it.
     */
    data class OpenBottomSheet(
        val isInvalidGrade: Boolean,
        val isEmptyGrade: Boolean,
        val isEmptyExam: Boolean,
        val isEmptySubTenant: Boolean
    ) : UiEvent()
}
