/*
 * Callback for confirming test creation. It sends the CreateTest event to the step-three view
 * model and copies that view model's current validateStudentOwnTestRequest into the shared view
 * model. It then navigates to the create-test screen and finally hides the bottom sheet.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeEvents
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ConfirmCreateTestAction(
    private val cyotStepThreeViewModel: CyotStepThreeViewModel,
    private val cyotSharedViewModal: CyotSharedViewModal,
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        cyotStepThreeViewModel.onEvent(CyotStepThreeEvents.CreateTest)
        // The value is read after the event is dispatched, so the shared view model stores
        // whatever request is current at that moment.
        cyotSharedViewModal.saveValidateStudentOwnTestRequest(
            cyotStepThreeViewModel.validateStudentOwnTestRequest.value
        )
        navController.navigate(Screen.CreateTestScreen.route)
        // hide() is a suspending call that waits for the sheet animation, so it runs in a launched
        // coroutine and does not hold up navigation.
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
