/*
 * Decides what happens when a test card is tapped. It is a function object with no arguments, so
 * it can be passed straight in as a click callback. It checks in order: the device clock must be
 * set to automatic time, then fee status, then whether action type "3" is allowed. Only when these
 * pass is testCardClick called.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context

import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference

import kotlinx.coroutines.CoroutineScope

class TestCardClickHandler(
    private val context: Context,
    private val showTimeZoneError: () -> Unit,
    private val assessmentsViewModel: TestViewModel,
    private val testDTO: TestData,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val navController: NavController,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        // The time check runs first, so even a paid user only sees the time-zone error while the
        // clock is set manually, and nothing else runs.
        if (!OfflineTestAttemptUtils.isTimeAutomatic(context)) {
            showTimeZoneError()
        } else if (assessmentsViewModel.feePaid) {
            testCardClick(
                testDTO = testDTO,
                viewModel = assessmentsViewModel,
                openSheet = openSheet,
                navController = navController,
                context = context,
                scope = scope
            )
        } else {
            // unpaid users may still open the test when action type "3" is allowed
            if (!MetaSharedPreference.getAllowedActionsByType(
                    "3",
                    assessmentsViewModel.userDto
                )
            ) {
                // Unpaid users without the allowed action only get the fee sheet. testCardClick is
                // not called, so no navigation happens.
                openSheet.invoke(BottomSheetScreen.FeePaidScreen)
            } else {
                testCardClick(
                    testDTO = testDTO,
                    viewModel = assessmentsViewModel,
                    openSheet = openSheet,
                    navController = navController,
                    context = context,
                    scope = scope
                )
            }
        }
    }
}
