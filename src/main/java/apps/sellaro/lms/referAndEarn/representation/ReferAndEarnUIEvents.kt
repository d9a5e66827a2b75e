/*
 * Lists the one-off signals the view model emits for the screen, such as snackbar messages.
 */
package apps.sellaro.lms.referAndEarn.representation

import apps.sellaro.lms.core.util.UiText

sealed class ReferAndEarnUIEvents {
    data class ShowSnackbar(val uiText: UiText): ReferAndEarnUIEvents()
    object Error: ReferAndEarnUIEvents()
}
