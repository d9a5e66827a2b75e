/*
 * Click handler for a pending paper that always routes through navigatePypOnClickAction. It wraps
 * showBottomSheet in PypMockTestBottomSheetCallback and passes the test, scope, view model,
 * controller and sheet state through unchanged. Unlike PypMockTestFeeCheckAction, it runs no fee
 * or allowed-action check first.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.PypViewModel

import kotlinx.coroutines.CoroutineScope

internal class PypMockTestPendingPaperClick(
    private val pendingTestList: TestData,
    private val scope: CoroutineScope,
    private val pypViewModel: PypViewModel,
    private val navController: NavController,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val showBottomSheet: (TestData) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        navigatePypOnClickAction(PypMockTestBottomSheetCallback(
            showBottomSheet
        ), pendingTestList, scope, pypViewModel, navController, modalBottomSheetState)
    }

}
