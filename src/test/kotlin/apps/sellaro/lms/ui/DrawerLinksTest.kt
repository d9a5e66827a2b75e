package apps.sellaro.lms.ui

import apps.sellaro.lms.AppGraph
import apps.sellaro.lms.AppGraph.Companion.idle
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.core.util.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend
import java.io.File

/**
 * The home's drawer on the stand-in's data: a row opens its screen (the row handed its click handler on without
 * running it), and the drawer's settings entry opens the settings (own sandbox: the application names its Firebase
 * app once in a sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.ui.drawer.sandbox"], qualifiers = "w400dp-h2400dp")
class DrawerLinksTest {
    @Test
    fun drawerRowAndSettingsEntryOpenTheirScreens() {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        AppGraph.storeSession()
        val graph = AppGraph()
        val nav = graph.nav
        idle()
        val ui = ComposeNodes(graph.activity)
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
