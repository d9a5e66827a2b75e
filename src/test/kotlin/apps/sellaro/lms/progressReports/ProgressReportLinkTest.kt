package apps.sellaro.lms.progressReports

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
import apps.sellaro.lms.start.SignIn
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
 * From the profile of a paid student (the fee pref set here) on the stand-in's data: the academic report's progress
 * report row, at the end of its list, opens the progress report (its item was added to no list, so the screen was reached by route only).
 * Own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.progressReports.link.sandbox"])
class ProgressReportLinkTest {
    private lateinit var nav: NavHostController

    private fun idle() {
        val end = System.currentTimeMillis() + 4000
        repeat(200) { if (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun theAcademicReportOpensTheProgressReport() {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("auth_token", "t0").putString("adm_no", "SL1001").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().setContent {
            ILTheme { Nav(controller.get().supportFragmentManager, rememberNavController().also { nav = it }, null) }
        }
        controller.start().resume().visible()
        idle()
        val ui = ComposeNodes(controller.get())
        prefs.edit().putBoolean("digital_fee_paid", true).commit()
        ui.click("profile icon")
        ui.click("Academic Report")
        idle()
        SignIn.scrollTo(controller.get(), "Progress Report")
        ui.click("Progress Report")
        idle()
        assertEquals(Screen.ProgressReportScreen.route, nav.currentDestination?.route)
    }
}
