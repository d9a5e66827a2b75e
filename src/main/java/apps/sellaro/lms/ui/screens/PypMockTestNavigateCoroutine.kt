/*
 * Suspending step that either opens the syllabus screen for a test or prepares the view model and
 * opens the modal bottom sheet, depending on how many scheduled entries the test has.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.PypViewModel

import kotlinx.coroutines.CoroutineScope

internal class PypMockTestNavigateCoroutine(
    private val pendingTestList: TestData,
    private val navController: NavController,
    private val pypViewModel: PypViewModel,
    private val modalBottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // A single scheduled test goes straight to its syllabus; otherwise the user picks from the sheet
        if (!pendingTestList.scheduleTestEntities.isEmpty() &&
            pendingTestList.scheduleTestEntities.size < 2
        )
            // Example: with exactly one scheduled entry, both checks pass and the app navigates
            // using testDetailsEntity.testId. With zero entries, or with two or more, the else
            // branch runs.
            navController.navigate(
                Screen.TestSyllabus.passParams(pendingTestList.testDetailsEntity.testId),
                navOptions = null,
                navigatorExtras = null
            )
        else {
            // selectedTest and isFromBrowse are set before show(), so the sheet has the chosen
            // test and a non-browse origin when it opens.
            pypViewModel.selectedTest.value = pendingTestList
            pypViewModel.isFromBrowse.value = false

            // show() suspends while the sheet animates open, which is why this runs in a
            // coroutine.
            modalBottomSheetState.show()
        }
    }

}
