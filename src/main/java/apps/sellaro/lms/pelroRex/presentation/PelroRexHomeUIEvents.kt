package apps.sellaro.lms.pelroRex.presentation

import apps.sellaro.lms.core.util.UiText

/**
 * One-shot events of the self-learn home; the view model's SharedFlow keeps no replay.
 */
sealed class PelroRexHomeUIEvents {
    data class ShowSnackbar(val uiText: UiText) : PelroRexHomeUIEvents()
}
