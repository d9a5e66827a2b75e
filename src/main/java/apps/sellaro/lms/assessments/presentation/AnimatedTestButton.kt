/*
 * Builds a down-arrow icon button for one test in a list. Tapping it marks this row as selected
 * and asks the test view model to download instructions for each of the test's schedules. Paid
 * users always go through. Unpaid users go through only when the stored allowed actions for the
 * user include type "15"; otherwise the fee-payment bottom sheet opens and the selection is left
 * unchanged.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference

/**
 * selectedItem is state shared with the caller, so writing this row's index here is how the
 * surrounding list learns which item was chosen.
 */
class AnimatedTestButton(
    private val assessmentsViewModel: TestViewModel,
    private val selectedItem: MutableState<Int?>,
    private val index: Int,
    private val testDTO: TestData,
    private val openSheet: (BottomSheetScreen) -> Unit
) {
    @Composable
    fun AnimatedTestButton(animatedVisibilityScope: AnimatedVisibilityScope) {
        IconButton(
            onClick = {
                if (assessmentsViewModel.feePaid) {
                    // The selection is written before any event is sent. One event is sent per
                    // schedule, so a test with two schedules sends two download events, and a test
                    // with no schedules only changes the selection.
                    selectedItem.value = index
                    testDTO.scheduleTestEntities.forEach { schedule ->
                        assessmentsViewModel.onEvent(
                            TestEvents.DownloadTestInstructionsToLocalDataBase(
                                scheduleTestEntity = schedule
                            )
                        )
                    }
                } else {
                    // unpaid users may still proceed when action type "15" is allowed
                    if (!MetaSharedPreference.getAllowedActionsByType(
                            "15",
                            assessmentsViewModel.userDto
                        )
                    ) {
                        // open sheet
                        openSheet(BottomSheetScreen.FeePaidScreen)
                    } else {
                        // This repeats the paid branch exactly, so an unpaid user with action "15"
                        // gets the same selection and downloads as a paid user.
                        selectedItem.value = index
                        testDTO.scheduleTestEntities.forEach { schedule ->
                            assessmentsViewModel.onEvent(
                                TestEvents.DownloadTestInstructionsToLocalDataBase(
                                    scheduleTestEntity = schedule
                                )
                            )
                        }
                    }
                }
            },
            content = {
                Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
            }
        )
    }
}
