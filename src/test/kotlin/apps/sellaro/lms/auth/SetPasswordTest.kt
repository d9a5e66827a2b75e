/*
 * Robolectric tests drive SetPasswordViewModel through its password, confirmation and submit
 * events in two modes, and check which request reaches the backend and which UI event follows.
 * "findAdmissionId" resets the password with the OTP from the SavedStateHandle and the mobile
 * number from preferences, then leads to the landing screen. "changePassword" calls
 * update-password with the session token and goes back. The submit helper waits for either a UI
 * event or the confirmation error flag, so a mismatch ends the wait without any event.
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
import apps.sellaro.lms.apis.OtpApi
import apps.sellaro.lms.apis.UAMAuthApi
import apps.sellaro.lms.apis.UAMTokenApi
import apps.sellaro.lms.auth.data.repository.AuthRepositoryImpl
import apps.sellaro.lms.auth.data.repository.UAMTokenApiImpl
import apps.sellaro.lms.auth.domain.usecase.ChangePasswordUseCase
import apps.sellaro.lms.auth.domain.usecase.PasswordUseCases
import apps.sellaro.lms.auth.domain.usecase.RegisterUseCase
import apps.sellaro.lms.auth.presentation.setpassword.SetPasswordEvent
import apps.sellaro.lms.auth.presentation.setpassword.SetPasswordUIEvent
import apps.sellaro.lms.auth.presentation.setpassword.SetPasswordViewModel
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 5: a password is set with the OTP (new or forgotten) or changed with the session token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetPasswordTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).apply {
        // Seeds the mobile number the reset body must carry.
        edit().putString("mobile_no", "9000000001").putString("adm_no", "AB12").putInt("user_id", 5).commit()
    }
    /**
     * The token the change-password request must send as its Bearer header.
     */
    private val session = SessionManagerImpl(prefs).apply { saveToken("tok") }

    private fun submit(backend: Backend, mode: String, password: String, confirm: String): SetPasswordUIEvent? {
        GatewayAuthHelper.sharedPreferencesInstance = prefs
        val repository = AuthRepositoryImpl(
            backend.api(UAMAuthApi::class.java), backend.api(GatewayApi::class.java), backend.api(OtpApi::class.java),
            session, apps.sellaro.selflearnv21.session.SessionManagerImpl(prefs), prefs
        )
        val tokens = UAMTokenApiImpl(session, backend.api(UAMTokenApi::class.java), backend.api(GatewayApi::class.java),
            Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build())
        val viewModel = SetPasswordViewModel(PasswordUseCases(RegisterUseCase(repository), ChangePasswordUseCase(tokens)),
            prefs, SavedStateHandle(mapOf("mode" to mode, "otp" to "4321")))
        var event: SetPasswordUIEvent? = null
        // Only the latest event is kept; each test expects at most one.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.eventFlow.collect { event = it } }
        // Both entries are set before SetPassword, which compares them; a mismatch is caught at
        // submit time.
        viewModel.onEvent(SetPasswordEvent.EnteredPassword(password))
        viewModel.onEvent(SetPasswordEvent.EnteredConfirmPassword(confirm))
        viewModel.onEvent(SetPasswordEvent.SetPassword)
        // Ends on either outcome: an event for a matching pair, or the confirmation error when the
        // entries differ and no event comes.
        idleUntil { event != null || viewModel.confirmPasswordErrorState.value }
        job.cancel()
        return event
    }

    @Test
    fun passwordSetWithTheOtpLeadsToTheLandingScreen() {
        val backend = Backend(json("""{"msg":"ok"}"""))
        assertEquals(SetPasswordUIEvent.NavigateToLandingScreen, submit(backend, "findAdmissionId", "secret1", "secret1"))
        val request = backend.server.takeRequest()
        assertEquals("PUT /api/v1/user/meta/reset-password-with-otp", "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        // The OTP, held as the string "4321" in the handle, is sent as the JSON number 4321, while
        // the phone and password go as strings.
        assertTrue(body, body.contains("\"phone\":\"9000000001\"") && body.contains("\"otp\":4321") && body.contains("\"password\":\"secret1\""))
    }

    @Test
    fun changedPasswordUsesTheSessionTokenAndGoesBack() {
        val backend = Backend(json("""{"msg":"ok"}"""))
        assertEquals(SetPasswordUIEvent.NavigateToBack, submit(backend, "changePassword", "secret1", "secret1"))
        val request = backend.server.takeRequest()
        assertEquals("/api/v1/user/meta/update-password", request.path)
        // The token comes from the session saved above, not from any backend response.
        assertEquals("Bearer tok", request.getHeader("Authorization"))
    }

    @Test
    fun mismatchedConfirmationIsFlaggedAndNotSent() {
        val backend = Backend()
        assertEquals(null, submit(backend, "findAdmissionId", "secret1", "secret2"))
        // No responses given and a request count of 0: the mismatch stops before any network call.
        assertEquals(0, backend.server.requestCount)
    }
}
