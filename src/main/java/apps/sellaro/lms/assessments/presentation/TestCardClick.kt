package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.screens.LaunchTestAttempt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a test from its card once the fee and clock checks have passed (TestCardClickHandler):
 * a completed test goes to its score; any other goes through LaunchTestAttempt (a downloaded paper
 * asks whether to attempt it offline, an online test opens its instructions). The first schedule
 * not yet completed is the one attempted.
 */
fun testCardClick(
    testDTO: TestData,
    viewModel: TestViewModel,
    openSheet: (BottomSheetScreen) -> Unit,
    navController: NavController,
    context: Context,
    scope: CoroutineScope
) {
    // A test with no schedules has nothing to open.
    val schedules = testDTO.scheduleTestEntities
    if (schedules.isEmpty()) return
    viewModel.selectedTest.value = testDTO
    val schedule = schedules.firstOrNull { !it.scheduleCompleted }
    if (schedule == null || testDTO.testDetailsEntity.testListType == "COMPLETED" || testDTO.testDetailsEntity.testCompleted) {
        val completed = schedule ?: schedules[0]
        navController.navigate(
            Screen.FeedbackTestScreen.passParams(
                completed.studentTestId.toString(),
                testDTO.testDetailsEntity.testName,
                completed.scheduleId.toString(),
                testDTO.testDetailsEntity.testId.toString(),
                "",
                true,
                false,
                null,
                null,
                null,
                testDTO.testDetailsEntity.testCategoryName
            )
        )
        return
    }
    LaunchTestAttempt(
        scope, Ref.BooleanRef(), viewModel, mutableStateOf<TestData?>(testDTO), schedule, {}, openSheet,
        navController as NavHostController, context
    )()
}
