package apps.sellaro.lms.progressReports

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.AppGraph
import apps.sellaro.lms.AppGraph.Companion.idle
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.start.SignIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend
import java.io.File

/**
 * From the profile of a paid student (the fee pref set here) on the stand-in's data: the academic report's progress
 * report row, at the end of its list, opens the progress report (its item was added to no list, so the screen was reached by route only).
 * Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.progressReports.link.sandbox"])
class ProgressReportLinkTest {
    @Test
    fun theAcademicReportOpensTheProgressReport() {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        AppGraph.storeSession()
        val graph = AppGraph()
        val nav = graph.nav
        idle()
        val ui = ComposeNodes(graph.activity)
        prefs.edit().putBoolean("digital_fee_paid", true).commit()
        ui.click("profile icon")
        ui.click("Academic Report")
        idle()
        SignIn.scrollTo(graph.activity, "Progress Report")
        ui.click("Progress Report")
        idle()
        assertEquals(Screen.ProgressReportScreen.route, nav.currentDestination?.route)
    }
}
