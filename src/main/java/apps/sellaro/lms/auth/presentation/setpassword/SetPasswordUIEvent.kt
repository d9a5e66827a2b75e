/*
 * One-shot actions the set-password screen is told to carry out; some carry a snackbar message, an
 * admission number or a navigation route.
 */
package apps.sellaro.lms.auth.presentation.setpassword

import apps.sellaro.lms.core.util.UiText

sealed class SetPasswordUIEvent{
    data class ShowSnackbar(val uiText: UiText): SetPasswordUIEvent()
    data class NavigateToHome(val admNo: String): SetPasswordUIEvent()
    data class NavigateToExploratory(val route: String) : SetPasswordUIEvent()
    data object NavigateToLandingScreen : SetPasswordUIEvent()
    object Error: SetPasswordUIEvent()
    object NavigateToBack: SetPasswordUIEvent()
}
