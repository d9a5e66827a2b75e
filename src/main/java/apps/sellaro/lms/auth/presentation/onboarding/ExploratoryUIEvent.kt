/*
 * One-off events the onboarding view model sends to its screen: navigation to OTP or login with
 * admission and mobile numbers, snackbars, and inactive and find-admission signals.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import apps.sellaro.lms.core.util.UiText

sealed class ExploratoryUIEvent
{

    object Error : ExploratoryUIEvent()
    data class NavigateToOtp(val admNo: String, val mobileNo: String) : ExploratoryUIEvent()
    data class NavigateToLogin(val admNo: String, val mobileNo: String) : ExploratoryUIEvent()
    object ShowInActive : ExploratoryUIEvent()
     data class ShowSnackbar(val uiText: UiText) : ExploratoryUIEvent()

    object FindAdmission : ExploratoryUIEvent()

}
