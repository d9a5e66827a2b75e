/*
 * One-off UI signals: a snackbar carrying its message text, or a bare error.
 */
package apps.sellaro.lms.test.testanalysis.viewmodel

import apps.sellaro.lms.core.util.UiText

sealed class TestScoreAnalysisUIEvent {
    data class ShowSnackbar(val uiText : UiText) : TestScoreAnalysisUIEvent()
    object Error : TestScoreAnalysisUIEvent()
}
