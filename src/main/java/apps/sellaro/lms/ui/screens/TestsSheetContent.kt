/*
 * Renders the tests tab as a navigation destination and reports a tab_tapped event with the user's
 * profile to two analytics sinks once per entry into composition. Unlike the sibling tabs, the map
 * and the Bundle are built inside the effect, so view model values are read when the effect runs
 * and not on each recomposition. Going back from the tests screen pops the bottom-bar controller
 * rather than the main one.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.presentation.TestsScreen
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.utils.Util

@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
internal class TestsSheetContent(
    private val calendarViewModel: CalendarViewModel,
    private val context: Context,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val closeSheet: () -> Unit,
    private val openDrawer: () -> Unit,
    private val navController: NavHostController,
    private val bottomBarNavController: NavHostController
) : ComposableContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        Log.d("testBottomSheet", "called")

        // The same user properties go to two analytics sinks: this map for sendWEEvents and the
        // Bundle below for Firebase. Both sends run in a LaunchedEffect, so they fire once when
        // this destination enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
        // Util.getAppName and the view model getters run inside the effect's coroutine, once per
        // launch.
        val map = HashMap<String, String?>()
        map["app_session_id"] = calendarViewModel.sessionId
        map["user_id"] = calendarViewModel.userId.toString()
        map["user_admission_id"] = calendarViewModel.userAdmissionNo
        map["user_name"] = calendarViewModel.userName
        map["app_name"] = Util.getAppName(context)
        map["user_role"] = calendarViewModel.userRoleType ?: ""
        // A user for whom isPaid() is true is reported as "Paid", and any other as "Unpaid".
        map["user_type"] =
            if (calendarViewModel.isPaid()) "Paid" else "Unpaid"
        map["tab_name"] = "Tests"
        map["phone"] = calendarViewModel.mobileNo ?: ""
        map["grade_name"] = calendarViewModel.gradeName ?: ""
        map["exam_name"] = calendarViewModel.examName ?: ""
        ILApplication.sendWEEvents(
            "tab_tapped",
            map
        )

        val bundle = Bundle()
        bundle.putString("app_session_id", calendarViewModel.sessionId)
        bundle.putString("user_id", calendarViewModel.userId.toString())
        bundle.putString("user_admission_id", calendarViewModel.userAdmissionNo)
        bundle.putString("user_name", calendarViewModel.userName)
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", calendarViewModel.userRoleType ?: "")
        bundle.putString(
            "user_type",
            if (calendarViewModel.isPaid()) "Paid" else "Unpaid"
        )
        bundle.putString("tab_name", "Tests")
        // There is no fallback for phone here: a null number becomes a null Bundle entry, whereas
        // the map above gets an empty string.
        bundle.putString("phone", calendarViewModel.mobileNo)
        bundle.putString("grade_name", calendarViewModel.gradeName ?: "")
        bundle.putString("exam_name", calendarViewModel.examName ?: "")
        ILApplication.sendFirebaseAnalytics(
            "tab_tapped",
            bundle
        )
        }

        // backAction pops the bottom-bar stack, so leaving tests returns to the previous tab,
        // while navController is passed on for the screen's own navigation.
        TestsScreen(
            openSheet = openSheet,
            closeSheet = closeSheet,
            openDrawer = openDrawer,
            navController = navController,
            backAction = {
                bottomBarNavController.popBackStack()
            }
        )
    }
}
