/*
 * Composes a NavHost whose start destination is the home header and whose notifications
 * destination gets its view models from the store built over the backend. The bell has no text to
 * find, so the test walks the Compose semantics tree by hand and invokes the last click action. It
 * then checks that the graph moved to the notifications route, that the served notification is
 * listed, and which path was requested.
 */
package apps.sellaro.selflearnv21.navigation

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.notificationsViewModels
import apps.sellaro.selflearnv21.home.presentation.HomeHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The self-learn home's bell opens the notifications in the self-learn graph (its /notifications destination), which
 * lists the student's notifications. The graph holds the home's header and the destination as Nav() registers it;
 * the screen's view models come from a store, as Hilt would give them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationBellTest {
    @Test
    fun bellOpensTheNotifications() {
        // One reply, for the notifications list.
        val backend = Backend(json("""[{"id":1,"title":"Test on Friday","isRead":false,"createdOn":"2026-12-17T05:00:00"}]"""))
        val owner = notificationsViewModels(backend)
        lateinit var nav: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = Screen.Home.route) {
                // The header's navigateTo goes straight to nav.navigate, so the bell's route
                // passes through this graph.
                composable(Screen.Home.route) { HomeHeader(navigateTo = { nav.navigate(it) }, openDrawer = {}) }
                composable(Screen.NotificationScreen.route) {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { NotificationsDestination(nav)(it) }
                }
            }
        }
        val screen = ComposeNodes(activity).apply { idle() }
        // The header's clickables are the menu and then the bell (which has no label).
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Flattens the tree parent-first, so among nodes with a click action the bell, placed
        // after the menu, is last.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // The unmerged tree is used so the bell's click action stays on its own node instead of
        // being merged into a parent's.
        nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // Navigation and the new destination's first composition happen on idle, before the route
        // is read.
        screen.idle()
        assertEquals(Screen.NotificationScreen.route, nav.currentDestination!!.route)
        idleUntil { "Test on Friday" in screen.texts() }
        assertTrue(screen.texts().toString(), "Test on Friday" in screen.texts())
        // The userId and product in the query come from the store's setup, not from this test.
        // Pinning the path catches any change in how they are sent.
        assertEquals("/v1/notification/getNotificationbyUserId?userId=A42&product=IlMetaStudent", backend.path())
    }
}
