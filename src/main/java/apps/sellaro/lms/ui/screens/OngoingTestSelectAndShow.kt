/*
 * Marks the test as selected in both the test and the mock-test view models, then opens the bottom
 * sheet for it; both selections are set before showBottomSheet runs.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.MockTestViewModel
import apps.sellaro.lms.test.presentation.TestViewModel

internal fun ongoingTestSelectAndShow(
    testViewModel: TestViewModel,
    testOngoing: TestData,
    mockTestViewModel: MockTestViewModel,
    showBottomSheet: (TestData) -> Unit,
) {
    testViewModel.selectedTest.value = testOngoing
    mockTestViewModel.selectedTest.value = testOngoing
    showBottomSheet.invoke(testOngoing)
}
