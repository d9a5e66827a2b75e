/*
 * Handler that opens the test instructions screen for the test that was just created. It builds
 * the route from the view model's current create-test response and clears the CYOT steps from the
 * back stack.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation.screens

import androidx.navigation.NavHostController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.cyot.createTestNow.presentation.CyotCreateTestViewModel

class CreateTestNavigateToInstructions(
    private val navController : NavHostController,
    private val viewModel : CyotCreateTestViewModel,
): () -> Unit {
    override fun invoke() {
        // The test id is passed twice, and the created time is forced to be non-null, so the
        // response must already be loaded when this runs.
        navController.navigate(
            Screen.CyotTestInstructionsScreen.passParams(
                true,
                viewModel.createTestState.value.getCreateTestResponse?.testId.toString(),
                viewModel.createTestState.value.getCreateTestResponse?.testId.toString(),
                "CYOT",
                0,
                0,
                "0",
                viewModel.createTestState.value.getCreateTestResponse?.createdTime?.toLong()!!,
                "CYOT"
            )
        ){
            // An inclusive pop also removes step one, so going back from the instructions skips
            // the whole creation flow.
            popUpTo(Screen.CYOTStepOne.route) {
                inclusive = true
            }
        }
    }
}
