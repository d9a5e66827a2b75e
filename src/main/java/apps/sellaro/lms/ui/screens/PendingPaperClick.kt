/*
 * Wraps the click on one pending test as an object of function type () -> Unit, so it can be
 * passed wherever a no-argument callback is expected. Calling it forwards all the captured
 * dependencies to navigateMockTestOnClickAction.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.test.presentation.MockTestViewModel
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * showBottomSheet is public and receives the TestData for which a sheet should be shown.
 */
internal class PendingPaperClick(
    private val pendingTestList: TestData,
    private val scope: CoroutineScope,
    private val mockTestViewModel: MockTestViewModel,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val navController: NavController,
    private val context: Context,
    private val testViewModel: TestViewModel,
    val showBottomSheet: (TestData) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Named and positional arguments are mixed here. Kotlin only allows positional arguments
        // after the named showBottomSheet if showBottomSheet sits in its own parameter position,
        // so it must stay first.
        val pendingTestDetailsOnClick = {
            navigateMockTestOnClickAction(
                showBottomSheet = showBottomSheet,
                pendingTestList,
                scope,
                mockTestViewModel,
                modalBottomSheetState,
                onlineAssessmentsViewmodel,
                navController, context,
                testViewModel = testViewModel
            )
        }

        pendingTestDetailsOnClick()
    }
}
