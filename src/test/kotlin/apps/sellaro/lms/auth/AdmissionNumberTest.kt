/*
 * Checks ExploratoryViewModel's admission number submit against the gateway through a real
 * AuthRepositoryImpl. submit() builds a fresh view model on each call, over the same Backend and
 * shared_pref. It collects UI events while it sends the entered number and Submit, then returns
 * the event seen. A known user with a password set leads to login, one without a password leads to
 * OTP, and each carries the phone from the reply. An unknown number leads to a snackbar and stores
 * nothing, and a blank one is refused before any request is sent.
 */
package apps.sellaro.lms.auth

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.GatewayApi
import apps.sellaro.lms.apis.GatewayAuthHelper
import apps.sellaro.lms.apis.OtpApi
import apps.sellaro.lms.apis.UAMAuthApi
import apps.sellaro.lms.auth.data.repository.AuthRepositoryImpl
import apps.sellaro.lms.auth.domain.usecase.AdmissionLoginUseCase
import apps.sellaro.lms.auth.presentation.onboarding.ExploratoryEvent
import apps.sellaro.lms.auth.presentation.onboarding.ExploratoryUIEvent
import apps.sellaro.lms.auth.presentation.onboarding.ExploratoryViewModel
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.core.util.UiText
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

/** Job 1: the admission number is checked with the gateway and leads to password login or OTP. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdmissionNumberTest {
    /**
     * Tests read the same shared_pref preferences the repository and view model write to, so
     * stored values can be checked.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    private fun submit(backend: Backend, admissionNumber: String): ExploratoryUIEvent? {
        // The preferences are set on GatewayAuthHelper itself, not on an instance, so they are
        // pointed at this test's preferences before each submit.
        GatewayAuthHelper.sharedPreferencesInstance = prefs
        val repository = AuthRepositoryImpl(
            backend.api(UAMAuthApi::class.java), backend.api(GatewayApi::class.java), backend.api(OtpApi::class.java),
            SessionManagerImpl(prefs), apps.sellaro.selflearnv21.session.SessionManagerImpl(prefs), prefs
        )
        val viewModel = ExploratoryViewModel(app, prefs, AdmissionLoginUseCase(repository))
        var event: ExploratoryUIEvent? = null
        // The collector subscribes before the submit, so the event sent in reply is caught. It is
        // cancelled once one arrives.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.eventFlow.collect { event = it } }
        viewModel.onEvent(ExploratoryEvent.EnteredAdmissionNumber(admissionNumber))
        viewModel.onEvent(ExploratoryEvent.Submit)
        idleUntil { event != null }
        job.cancel()
        return event
    }

    @Test
    fun knownAdmissionNumberLeadsToPasswordLoginOrOtp() {
        // Two replies served in order, one per submit: the first with a password set, the second
        // without.
        val backend = Backend(
            json("""{"existingUser":true,"active":true,"isPassSet":true,"phone":"9000000001"}"""),
            json("""{"existingUser":true,"active":true,"isPassSet":false,"phone":"9000000002"}""")
        )
        assertEquals(ExploratoryUIEvent.NavigateToLogin("ab12", "9000000001"), submit(backend, "ab12"))
        val request = backend.server.takeRequest()
        assertEquals("/api/v1/user/meta/verify-user", request.path)
        // The request carries the number in upper case, AB12, while the stored value and the
        // navigation value stay as typed, ab12.
        assertTrue(request.body.readUtf8().contains("\"AB12\""))
        assertEquals("ab12", prefs.getString("adm_no", null))
        assertEquals(ExploratoryUIEvent.NavigateToOtp("cd34", "9000000002"), submit(backend, "cd34"))
    }

    @Test
    fun unknownOrEmptyAdmissionNumberShowsAMessage() {
        val backend = Backend(json("""{"existingUser":false}"""))
        val unknown = submit(backend, "zz99") as ExploratoryUIEvent.ShowSnackbar
        assertEquals(UiText.StringResource(R.string.invalid_admission_number), unknown.uiText)
        // An unknown user leaves adm_no unset.
        assertEquals(null, prefs.getString("adm_no", null))
        // Two spaces count as empty: a snackbar comes back and the request count stays at 1, the
        // lookup for zz99.
        assertTrue(submit(backend, "  ") is ExploratoryUIEvent.ShowSnackbar)
        assertEquals(1, backend.server.requestCount)
    }
}
