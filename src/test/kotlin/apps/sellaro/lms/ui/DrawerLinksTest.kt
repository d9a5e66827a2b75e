package apps.sellaro.lms.ui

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
 * The home's drawer on the stand-in's data: a row opens its screen (the row handed its click handler on without
 * running it), and the drawer's settings entry opens the settings (own sandbox: the application names its Firebase
 * app once in a sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.ui.drawer.sandbox"], qualifiers = "w400dp-h2400dp")
class DrawerLinksTest {
    private lateinit var nav: NavHostController

    private fun idle() {
        val end = System.currentTimeMillis() + 4000
        repeat(200) { if (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun drawerRowAndSettingsEntryOpenTheirScreens() {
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
        ui.click("Menu Icon ")
        ui.click("Notifications")
        idle()
        assertEquals(Screen.Notifications.route, nav.currentDestination?.route)
        nav.popBackStack()
        idle()
        ui.click("Menu Icon ")
        ui.click("Settings")
        idle()
        assertEquals(Screen.Settings.route, nav.currentDestination?.route)
    }
}
