/*
 * Defines the fixed set of bottom navigation destinations. Each one pairs a route string with a
 * label string resource and two drawables for its selected and unselected states. Schedule and
 * Tests declare routes with a query placeholder, and each offers passParams to build the concrete
 * route to navigate to.
 */
package apps.sellaro.lms.ui.screens

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import apps.sellaro.lms.R

sealed class BottomNavigationScreens(
    val route: String,
    @StringRes val resourceId: Int,
    @DrawableRes val selectedIcon: Int,
    @DrawableRes val unselectedIcon: Int
) {
    object Home : BottomNavigationScreens(
        route = "/home",
        resourceId = R.string.home,
        selectedIcon = R.drawable.ic_home_selected,
        unselectedIcon = R.drawable.ic_home_unselected
    )

    object PelroRex : BottomNavigationScreens(
        route = "/pelroRex",
        resourceId = R.string.pelroRex,
        selectedIcon = R.drawable.ic_self_study_selected,
        unselectedIcon = R.drawable.ic_self_study_unselected_new
    )

    /**
     * The route keeps the {classId} placeholder as a pattern, and the filled-in string for
     * navigation comes from passParams.
     */
    object Schedule : BottomNavigationScreens(
        route = "/schedule?classId={classId}",
        resourceId = R.string.schedule,
        selectedIcon = R.drawable.ic_schedule_selected,
        unselectedIcon = R.drawable.ic_schedule_unselected
    ) {
        /**
         * With no argument this yields "/schedule?classId=-1". The classId is inserted exactly as
         * given, without URL encoding.
         */
        fun passParams(classId: String = "-1"): String {
            return "/schedule?classId=${classId}"
        }
    }

    object Tests : BottomNavigationScreens(
        route = "/tests?testId={testId}",
        resourceId = R.string.tests,
        selectedIcon = R.drawable.ic_tests_selected,
        unselectedIcon = R.drawable.ic_tests_unselected
    ) {
        fun passParams(testId: String = "-1"): String {
            return "/tests?testId=${testId}"
        }
    }

    object Doubts : BottomNavigationScreens(
        route = "/doubts",
        resourceId = R.string.doubts,
        selectedIcon = R.drawable.ic_doubts_selected,
        unselectedIcon = R.drawable.ic_doubts_unselected
    )
}
