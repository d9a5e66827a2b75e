/*
 * One-shot events the profile view model pushes to the screen, such as snackbar messages.
 */
package apps.sellaro.lms.profile.presentation

import apps.sellaro.lms.core.util.UiText

sealed class MyProfileUIEvent {
    object Error : MyProfileUIEvent()
    data class ShowSnackbar(val uiText: UiText) : MyProfileUIEvent()
}
