/*
 * Robolectric tests send CalendarViewModel's ValidateToken event, which asks the gateway's
 * verify-bearer endpoint about the token "tok" saved in the session. The backend's one response, a
 * bare JSON boolean, decides the outcome. False yields a NavigateUp event, clears the session
 * token and removes the stored user id. True yields no event and leaves the token in place. The
 * check helper rebuilds the view model, its repositories and a fresh in-memory database on each
 * call, and shares only the preferences and the session.
 */
package apps.sellaro.lms.auth

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.GatewayApi
import apps.sellaro.lms.apis.GatewayAuthHelper
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.apis.UAMTokenApi
import apps.sellaro.lms.auth.data.repository.PaymentStatusRepositoryImpl
import apps.sellaro.lms.auth.data.repository.UAMTokenApiImpl
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.data.DatesLocalDataSource
import apps.sellaro.lms.data.DatesRepository
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.ui.viewmodels.PaymentStatusEvent
import apps.sellaro.lms.ui.viewmodels.PaymentStatusUiEvent
import com.pelrorex.model.PelroRexDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 6: a tab tap checks the session token with the gateway; a token it rejects logs the student out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionCheckTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    /**
     * Saved at construction, so each test starts with a token to verify.
     */
    private val session = SessionManagerImpl(prefs).apply { saveToken("tok") }

    private fun check(backend: Backend): List<PaymentStatusUiEvent> {
        GatewayAuthHelper.sharedPreferencesInstance = prefs
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val viewModel = CalendarViewModel(DatesRepository(DatesLocalDataSource(), Dispatchers.Default),
            UAMTokenApiImpl(session, backend.api(UAMTokenApi::class.java), backend.api(GatewayApi::class.java), db), session, prefs,
            PaymentStatusRepositoryImpl(backend.api(LMSApi::class.java), prefs), app,
            Room.inMemoryDatabaseBuilder(app, com.pelrorex.common.model.AppDatabase::class.java).allowMainThreadQueries().build(),
            Room.inMemoryDatabaseBuilder(app, PelroRexDatabase::class.java).allowMainThreadQueries().build(), db,
            apps.sellaro.selflearnv21.session.SessionManagerImpl(prefs), SavedStateHandle())
        val events = mutableListOf<PaymentStatusUiEvent>()
        // Subscribed before the event is sent, so NavigateUp cannot be emitted before anything
        // collects.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.eventFlow.collect { events += it } }
        viewModel.onEvent(PaymentStatusEvent.ValidateToken)
        // Checked before any wait for events, so it holds for both answers.
        assertEquals("/api/v1/auth/verify-bearer", backend.path())
        // acceptedTokenKeepsTheSession expects an empty list from here, so in that case this wait
        // has to end with no event having arrived.
        idleUntil { events.isNotEmpty() }
        job.cancel()
        return events
    }

    @Test
    fun rejectedTokenEndsTheSession() {
        assertEquals(listOf(PaymentStatusUiEvent.NavigateUp), check(Backend(json("false"))))
        // NavigateUp alone does not show the token cleared; the test waits separately until the
        // session reports null.
        idleUntil { session.getToken() == null }
        assertEquals(null, session.getToken())
    }

    @Test
    fun rejectedTokenClearsTheStoredStudent() {
        // A stored user id, 42, gives the rejection something to remove.
        prefs.edit().putInt("user_id", 42).commit()
        check(Backend(json("false")))
        assertEquals(false, prefs.contains("user_id"))
    }

    @Test
    fun acceptedTokenKeepsTheSession() {
        assertEquals(emptyList<PaymentStatusUiEvent>(), check(Backend(json("true"))))
        assertEquals("tok", session.getToken())
    }
}
