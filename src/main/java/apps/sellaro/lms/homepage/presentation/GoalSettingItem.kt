/*
 * Renders the goal-setting card as a lazy list item. It reads the current goal applicability
 * response from a Compose State and a display name from the slider view model, then passes
 * GoalSettingCard a fee-check lambda and a lambda that opens the fee sheet.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import apps.sellaro.selflearnv21.screens.GoalSettingCard

internal class GoalSettingItem(
    private val navController: NavHostController,
    private val sliderDataViewModel: SliderDataViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val goalSettingResponse: State<IsGoalApplicableResponse>,
    private val scheduleViewModel: ScheduleViewModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Reading value inside invoke ties this composition to the State, so a new response
        // recomposes the card.
        val goalSettingResponse = goalSettingResponse.value
        // Falls back to "Student" when either userDto or its firstName is null.
        val storeName = sliderDataViewModel.userDto?.firstName ?: "Student"

        GoalSettingCard(
            true,
            navController,
            goalSettingResponse,
            storeName,
            {
                // Evaluated on each call rather than once. It is true if the fee is paid;
                // otherwise MetaSharedPreference decides for action type "16" and the schedule
                // user.
                scheduleViewModel.feePaid || MetaSharedPreference.getAllowedActionsByType(
                    "16",
                    scheduleViewModel.userDto
                )
            },
            { openSheet(BottomSheetScreen.FeePaidScreen) })
    }
}
