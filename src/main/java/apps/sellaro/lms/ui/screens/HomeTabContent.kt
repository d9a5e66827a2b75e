/*
 * Builds the Home tab body. It assembles one set of user attributes from CalendarViewModel, sends
 * them as "tab_tapped" to two analytics sinks, and then hands the screen over to HomepageScreen.
 * The sheet, drawer and navigation callbacks from the constructor are passed through unchanged.
 * The three action objects given to HomepageScreen are built here: PelroRexAction gets both
 * navigation controllers and openSheet, while TestsAction and ScheduleAction get only the bottom
 * bar controller.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import android.content.Context
import android.os.Bundle

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.homepage.presentation.HomepageScreen
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.utils.Util
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel

/**
 * Composable body of the Home tab destination. Entering composition logs a "tab_tapped" event, and
 * it renders HomepageScreen with its action handlers.
 */
internal class HomeTabContent(
    private val calendarViewModel: CalendarViewModel,
    private val context: Context,
    private val isFromSlError: Boolean?,
    private val isForHomeWorks: Boolean,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val closeSheet: () -> Unit,
    private val openDrawer: () -> Unit,
    private val navController: NavHostController,
    private val sliderDataViewModel: SliderDataViewModel,
    private val bottomBarNavController: NavHostController
) : ComposableContent {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(
        parent: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // The event is sent once each time this destination enters composition, not on every
        // recomposition.
        val weMap = HashMap<String, String?>()
        // A null session id, admission number or user name is stored as null; only role, phone,
        // grade and exam default to empty text.
        weMap["app_session_id"] = calendarViewModel.sessionId
        weMap["user_id"] = calendarViewModel.userId.toString()
        weMap["user_admission_id"] = calendarViewModel.userAdmissionNo
        weMap["user_name"] = calendarViewModel.userName
        weMap["app_name"] = Util.getAppName(context)
        weMap["user_role"] = calendarViewModel.userRoleType ?: ""
        // isPaid() alone picks the label, so user_type is always either "Paid" or "Unpaid".
        weMap["user_type"] = if (calendarViewModel.isPaid()) "Paid" else  "Unpaid"
        weMap["tab_name"] = "Home"
        weMap["phone"] = calendarViewModel.mobileNo ?: ""
        weMap["grade_name"] = calendarViewModel.gradeName ?: ""
        weMap["exam_name"] = calendarViewModel.examName ?: ""
        // The effect is keyed on Unit, so later recompositions with changed view-model values do
        // not resend. The map from the first composition is the one delivered.
        LaunchedEffect(Unit) { ILApplication.sendWEEvents("tab_tapped", weMap) }

        // Mirrors weMap key for key for the Firebase sink, with the same null and empty-text
        // rules.
        val bundle = Bundle()
        bundle.putString("app_session_id", calendarViewModel.sessionId)
        bundle.putString("user_id", calendarViewModel.userId.toString())
        bundle.putString("user_admission_id", calendarViewModel.userAdmissionNo)
        bundle.putString("user_name", calendarViewModel.userName)
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", calendarViewModel.userRoleType ?: "")
        bundle.putString("user_type", if (calendarViewModel.isPaid()) "Paid" else  "Unpaid")
        bundle.putString("tab_name", "Home")
        bundle.putString("phone", calendarViewModel.mobileNo ?: "")
        bundle.putString("grade_name", calendarViewModel.gradeName ?: "")
        bundle.putString("exam_name", calendarViewModel.examName ?: "")
        LaunchedEffect(Unit) { ILApplication.sendFirebaseAnalytics("tab_tapped", bundle) }

        // shouldCheckLiveClasses defaults to true when the view model holds no value, so
        // live-class checks run unless they are explicitly turned off.
        HomepageScreen(
            isForHomeWorks = isForHomeWorks,
            isFromSlError = isFromSlError,
            shouldCheckLiveClasses = calendarViewModel.shouldCheckLiveClasses
                ?: true,
            openSheet = openSheet,
            closeSheet = closeSheet,
            openDrawer = openDrawer,
            navController = navController,
            sliderDataViewModel = sliderDataViewModel,
            slearn = PelroRexAction(
                calendarViewModel = calendarViewModel,
                sliderDataViewModel = sliderDataViewModel,
                context = context,
                navController = navController,
                bottomBarNavController = bottomBarNavController,
                openSheet = openSheet
            ),
            test = TestsAction(bottomBarNavController),
            schedule = ScheduleAction(bottomBarNavController)
        )
    }
}
