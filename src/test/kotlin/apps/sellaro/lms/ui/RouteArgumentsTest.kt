package apps.sellaro.lms.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.AppGraph
import apps.sellaro.lms.AppGraph.Companion.idle
import apps.sellaro.lms.MainActivity
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.cyot.cyotHomePage.presentation.screens.CyotViewResultViewModel
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend
import java.io.File
import java.time.Duration

/**
 * Routes of the main graph opened with the arguments their callers build, in the logged-in app (its own sandbox: the
 * application names its Firebase app once in a sandbox, so this is one test). The looper is driven in bounded steps,
 * since some screens animate without end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.ui.routes.sandbox"])
class RouteArgumentsTest {
    private lateinit var nav: NavHostController

    private fun open(notificationBody: String?): MainActivity {
        val graph = AppGraph(notificationBody)
        nav = graph.nav
        idle()
        return graph.activity
    }

    @Test
    fun routesOpenWithTheirCallersArguments() {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        AppGraph.storeSession()
        // The landing screen (its remote-config listener stores absent keys as null), once today's classes have answered
        // (with none, or no answer, it goes on to the home).
        open(null)
        nav.navigate(Screen.LandingScreen.route)
        idle()
        val schedule = ViewModelProvider(nav.currentBackStackEntry!!)[ScheduleViewModel::class.java]
        val end = System.currentTimeMillis() + 20_000
        while (schedule.scheduleState.value.isMyClassesLoading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10)
        }
        idle()
        assertEquals(Screen.LandingScreen.route, nav.currentDestination?.route)

        // The CYOT result's view model gets the marks and the time-bound flag as the Int and Boolean it reads.
        open(null)
        nav.navigate(Screen.CyotViewResultScreenObject.passParams("1", "Test", "0", "10", 20, "5", "3", "", true))
        idle()
        val result = ViewModelProvider(nav.currentBackStackEntry!!)[CyotViewResultViewModel::class.java]
        assertEquals(listOf<Any?>(20, true), listOf<Any?>(result.totalMarks.value, result.isFromTimeBound.value))

        // Opened from a pending-homework notification, back leads to the home rather than out of the app.
        open("PENDING-HOMEWORKS").onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(Screen.Home.route, nav.currentDestination?.route)
    }

    @Test
    @Config(application = Application::class)
    fun previewRoutesGetTheWholeUrl() {
        val url = "http://127.0.0.1:9/notes.pdf?token=a1&expires=99"
        val nav = NavHostController(ApplicationProvider.getApplicationContext())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = Screen.Home.route) {
            composable(Screen.Home.route) {}
            // As the app's graph registers them.
            composable(Screen.ImagePreView.route, listOf(navArgument("url") { type = NavType.StringType })) {}
            composable(Screen.PdfPreView.route, listOf(navArgument("url") { type = NavType.StringType })) {}
        }
        for (route in listOf(Screen.ImagePreView.passUrl(url), Screen.PdfPreView.passUrl(url))) {
            nav.navigate(route)
            assertEquals(url, nav.currentBackStackEntry?.arguments?.getString("url"))
        }
    }
}
