package apps.sellaro.lms.studentReport

import android.content.Context
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.MainActivity
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.screens.Nav
import apps.sellaro.lms.ui.theme.ILTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend
import java.io.File
import java.time.Duration

/**
 * From the profile of a paid student (the fee pref set here) on the stand-in's data: the academic report's "View all"
 * opens the report of the recent test, and its "VIEW DETAILED REPORT" opens the detailed report (own sandbox: the
 * application names its Firebase app once in a sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.studentReport.links.sandbox"])
class ReportLinksTest {
    private lateinit var nav: NavHostController

    private fun idle() {
        val end = System.currentTimeMillis() + 4000
        repeat(200) { if (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun recentTestAnalysisOpensTheTestReportAndItsDetailedReport() {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
            .edit().putString("auth_token", "t0").putString("adm_no", "SL1001").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().setContent {
            ILTheme { Nav(controller.get().supportFragmentManager, rememberNavController().also { nav = it }, null) }
        }
        controller.start().resume().visible()
        idle()
        val ui = ComposeNodes(controller.get())
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
            .edit().putBoolean("digital_fee_paid", true).commit()
        ui.click("profile icon")
        ui.click("Academic Report")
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
