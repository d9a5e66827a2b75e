/*
 * Checks FindAdmissionIdViewModel's phone lookup through the verify-phone use cases and a real
 * AuthRepositoryImpl against Backend. lookUp() collects every UI event while it sends one lookup
 * for phone 9000000001. It waits for a given number of events and for loading to end. Of the
 * replies, only tenant 2 records with a grade are expected to reach state. A reply emptied by that
 * filter and a server error both close the drawer with a snackbar, and the error also sets the
 * phone error flag.
 */
package apps.sellaro.lms.auth

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.GatewayApi
import apps.sellaro.lms.apis.OtpApi
import apps.sellaro.lms.apis.UAMAuthApi
import apps.sellaro.lms.auth.data.repository.AuthRepositoryImpl
import apps.sellaro.lms.auth.domain.model.VerifyPhoneRequest
import apps.sellaro.lms.auth.domain.usecase.PostVerifyPhoneUseCase
import apps.sellaro.lms.auth.domain.usecase.VerifyPhoneUseCase
import apps.sellaro.lms.auth.presentation.findadmissionid.FindAdmissionIdEvent
import apps.sellaro.lms.auth.presentation.findadmissionid.FindAdmissionIdUIEvent
import apps.sellaro.lms.auth.presentation.findadmissionid.FindAdmissionIdViewModel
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

/** Job 2: a phone number is looked up and the students linked to it are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FindAdmissionIdTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    /**
     * Returns all events seen, in order. count is how many to wait for, for example 3 when the
     * second and third events are CloseDrawer and a snackbar.
     */
    private fun lookUp(viewModel: FindAdmissionIdViewModel, count: Int): List<FindAdmissionIdUIEvent> {
        val events = mutableListOf<FindAdmissionIdUIEvent>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.eventFlow.collect { events += it } }
        viewModel.onEvent(FindAdmissionIdEvent.PostVerifyPhoneRequest(VerifyPhoneRequest(phone = "9000000001")))
        // Waits for the event count and the end of loading together, since they may finish in
        // either order.
        idleUntil { events.size >= count && !viewModel.findAdmissionState.value.isFindAdmissionIdLoading }
        job.cancel()
        return events
    }

    private fun viewModel(backend: Backend) = FindAdmissionIdViewModel(
        VerifyPhoneUseCase(PostVerifyPhoneUseCase(AuthRepositoryImpl(
            backend.api(UAMAuthApi::class.java), backend.api(GatewayApi::class.java), backend.api(OtpApi::class.java),
            SessionManagerImpl(prefs), apps.sellaro.selflearnv21.session.SessionManagerImpl(prefs), prefs
        ))), prefs
    )

    @Test
    fun phoneListsOnlyTheCompleteStudentsOfTenantTwo() {
        // Two active grade X records, for tenants 2 and 5. Only AB12, the tenant 2 record, must
        // remain.
        val backend = Backend(json("""[
            {"admissionNumber":"AB12","uid":"u1","grade":{"name":"X"},"active":true,"tenantId":"2"},
            {"admissionNumber":"CD34","uid":"u2","grade":{"name":"X"},"active":true,"tenantId":"5"}]"""))
        val viewModel = viewModel(backend)
        lookUp(viewModel, 1)
        val request = backend.server.takeRequest()
        assertEquals("/api/users/getUidByPhoneWithoutToken", request.path)
        assertTrue(request.body.readUtf8().contains("\"phone\":\"9000000001\""))
        assertEquals(listOf("AB12"), viewModel.findAdmissionState.value.verifyPhoneResponse!!.map { it.admissionNumber })
        // The looked-up phone is stored as mobile_no.
        assertEquals("9000000001", prefs.getString("mobile_no", null))
    }

    @Test
    fun noMatchOrServerErrorClosesTheDrawerWithAMessage() {
        // The first reply is a tenant 2 record with no grade, which the filter drops. The second
        // is a 500 with an empty object.
        val backend = Backend(json("""[{"admissionNumber":"AB12","uid":"u1","active":true,"tenantId":"2"}]"""), json("{}", 500))
        val viewModel = viewModel(backend)
        val filteredOut = lookUp(viewModel, 3)
        assertEquals(FindAdmissionIdUIEvent.CloseDrawer, filteredOut[1])
        assertEquals(FindAdmissionIdUIEvent.ShowSnackbar(UiText.StringResource(R.string.admission_no_not_found)), filteredOut[2])
        // The second lookup reuses the same view model, so the error flag checked below comes from
        // the server failure.
        val failed = lookUp(viewModel, 3)
        assertEquals(FindAdmissionIdUIEvent.CloseDrawer, failed[1])
        assertTrue(failed[2] is FindAdmissionIdUIEvent.ShowSnackbar)
        assertTrue(viewModel.phoneNumberErrorState.value)
    }
}
