/*
 * Defines the tests screen's one-shot events: a snackbar message, a sync-success dialog with its
 * entities, a generic error, and a finished database download.
 */
package apps.sellaro.lms.test.presentation

import apps.sellaro.lms.assessments.domain.entity.TestResponsesSyncSuccessEntity
import apps.sellaro.lms.core.util.UiText

sealed class TestUIEvent {
    data class ShowSnackbar(val uiText: UiText) : TestUIEvent()
    data class ShowSyncSuccessDialog(val testResponsesSyncSuccessEntityList: List<TestResponsesSyncSuccessEntity>) : TestUIEvent()

    object Error: TestUIEvent()
    object OnDownloadToDBSuccess: TestUIEvent()
}
