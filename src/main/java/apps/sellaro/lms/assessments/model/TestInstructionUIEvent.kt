/*
 * The only UI event shown is a snackbar carrying a UiText message.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.core.util.UiText

sealed class TestInstructionUIEvent {
    data class ShowSnackbar(val uiText: UiText):TestInstructionUIEvent()
}
