/*
 * Turns a tap into a coroutine launched on the supplied scope, which runs
 * PypMockTestNavigateCoroutine with the captured test, controller, view model and sheet state.
 * This lets suspending work such as showing the sheet start from a non-suspending Function0. Each
 * call to invoke launches a separate coroutine.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.PypViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PypMockTestLaunchAction(
    private val scope: CoroutineScope,
    private val pendingTestList: TestData,
    private val navController: NavController,
    private val pypViewModel: PypViewModel,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch(
            block = PypMockTestNavigateCoroutine(
                pendingTestList,
                navController,
                pypViewModel,
                modalBottomSheetState
            )
        )
    }

}
