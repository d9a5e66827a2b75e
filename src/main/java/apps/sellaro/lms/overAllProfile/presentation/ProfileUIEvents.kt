/*
 * One-off signals for the profile screen: a bare error, or a snackbar carrying display text.
 */
package apps.sellaro.lms.overAllProfile.presentation

import apps.sellaro.lms.core.util.UiText

sealed class ProfileUIEvents {

    object Error : ProfileUIEvents()
    data class ShowSnackbar(val uiText: UiText) : ProfileUIEvents()
}
