/*
 * Wraps showBottomSheet as a named Function1 that forwards each call unchanged;
 * PypMockTestFeeCheckAction uses it when the fee is unpaid but the action check passes.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.TestData

internal class PypMockTestPaidBottomSheetCallback(
    private val showBottomSheet: (TestData) -> Unit
) : Function1<TestData, Unit> {
    override fun invoke(it: TestData) {
        showBottomSheet(it)
    }

}
