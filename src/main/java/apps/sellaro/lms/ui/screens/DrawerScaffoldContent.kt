/*
 * Renders the navigation drawer and, while the drawer is open, reports a tap on the "Hamburger"
 * tab as a "tab_tapped" event through two analytics calls on ILApplication. The constructor
 * captures the drawer state, view model, context, scope, nav controller and sheet opener once, and
 * invoke reads them during composition. Both event payloads are built from the same
 * calendarViewModel fields, one as a HashMap and one as a Bundle.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.utils.Util
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterialApi
class DrawerScaffoldContent(private val drawerState: DrawerState, private val calendarViewModel: CalendarViewModel, private val context: Context, private val scope: CoroutineScope, private val navController: NavHostController, private val openSheet: (BottomSheetScreen) -> Unit) {
    /**
     * Reading drawerState.isOpen here makes an open or close change trigger recomposition, which
     * adds or removes the LaunchedEffect below.
     */
    @ExperimentalMaterialApi
    @Composable
    operator fun invoke(scaffoldScope: ColumnScope) {
        // Report the hamburger tab tap while the drawer is open
        if (drawerState.isOpen) LaunchedEffect(Unit) {

            // This runs once per opening, not on every invoke while the drawer is open.
            // Nullable fields fall back to empty strings.
            val tabTappedEvent = HashMap<String, String>()
            // Each key here matches a key in the Bundle below, so both analytics calls get the
            // same set of fields.
            tabTappedEvent["app_session_id"] = calendarViewModel.sessionId
            tabTappedEvent["user_id"]= calendarViewModel.userId.toString()
            tabTappedEvent["user_admission_id"] = calendarViewModel.userAdmissionNo
            tabTappedEvent["user_name"] = calendarViewModel.userName
            tabTappedEvent["app_name"] = Util.getAppName(context)
            tabTappedEvent["user_role"] = calendarViewModel.userRoleType ?: ""
            // Paid status becomes a label: isPaid() true gives "Paid" and false gives "Unpaid".
            tabTappedEvent["user_type"] = if(calendarViewModel.isPaid()) "Paid" else "Unpaid"
            tabTappedEvent["tab_name"] = "Hamburger"
            tabTappedEvent["phone"] = calendarViewModel.mobileNo ?: ""
            tabTappedEvent["grade_name"] = calendarViewModel.gradeName ?: ""
            tabTappedEvent["exam_name"] = calendarViewModel.examName ?: ""

            ILApplication.sendWEEvents("tab_tapped", tabTappedEvent)

            // The Bundle keys are put in a different order than the map's, which changes nothing
            // because both are keyed lookups.
            val bundle = Bundle()
            bundle.putString("app_session_id", calendarViewModel.sessionId)
            bundle.putString("user_id", calendarViewModel.userId.toString())
            bundle.putString("user_admission_id", calendarViewModel.userAdmissionNo)
            bundle.putString("user_name", calendarViewModel.userName)
            bundle.putString("app_name", Util.getAppName(context))
            bundle.putString("user_role", calendarViewModel.userRoleType ?: "")
            bundle.putString("grade_name", calendarViewModel.gradeName ?: "")
            bundle.putString("exam_name", calendarViewModel.examName ?: "")
            bundle.putString("user_type", if(calendarViewModel.isPaid()) "Paid" else "Unpaid")
            bundle.putString("tab_name", "Hamburger")
            bundle.putString("phone", calendarViewModel.mobileNo ?: "")

            ILApplication.sendFirebaseAnalytics("tab_tapped", bundle)
        }
        // Drawer is composed on every invoke, whether the drawer is open or closed; only the
        // analytics effect depends on isOpen.
        Drawer(scope = scope, navController = navController, drawerState = drawerState, openSheet = openSheet)
    }
}
