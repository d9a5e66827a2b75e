/*
 * Passes the test straight to the bottom-sheet callback without changing either view model's
 * selected test.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.TestData

internal fun ongoingTestShowSheet(showBottomSheet: (TestData) -> Unit, testOngoing: TestData) {
    showBottomSheet.invoke(testOngoing)
}
