/*
 * Robolectric tests drive SettingsViewModel's logout through the real token repository and Room
 * wiring, against a backend given one response. The logout helper seeds a token, an admission
 * number and one stored test row. It then sends the Logout event and collects UI events until
 * LogoutSuccess appears, and checks that the token and admission number are gone. Each test adds
 * its own checks on the events, the request path or the table. The field database is the one
 * handed to UAMTokenApiImpl and to the view model, so any wipe can be read back from it.
 */
package apps.sellaro.lms.auth

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.GatewayApi
import apps.sellaro.lms.apis.GatewayAuthHelper
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.apis.UAMTokenApi
import apps.sellaro.lms.assessments.domain.entity.TestDetailsEntity
import apps.sellaro.lms.auth.data.repository.LmsTokenRepositoryImpl
import apps.sellaro.lms.auth.data.repository.UAMTokenApiImpl
import apps.sellaro.lms.auth.domain.usecase.SaveTokenUseCase
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.ui.screens.SettingsEvent
import apps.sellaro.lms.ui.screens.SettingsUIEvent
import apps.sellaro.lms.ui.screens.SettingsUsecases
import apps.sellaro.lms.ui.screens.SettingsViewModel
import com.pelrorex.model.PelroRexDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 7: logging out tells the gateway, then wipes the session and the stored tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    /**
     * In memory, so each test instance starts with an empty table; main-thread queries are allowed
     * because the tests call the DAO directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    private fun logout(backend: Backend): List<SettingsUIEvent> {
        GatewayAuthHelper.sharedPreferencesInstance = prefs
        val session = SessionManagerImpl(prefs).apply { saveToken("tok") }
        prefs.edit().putString("adm_no", "AB12").commit()
        // One stored row gives the success test something to see removed; an already empty table
        // would prove nothing.
        db.testDetailsDao.insertAll(TestDetailsEntity("COMPLETED", 1, "Paper", "ONLINE", 1, "Main", 1, "JEE", 1, "Weekly", 1, 2, 180, true))
        val viewModel = SettingsViewModel(
            SettingsUsecases(UAMTokenApiImpl(session, backend.api(UAMTokenApi::class.java), backend.api(GatewayApi::class.java), db)),
            SaveTokenUseCase(LmsTokenRepositoryImpl(backend.api(LMSApi::class.java))), prefs, app,
            Room.inMemoryDatabaseBuilder(app, com.pelrorex.common.model.AppDatabase::class.java).allowMainThreadQueries().build(),
            Room.inMemoryDatabaseBuilder(app, PelroRexDatabase::class.java).allowMainThreadQueries().build(), db, session
        )
        val events = mutableListOf<SettingsUIEvent>()
        // Main.immediate starts the collector at once on the test's main thread, so it is
        // subscribed before onEvent runs and no logout event is missed.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.eventFlow.collect { events += it } }
        viewModel.onEvent(SettingsEvent.Logout)
        // Both tests wait for LogoutSuccess, so even the 503 case must end with it; the failed
        // gateway call puts a snackbar ahead of it without stopping the local logout.
        idleUntil { SettingsUIEvent.LogoutSuccess in events }
        job.cancel()
        assertEquals(null, session.getToken())
        assertEquals(null, prefs.getString("adm_no", null))
        return events
    }

    @Test
    fun logoutEndsTheSessionAndDropsStoredTests() {
        val backend = Backend(json("""{"msg":"ok"}"""))
        assertEquals(listOf(SettingsUIEvent.LogoutSuccess), logout(backend))
        assertEquals("/api/v2/auth/logout", backend.path())
        // The one row inserted by the helper is gone after the logout.
        assertTrue(db.testDetailsDao.getAll().isEmpty())
    }

    @Test
    fun failedGatewayCallStillLogsOutLocally() {
        val events = logout(Backend(json("{}", 503)))
        assertTrue(events.first() is SettingsUIEvent.ShowSnackbar)
    }
}
