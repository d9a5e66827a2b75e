/*
 * Handles a tap on the PelroRex entry by routing the user to goal setting, the PelroRex bottom
 * tab, or a fee sheet. Paid users, and unpaid users who pass the allowed-actions check for type
 * "16", go through the same goal test. When the home state's goal data is enabled, not yet
 * captured and the network is up, they land in goal setting; otherwise they go to the PelroRex
 * tab. Unpaid users who fail the check get the FeePaidScreen sheet instead.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.content.Intent
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingActivity
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import apps.sellaro.selflearnv21.home.presentation.HomeState
import apps.sellaro.selflearnv21.navigation.Screen
import com.google.gson.Gson
import com.meldaro.infinity_games_quiz.constant.Utils

/**
 * navController opens full-screen routes such as goal setting, while bottomBarNavController only
 * switches bottom tabs.
 */
class PelroRexAction(private val calendarViewModel: CalendarViewModel, private val sliderDataViewModel: SliderDataViewModel, private val context: Context, private val navController: NavHostController, private val bottomBarNavController: NavHostController,private val openSheet: (BottomSheetScreen) -> Unit) : Function0<Unit> {
    override fun invoke() {
        if (calendarViewModel.isPaid()) {
            val getIsGoalApplicable =
                (sliderDataViewModel.homeUiState.value as HomeState).getIsGoalApplicable
            // Comparing to true and false treats null as failing, so goalIsEnabled true with
            // goalCaptured null does not qualify and falls through to the PelroRex tab.
            if (getIsGoalApplicable != null && getIsGoalApplicable.goalIsEnabled == true && getIsGoalApplicable.goalCaptured == false && Utils.isNetworkAvailable(
                    context
                )
            ) {
                // A null or empty history opens the in-app goal setting screen; otherwise the
                // whole goal object is passed as JSON under "json" to GoalSettingActivity.
                if (getIsGoalApplicable.history.isNullOrEmpty()) {
                    navController.navigate(Screen.GoalSettingScreen.route)
                } else {
                    val intent = Intent(context, GoalSettingActivity::class.java)
                    intent.putExtra("json", Gson().toJson(getIsGoalApplicable))
                    context.startActivity(intent)
                }
            } else {
                // Pops back to the start destination while saving the popped state, avoids a
                // duplicate PelroRex entry, and restores PelroRex's saved state.
                bottomBarNavController.navigate(BottomNavigationScreens.PelroRex.route) {
                    popUpTo(bottomBarNavController.graph.findStartDestination().id) {
                        saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            }
        }
        else{
            if (MetaSharedPreference.getAllowedActionsByType(
                    "16",
                    calendarViewModel.userDto
                )
            ) {
                val getIsGoalApplicable =
                    (sliderDataViewModel.homeUiState.value as HomeState).getIsGoalApplicable
                if (getIsGoalApplicable != null && getIsGoalApplicable.goalIsEnabled == true && getIsGoalApplicable.goalCaptured == false && Utils.isNetworkAvailable(
                        context
                    )
                ) {
                    if (getIsGoalApplicable.history.isNullOrEmpty()) {
                        navController.navigate(Screen.GoalSettingScreen.route)
                    } else {
                        val intent = Intent(context, GoalSettingActivity::class.java)
                        intent.putExtra("json", Gson().toJson(getIsGoalApplicable))
                        context.startActivity(intent)
                    }
                } else {
                    bottomBarNavController.navigate(BottomNavigationScreens.PelroRex.route) {
                        popUpTo(bottomBarNavController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                }}
            else {
                openSheet(BottomSheetScreen.FeePaidScreen)
            }
        }
    }
}
