/*
 * Handles a tap on a test card by first requiring the device clock to be set automatically, then
 * either handing the test to onClickHandle or opening bottom sheet 3. A paid fee and an allowed
 * action of type "3" both lead to onClickHandle, but only when the test has at least one schedule
 * entry; otherwise the tap does nothing.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AllTestCardClickAction(
    private val context: Context,
    private val showTimeZoneError: () -> Unit,
    private val assessmentsViewModel: TestViewModel,
    private val testDTO: TestData,
    private val openBottomSheet: ((Int) -> Unit),
    private val bottomDrawerState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val openSheet: (BottomSheetScreen) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Runs before any fee or permission check, so a manual clock setting blocks every path and
        // only showTimeZoneError fires.
        if (!OfflineTestAttemptUtils.isTimeAutomatic(context)) {
            showTimeZoneError()
            return
        }
        when {
            assessmentsViewModel.feePaid -> {
                if (testDTO.scheduleTestEntities.isNotEmpty()) {
                    onClickHandle(
                        testDTO,
                        assessmentsViewModel,
                        openBottomSheet,
                        bottomDrawerState,
                        scope,
                        navController,
                        openSheet
                    )

                }
            }

            !MetaSharedPreference.getAllowedActionsByType(
                "3",
                assessmentsViewModel.userDto
            ) -> {
                // show() is a suspending call on ModalBottomSheetState, so it needs a coroutine,
                // and the sheet content index is set just before the sheet is shown.
                scope.launch {
                    openBottomSheet(3)
                    bottomDrawerState.show()
                }
            }

            else -> {
                if (testDTO.scheduleTestEntities.isNotEmpty()) {
                    onClickHandle(
                        testDTO,
                        assessmentsViewModel,
                        openBottomSheet,
                        bottomDrawerState,
                        scope,
                        navController,
                        openSheet
                    )
                }
            }
        }
    }
}
