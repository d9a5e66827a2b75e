/*
 * Handles a tap on the goal-setting snackbar by recording a CLICK event for the user's goal, then
 * either opening GoalSettingActivity with the goal response as JSON or showing the fee-paid bottom
 * sheet. As a () -> Unit it can be passed wherever a click callback is expected.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.State

import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingActivity
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataEvent
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse

import com.google.gson.Gson

class GoalSettingSnackAction(
    private val scheduleViewModel: ScheduleViewModel,
    private val sliderDataViewModel: SliderDataViewModel,
    private val context: Context,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val goalSettingResponse: State<IsGoalApplicableResponse>,
) : () -> Unit {
    override fun invoke() {

        scheduleViewModel.sharedPreferences.getBoolean("digital_fee_paid", false)
        // A missing userGoalId is sent as 0, so the CLICK event is recorded even before the user
        // has a goal.
        var userId = goalSettingResponse.value.userGoalId
        if (userId == null)
            userId = 0
        sliderDataViewModel.onEvent(
            events = SliderDataEvent.SaveSnackBarAction(
                userId,"CLICK"
            )
        )
        // Paid users go straight to goal setting. Setting from to "snak" changes the object the
        // State holds, so later reads of the response also see that value.
        if (scheduleViewModel.feePaid) {
            val intent = Intent(context, GoalSettingActivity::class.java)
            goalSettingResponse.value.from = "snak"
            intent.putExtra("json", Gson().toJson(goalSettingResponse.value))
            context.startActivity(intent)
        } else {
            // Unpaid users reach goal setting only if action type "16" is allowed for their
            // userDto; otherwise FeePaidScreen is opened.
            if (!MetaSharedPreference.getAllowedActionsByType(
                    "16",
                    scheduleViewModel.userDto
                )
            ) {
                openSheet(
                    BottomSheetScreen.FeePaidScreen
                )
            } else {
                val intent = Intent(context, GoalSettingActivity::class.java)
                goalSettingResponse.value.from = "snak"
                intent.putExtra("json", Gson().toJson(goalSettingResponse.value))
                context.startActivity(intent)


            }
        }
    }
}
