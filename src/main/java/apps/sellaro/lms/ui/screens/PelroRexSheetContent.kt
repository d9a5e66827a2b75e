/*
 * Renders the home screen as a navigation destination and reports a tab_tapped event with the
 * current user's profile to two analytics sinks when it enters composition. The view model
 * supplies every field, and the context gives only the app name. The payload is built twice during
 * composition, once as a map and once as a Bundle, and each send waits in its own LaunchedEffect.
 * Back navigation from the home screen pops the main controller.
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
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.utils.Util
import apps.sellaro.selflearnv21.home.presentation.HomeScreen
import com.google.accompanist.systemuicontroller.SystemUiController

@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
internal class PelroRexSheetContent(
    private val calendarViewModel: CalendarViewModel,
    private val context: Context,
    private val navController: NavHostController,
    private val openDrawer: () -> Unit,
    private val systemUiController: SystemUiController
) : ComposableContent {
    /**
     * The navigation host calls this for the destination; the back stack entry and the animation
     * scope are not used here.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        Log.d("pelroRexBottomSheet", "called")

        // Same keys and the same two sinks as the other tabs, built in the composable body. They
        // are sent once when the destination enters composition. Keep the map and the Bundle in step when keys change.
        val map = HashMap<String, String?>()
        // The map is rebuilt on every recomposition, but only the copy from the first composition
        // reaches the effect below, because an effect keyed to Unit is not restarted.
        map["app_session_id"] = calendarViewModel.sessionId
        map["user_id"] = calendarViewModel.userId.toString()
        map["user_admission_id"] = calendarViewModel.userAdmissionNo
        map["user_name"] = calendarViewModel.userName
        map["app_name"] = Util.getAppName(context)
        map["user_role"] = calendarViewModel.userRoleType ?: ""
        // For example, a user for whom isPaid() returns false is sent as "Unpaid".
        map["user_type"] =
            if (calendarViewModel.isPaid()) "Paid" else "Unpaid"
        map["tab_name"] = "Tests"
        map["phone"] = calendarViewModel.mobileNo ?: ""
        map["grade_name"] = calendarViewModel.gradeName ?: ""
        map["exam_name"] = calendarViewModel.examName ?: ""
        LaunchedEffect(Unit) {
            ILApplication.sendWEEvents(
                "tab_tapped",
                map
            )
        }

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
        // Unlike the map, phone has no empty-string fallback, so a null number is stored as a null
        // entry.
        bundle.putString("phone", calendarViewModel.mobileNo)
        bundle.putString("grade_name", calendarViewModel.gradeName ?: "")
        bundle.putString("exam_name", calendarViewModel.examName ?: "")
        LaunchedEffect(Unit) {
            ILApplication.sendFirebaseAnalytics(
                "tab_tapped",
                bundle
            )
        }

        // onPopBackStack pops the main navigation controller, which is the same controller passed
        // on for in-screen navigation.
        HomeScreen(
            onPopBackStack = {
                navController.popBackStack()
            },
            openDrawer = openDrawer,
            systemUiController = systemUiController,
            navController = navController
        )
    }

}
