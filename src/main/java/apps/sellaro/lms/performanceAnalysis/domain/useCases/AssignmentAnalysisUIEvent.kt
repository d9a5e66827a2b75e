/*
 * Sealed UI event type whose one case shows a snackbar with the given UiText.
 */
package apps.sellaro.lms.performanceAnalysis.domain.useCases

import apps.sellaro.lms.core.util.UiText

sealed class AssignmentAnalysisUIEvent {
    data class ShowSnackbar(val uiText: UiText): AssignmentAnalysisUIEvent()
}
