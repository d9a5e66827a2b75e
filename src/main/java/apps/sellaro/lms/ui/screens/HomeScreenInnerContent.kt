/*
 * Builds the navigation host behind the home screen's bottom bar. On each composition it runs a
 * side effect and reads a stored notification type from the calendar view model's shared
 * preferences. It maps that type to a tab route and writes the route into the shared Ref holder,
 * which the NavHost reads as its start destination. Each of the five tab routes renders a content
 * builder that is applied to the route's composable scope and back stack entry. The Schedule tab
 * also answers a deep link built from the calendar view model.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import apps.sellaro.lms.doubts.presentation.DoubtsViewModel
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataEvent
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlin.jvm.internal.Ref

@Composable
internal fun HomeScreenInnerContent(
    innerPadding: PaddingValues,
    calendarViewModel: CalendarViewModel,
    bottomBarStartDestination: Ref.ObjectRef<String>,
    sliderDataViewModel: SliderDataViewModel,
    bottomBarNavController: NavHostController,
    context: Context,
    isFromSlError: Boolean?,
    isForHomeWorks: Boolean,
    onOpenSheet: (BottomSheetScreen) -> Unit,
    onCloseSheet: () -> Unit,
    onOpenDrawer: () -> Unit,
    navController: NavHostController,
    doubtsViewModel: DoubtsViewModel,
    fragmentManager: FragmentManager,
    systemUiController: SystemUiController
) {
    // HomeScreenSideEffect runs after every successful composition of this function.
    SideEffect(HomeScreenSideEffect)
    // A pending notification type picks the bottom bar tab to start on
    val notificationType = calendarViewModel.sharedPreferences.getString("notification_type", null)
    // A null or empty type leaves the route already held in the Ref as it was.
    if (notificationType != null && notificationType.isNotEmpty()) {
        // Unrecognised types fall back to Home; for example "TEST" selects Tests, while an
        // unlisted value such as "QUIZ" selects Home.
        bottomBarStartDestination.element = when (notificationType) {
            "SELF-LEARN-HOMEPAGE", "SELF LEARN", "SELF-LEARN", "SELF_LEARN" -> {
                // Self-learn types also send UamToCmsEvent to the slider view model, in every
                // composition that reads one of these values.
                sliderDataViewModel.onEvent(SliderDataEvent.UamToCmsEvent)
                BottomNavigationScreens.PelroRex.route
            }
            "SCHEDULE-PAGE", "LIVE CLASS" -> BottomNavigationScreens.Schedule.route
            "DOUBTS" -> BottomNavigationScreens.Doubts.route
            "TEST", "SCHEDULE-TIME-BOUND-TEST" -> BottomNavigationScreens.Tests.route
            else -> BottomNavigationScreens.Home.route
        }
    }

    // The Ref carries the chosen route into the NavHost, and innerPadding keeps tab content clear
    // of the surrounding scaffold bars.
    NavHost(bottomBarNavController, startDestination = bottomBarStartDestination.element, modifier = Modifier.padding(innerPadding)) {
        composable(BottomNavigationScreens.Home.route) {
            // Each tab builder returns a function, which is then called at once with this
            // composable scope and the back stack entry it.
            HomeTabContent(calendarViewModel, context, isFromSlError, isForHomeWorks, onOpenSheet, onCloseSheet, onOpenDrawer, navController, sliderDataViewModel, bottomBarNavController)(this, it)
        }
        composable(BottomNavigationScreens.Doubts.route) {
            DoubtsTabContent(navController, calendarViewModel, context, doubtsViewModel, fragmentManager)(this, it)
        }
        composable(BottomNavigationScreens.Tests.route) {
            TestsSheetContent(calendarViewModel, context, onOpenSheet, onCloseSheet, onOpenDrawer, navController, bottomBarNavController)(this, it)
        }
        composable(BottomNavigationScreens.PelroRex.route) {
            PelroRexSheetContent(calendarViewModel, context, navController, onOpenDrawer, systemUiController)(this, it)
        }
        // The class-page link (ClassDeepLink) opens this tab.
        composable(
            BottomNavigationScreens.Schedule.route,
            deepLinks = listOf(navDeepLink(ClassDeepLink(calendarViewModel)))
        ) {
            ScheduleSheetContent(calendarViewModel, context, onOpenSheet, onCloseSheet, onOpenDrawer, navController, sliderDataViewModel, bottomBarNavController)(this, it)
        }
    }
}
