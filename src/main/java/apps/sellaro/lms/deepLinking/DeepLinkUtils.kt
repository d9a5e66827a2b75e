package apps.sellaro.lms.deepLinking

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import apps.sellaro.lms.core.util.Screen

/**
 * Turns the type of a notification or app link (set by MainActivity) into the screen the main
 * graph opens on, and tells that screen it was opened from the link.
 */
object DeepLinkUtils {

    /**
     * The route for a notification type; types that open a tab of Home (tests, doubts, self
     * learn, games) and unknown or missing types start at Home.
     */
    fun getStartDestination(notificationBody: String?): String {
        return when (notificationBody) {
            "PENDING-HOMEWORKS" -> Screen.HomeWorkScreen.route
            "PYP-TESTS-SCREEN" -> Screen.PreviousPaper.route
            "CUMULATIVE-REPORTS" -> Screen.AcademicReport.route
            "MOCK-TESTS-SCREEN" -> Screen.MockTestPapers.route
            "CYOT-HOME-SCREEN" -> Screen.CyotHomepageScreen.route
            "CYOT_STEP_ONE_ERROR" -> Screen.CYOTStepOne.route
            else -> Screen.Home.route
        }
    }

    /**
     * Declares the Boolean isFromDeepLink argument of a route; it defaults to true only when the
     * graph was started from the notification type [key].
     */
    fun getNavArgumentsForRoute(notificationBody: String?, key: String): List<NamedNavArgument> {
        return listOf(
            navArgument("isFromDeepLink") {
                type = NavType.BoolType
                defaultValue = notificationBody == key
            }
        )
    }
}
