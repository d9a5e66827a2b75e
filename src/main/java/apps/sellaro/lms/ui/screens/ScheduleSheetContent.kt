/*
 * Renders the schedule tab as a navigation destination and reports a tab_tapped event tagged
 * Schedule to two analytics sinks when it enters composition. It also decides where the schedule
 * screen's slearn action leads, from the goal state held by the slider view model. When goal
 * capture is still open, the action goes to the goal setting screen on the main controller or to
 * the goal setting activity. Otherwise the bottom-bar controller switches to the PelroRex tab, so
 * which controller each path uses decides which back stack grows.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleScreen
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.utils.Util
import apps.sellaro.selflearnv21.GoalSetting.GoalSettingActivity
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import com.google.gson.Gson
import com.meldaro.infinity_games_quiz.constant.Utils

@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
internal class ScheduleSheetContent(
    private val calendarViewModel: CalendarViewModel,
    private val context: Context,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val closeSheet: () -> Unit,
    private val openDrawer: () -> Unit,
    private val navController: NavHostController,
    private val sliderDataViewModel: SliderDataViewModel,
    private val bottomBarNavController: NavHostController
) : ComposableContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        Log.d("scheduleBottomSheet", "called")

        // Analytics payload as on the other tabs, tagged "Schedule", sent to both sinks once each
        // time the tab enters composition.
        val map = HashMap<String, String?>()
        // These are the same fields in the same order as the Bundle below, so a key added to one
        // must also be added to the other.
        map["app_session_id"] = calendarViewModel.sessionId
        map["user_id"] = calendarViewModel.userId.toString()
        map["user_admission_id"] = calendarViewModel.userAdmissionNo
        map["user_name"] = calendarViewModel.userName
        map["app_name"] = Util.getAppName(context)
        map["user_role"] = calendarViewModel.userRoleType ?: ""
        map["user_type"] =
            if (calendarViewModel.isPaid()) "Paid" else "Unpaid"
        map["tab_name"] = "Schedule"
        map["phone"] = calendarViewModel.mobileNo ?: ""
        map["grade_name"] = calendarViewModel.gradeName ?: ""
        map["exam_name"] = calendarViewModel.examName ?: ""
        // Because it is keyed to Unit, this fires once per entry into composition, using the map
        // from that first composition.
        LaunchedEffect(Unit) { ILApplication.sendWEEvents("tab_tapped", map) }

        val bundle = Bundle()
        bundle.putString("app_session_id", calendarViewModel.sessionId)
        bundle.putString("user_id", calendarViewModel.userId.toString())
        bundle.putString("user_admission_id", calendarViewModel.userAdmissionNo)
        bundle.putString("user_name", calendarViewModel.userName)
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", calendarViewModel.userRoleType ?: "")
        bundle.putString(
            "user_type", if (calendarViewModel.isPaid()) "Paid" else "Unpaid"
        )
        bundle.putString("tab_name", "Schedule")
        // Here phone is put without a fallback, so a null number stays null in the Bundle while
        // the map holds an empty string.
        bundle.putString("phone", calendarViewModel.mobileNo)
        bundle.putString("grade_name", calendarViewModel.gradeName ?: "")
        bundle.putString("exam_name", calendarViewModel.examName ?: "")
        LaunchedEffect(Unit) { ILApplication.sendFirebaseAnalytics("tab_tapped", bundle) }

        ScheduleScreen(openSheet = openSheet,
            closeSheet = closeSheet,
            openDrawer = openDrawer,
            navController = navController,
            slearn = {
                val isGoalApplicable = sliderDataViewModel.homeUiState.value.getIsGoalApplicable
                // Ask for a goal first when goals are enabled but none is captured yet
                if (isGoalApplicable != null && isGoalApplicable.goalIsEnabled == true && isGoalApplicable.goalCaptured == false && Utils.isNetworkAvailable(
                        context
                    )
                ) {
                    // With no history, the in-graph goal setting screen is shown; with earlier
                    // entries, the whole goal state goes to the separate activity instead. For
                    // example, enabled true, captured false, an empty history and a network
                    // connection lead to the goal setting route.
                    if (isGoalApplicable.history.isNullOrEmpty()) {
                        navController.navigate(route = Screen.GoalSettingScreen.route)
                    } else {
                        // The activity is started from the stored context, and the goal state
                        // travels as JSON under the "json" extra, so the receiving side has to
                        // parse it with a matching shape.
                        val intent = Intent(context, GoalSettingActivity::class.java)
                        val gson = Gson()
                        val stringJson = gson.toJson(isGoalApplicable)
                        intent.putExtra("json", stringJson)
                        context.startActivity(intent)
                    }
                } else {
                    // Goal not applicable, already captured or offline: switch to the PelroRex
                    // tab the same way a bottom-bar tap would.
                    bottomBarNavController.navigate(BottomNavigationScreens.PelroRex.route) {
                        // Pops back to the bottom bar's start destination and keeps the state of
                        // the popped tabs, so a later restoreState can bring it back.
                        popUpTo(bottomBarNavController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        // launchSingleTop avoids a second PelroRex copy on top. restoreState
                        // brings back state saved by an earlier switch.
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            }
        )
    }

}
