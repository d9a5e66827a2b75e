/*
 * Handles a tap on the create-new-test label. It clears the view model's home-page flag, then
 * rejects an exam id of zero with a long toast. Otherwise it stores the id in the shared view
 * model and navigates to the CYOT step-one screen.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import kotlin.jvm.internal.Ref

internal class CreateNewTestLabelOnClick(
    private val cyotHomePageViewModel: CyotHomePageViewModel,
    private val examId: Ref.LongRef,
    private val context: Context,
    private val cyotSharedViewModal: CyotSharedViewModal,
    private val navController: NavHostController,
    private val selectedExamId: MutableState<Long>
) : () -> Unit {
    override fun invoke() {
        // This runs before the id check, so the flag stays false even when a zero id stops
        // navigation.
        cyotHomePageViewModel.isHomepageIsTrue = false
        // Zero means no exam was chosen; returning here skips both the shared-model update and
        // navigation.
        if (examId.element == 0L) {
            Toast.makeText(context, "Invalid Exam Id", Toast.LENGTH_LONG).show()
            return
        } else {
            cyotSharedViewModal.setSelectedExamId(examId.element)
        }
        // The route argument is read from selectedExamId, a separate holder from examId, and
        // turned into text; for example, 42 becomes "42".
        navController.navigate(
            Screen.CYOTStepOne.passParams(selectedExamId.value.toString())
        )
    }
}
