/*
 * Decides what a tap on a pending mock test does, based on payment and permissions. If
 * pypViewModel.feePaid is true, the tap goes through navigatePypOnClickAction. If the fee is
 * unpaid but the user is allowed action type "5", it also goes through navigatePypOnClickAction.
 * In every other case, the modal bottom sheet is only shown.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.utils.MetaSharedPreference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PypMockTestFeeCheckAction(
    private val pypViewModel: PypViewModel,
    private val pendingTestList: TestData,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val showBottomSheet: (TestData) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (pypViewModel.feePaid)
            navigatePypOnClickAction(
                PypMockTestFeeBottomSheetCallback(
                    showBottomSheet
                ), pendingTestList, scope, pypViewModel, navController, modalBottomSheetState
            )
        else {
            // The allowed-action lookup runs only when the fee is unpaid; a false result skips
            // navigation entirely.
            if (!MetaSharedPreference.getAllowedActionsByType(
                    "5",
                    pypViewModel.userDto
                )
            )
                // show() is a suspend call, so launching it on scope keeps invoke a plain
                // Function0.
                scope.launch(block = PypMockTestShowSheetCoroutine(modalBottomSheetState))
            else
                navigatePypOnClickAction(
                    PypMockTestPaidBottomSheetCallback(
                        showBottomSheet
                    ), pendingTestList, scope, pypViewModel, navController, modalBottomSheetState
                )
        }
    }

}
