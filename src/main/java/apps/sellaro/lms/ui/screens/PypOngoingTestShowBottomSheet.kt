/*
 * Passes the ongoing test unchanged to the showBottomSheet callback.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.TestData

fun showOngoingTestBottomSheet(
    showBottomSheet: (value: TestData) -> Unit,
    testOngoing: TestData
) {
    showBottomSheet(testOngoing)
}
