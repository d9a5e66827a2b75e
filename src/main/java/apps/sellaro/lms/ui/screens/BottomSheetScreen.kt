/*
 * Lists the kinds of content a modal bottom sheet can show, as a sealed hierarchy so that a when
 * over it can be exhaustive. Each class subtype carries the data that sheet is built from: view
 * models, test details, a remarks string or a start time. The object cases carry no data.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestResponsesSyncSuccessEntity
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel

import kotlinx.coroutines.CoroutineScope

sealed class BottomSheetScreen {
    class TestDetails(val testViewModel: TestViewModel) : BottomSheetScreen()

    class GetKeyAvailableSheet(
        val testName: String?,
        val testMode: String?,
        val testDueDate: String?,
        val subjectIcon: Int,
       val scope: CoroutineScope,
        val modalBottomSheetState: ModalBottomSheetState,
        val putFeedbackViewModel: TestFeedbackViewModel,
        val navController: NavController,
        val buttonTitle: String,
        val isFromAnalysis: Boolean,
        val studentTestId: String,
        val testId: String
    ) : BottomSheetScreen()

    class RebootWarning(val settingsViewModel: SettingsViewModel) : BottomSheetScreen()

    class UserTestAttemptConcern(val testViewModel: TestViewModel) : BottomSheetScreen()

    object FilterScreen : BottomSheetScreen()

    /**
     * As a data class, two instances with equal lists compare equal. The other class subtypes
     * compare by identity.
     */
    data class NotifyTestResponseSyncSuccess(val testResponsesSyncSuccessEntityList: List<TestResponsesSyncSuccessEntity>) : BottomSheetScreen()

    object IsTestOngoingScreen : BottomSheetScreen()

    class RemarksDrawer(val remarks: String) : BottomSheetScreen()

    object FeePaidScreen : BottomSheetScreen()

    class suspiciousActivity( val startTime: Long) : BottomSheetScreen()
}
