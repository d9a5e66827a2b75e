/*
 * Reacts to test UI events by opening the sync-success bottom sheet with the synced response
 * entity list; any other event type is ignored.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.test.presentation.TestUIEvent

class HomeScreenTestEventHandler(
    private val openSheet: (BottomSheetScreen) -> Unit
) : suspend (TestUIEvent) -> Unit {

    override suspend fun invoke(uiEvent: TestUIEvent) {
        if (uiEvent is TestUIEvent.ShowSyncSuccessDialog) {
            openSheet(BottomSheetScreen.NotifyTestResponseSyncSuccess(uiEvent.testResponsesSyncSuccessEntityList))
        }
    }
}
