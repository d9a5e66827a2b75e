/*
 * Drives the real notifications screen in a Compose activity: it clicks Mark all read and checks
 * the three requests that follow. The screen gets its view models from the owner that
 * notificationsViewModels builds on the backend, supplied through LocalViewModelStoreOwner. The
 * replies are queued in the order the requests should arrive: the unread list, the read-all
 * confirmation, then the same list marked read.
 */
package apps.sellaro.lms.notifications

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.notifications.presentation.NotificationsScreen
import apps.sellaro.lms.notificationsViewModels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notifications screen's "Mark all read" sends the view model's read-all event for the student whose list it shows,
 * which then lists them again (nothing sent the event: the screen had no such control).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarkAllReadTest {
    @Test
    fun markAllReadReadsTheStudentsNotificationsAndListsThemAgain() {
        val list = """[{"id":1,"title":"Test on Friday","isRead":false,"createdOn":"2026-12-17T05:00:00"}]"""
        // The list has only one "false", its isRead value, so the third reply is that notification
        // marked read.
        val backend = Backend(json(list), json("""{"status":true,"message":"ok"}"""), json(list.replace("false", "true")))
        val owner = notificationsViewModels(backend)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Providing the owner makes the screen's view model lookups use the backend-bound
            // instances rather than the activity's own store.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { NotificationsScreen(rememberNavController(), openSheet = {}) }
        }
        val screen = ComposeNodes(activity).apply { idle() }
        // Waiting until the notification title is displayed ensures the first list request has
        // completed before the click.
        idleUntil { "Test on Friday" in screen.texts() }
        // The click is made by the visible label, so it needs a control with the text Mark all
        // read on the screen.
        screen.click("Mark all read")
        idleUntil { backend.server.requestCount == 3 }
        // The three checks are read in order: the list, then read-all for the same user id and
        // product, then the list again.
        assertEquals("/v1/notification/getNotificationbyUserId?userId=A42&product=IlMetaStudent", backend.path())
        assertEquals("/v1/notification/readAllnotificationbyUserId?userId=A42&product=IlMetaStudent", backend.path())
        assertEquals("/v1/notification/getNotificationbyUserId?userId=A42&product=IlMetaStudent", backend.path())
    }
}
