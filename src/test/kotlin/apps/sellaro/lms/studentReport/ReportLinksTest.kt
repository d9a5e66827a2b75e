package apps.sellaro.lms.studentReport

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.AppGraph
import apps.sellaro.lms.AppGraph.Companion.idle
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend
import java.io.File

/**
 * From the profile of a paid student (the fee pref set here) on the stand-in's data: a test under the academic report's
 * "All Tests Analysis" opens its test report, "View all" opens the report of the recent test, and its "VIEW DETAILED
 * REPORT" opens the detailed report (own sandbox: the application names its Firebase app once in a sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.studentReport.links.sandbox"])
class ReportLinksTest {
    @Test
    fun aTestAndTheRecentTestAnalysisOpenTheTestReportAndItsDetailedReport() {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        AppGraph.storeSession()
        val graph = AppGraph()
        val nav = graph.nav
        idle()
        val ui = ComposeNodes(graph.activity)
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
            .edit().putBoolean("digital_fee_paid", true).commit()
        ui.click("profile icon")
        ui.click("Academic Report")
        idle()
        ui.click(Util.convertMilliToDateAndTimeFormat(1796700000000, "dd-MM-yyyy\nhh:mm aaa"))
        assertEquals(Screen.TestReport.route, nav.currentDestination?.route)
        assertEquals("201", nav.currentBackStackEntry?.arguments?.getString("testId"))
        nav.popBackStack()
        idle()
        ui.click("View all")
        idle()
        assertEquals(Screen.TestReport.route, nav.currentDestination?.route)
        assertEquals("301", nav.currentBackStackEntry?.arguments?.getString("testId"))
        ui.click("VIEW DETAILED REPORT")
        assertEquals(Screen.DetailedAnalysisScreen.route, nav.currentDestination?.route)
        assertEquals("3011", nav.currentBackStackEntry?.arguments?.getString("studentTestId"))
    }
}
