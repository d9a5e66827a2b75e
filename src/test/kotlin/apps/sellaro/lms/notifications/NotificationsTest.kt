/*
 * Checks the notifications view model on its own: constructing it lists the notifications of the
 * stored student, and a read-all event is sent to the server and followed by a fresh list. Three
 * replies are queued in call order: an unread list, an empty object for read-all, and the list
 * with the item marked read. The view model is built over the shared preferences holding A42, and
 * all four use cases share one repository.
 */
package apps.sellaro.lms.notifications

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.KafkaApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.notifications.data.NotificationsRepositoryImpl
import apps.sellaro.lms.notifications.domain.usecase.GetNotificationsUsecse
import apps.sellaro.lms.notifications.domain.usecase.NotificationsUsecase
import apps.sellaro.lms.notifications.domain.usecase.ReadAllNotificationsUsecase
import apps.sellaro.lms.notifications.domain.usecase.ReadNotificationByIdUsecase
import apps.sellaro.lms.notifications.domain.usecase.SaveFirebaseTokenUsecase
import apps.sellaro.lms.notifications.presentation.NotificationEvents
import apps.sellaro.lms.notifications.presentation.NotificationsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 81: the student's notifications are listed; marking all read lists them again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsTest {
    @Test
    fun notificationsOfTheStudentAreListedAndReadAllRefreshesThem() {
        // The same notification is served twice, so a change in isRead can only come from the
        // third reply, the one fetched after read-all.
        val backend = Backend(json("""[{"id":1,"title":"Test on Friday","isRead":false}]"""), json("{}"),
            json("""[{"id":1,"title":"Test on Friday","isRead":true}]"""))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("adm_no", "A42").commit()
        val repository = NotificationsRepositoryImpl(backend.api(KafkaApi::class.java))
        // Only the listing and read-all use cases are exercised here; the token and read-by-id
        // ones are present to complete the use case bundle.
        val viewModel = NotificationsViewModel(NotificationsUsecase(SaveFirebaseTokenUsecase(repository),
            GetNotificationsUsecse(repository), ReadNotificationByIdUsecase(repository), ReadAllNotificationsUsecase(repository)), prefs)
        // No event is sent first, so the list must be requested when the view model is built.
        idleUntil { viewModel.notificationsState.value.getNotificationsResponse != null }
        assertEquals(false, viewModel.notificationsState.value.getNotificationsResponse!!.single().isRead)
        assertEquals("/v1/notification/getNotificationbyUserId?userId=A42&product=IlMetaStudent", backend.path())
        // The user id and product are passed in the event, and are the same values the opening
        // list request used.
        viewModel.onEvent(NotificationEvents.ReadAllNotifications("A42", "IlMetaStudent"))
        // The wait ends only once the refreshed list with isRead true is stored, which needs both
        // the read-all call and the re-list to have completed.
        idleUntil { viewModel.notificationsState.value.getNotificationsResponse?.single()?.isRead == true }
        // Only the second request is checked here; the refetch is shown by the state wait above.
        assertEquals("/v1/notification/readAllnotificationbyUserId?userId=A42&product=IlMetaStudent", backend.path())
    }
}
