/*
 * Composes a two-destination NavHost holding the notifications and homework destinations as Nav()
 * builds them. Only the notifications destination reads its view models from the store made by
 * notificationsViewModels. The backend serves the notification list, and the test taps the
 * homework notification. It then checks that an intent for the LMS main activity was started with
 * the homework body, while the graph stays on the notifications route.
 */
package apps.sellaro.selflearnv21.navigation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.notificationsViewModels
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A homework notification tapped in the self-learn graph's notifications opens the LMS main activity on its homeworks
 * (the list navigates to /homeWorkScreen, which Nav() registers) and leaves the student on the notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWorkNotificationTest {
    @Test
    fun homeworkNotificationOpensTheHomeworks() {
        // The tap sends the app's analytics event, which reaches Firebase.
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext<Application>())
        // Replies are served in order: the list first, then an empty object for the request made
        // after the tap. The notificationType and metaData.homework fields mark this entry as a
        // homework notification.
        val backend = Backend(json("""[{"id":7,"title":"Algebra homework","isRead":false,"createdOn":"2026-12-17T05:00:00",
            "notificationType":{"type":"HOMEWORK"},"metaData":{"homework":{"assignmentName":"Algebra","assignmentId":"31"}}}]"""), json("{}"))
        // The store that holds the notification screen's view models, all built over this backend.
        val owner = notificationsViewModels(backend)
        lateinit var nav: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // nav is assigned inside the composition. lateinit lets the final assertion read the
            // same controller the graph uses.
            nav = rememberNavController()
            NavHost(nav, startDestination = Screen.NotificationScreen.route) {
                composable(Screen.NotificationScreen.route) {
                    // Only this destination is given the custom store. The homework destination
                    // keeps the activity's default owner.
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { NotificationsDestination(nav)(it) }
                }
                composable(Screen.HomeWorkScreen.route) { HomeWorkDestination(nav)(it) }
            }
        }
        val screen = ComposeNodes(activity).apply { idle() }
        // The title appears only after the list reply has been parsed, so it must be waited for
        // before it can be tapped.
        idleUntil { "Algebra homework" in screen.texts() }
        screen.click("Algebra homework")
        // The tap's result is an activity start, which Robolectric records instead of launching.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("apps.sellaro.lms.MainActivity", started.component!!.className)
        assertEquals("PENDING-HOMEWORKS", started.getStringExtra("notificationBody"))
        // The graph never moved to the homework route, so the student is still on the
        // notifications.
        assertEquals(Screen.NotificationScreen.route, nav.currentDestination!!.route)
    }
}
