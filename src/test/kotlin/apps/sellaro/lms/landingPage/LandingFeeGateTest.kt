/*
 * Checks that checkPaymentStatusAndNavigateToZoom asks the payment-status endpoint and, by its
 * answer, emits either a navigation event or a fee popup event while storing the result as
 * digital_fee_paid in preferences. The backend queues a paid answer and then a due answer, so two
 * calls in a row cover both branches in order.
 */
package apps.sellaro.lms.landingPage

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.data.repository.PaymentStatusRepositoryImpl
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.landingPage.presentation.LandingScreenUIEvents
import apps.sellaro.lms.landingPage.presentation.LandingScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 8: joining today's class from the landing screen asks the fee status first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LandingFeeGateTest {
    /**
     * The same preferences the view model writes to, so the stored fee flag can be read back here.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    @Test
    fun paidStudentGoesToTheClassAndUnpaidGetsTheFeePopup() {
        // Answers are served in order: the first call sees PAID with status true, the second DUE
        // with status false.
        val backend = Backend(json("""{"paymentStatus":"PAID","status":true}"""), json("""{"paymentStatus":"DUE","status":false}"""))
        val viewModel = LandingScreenViewModel(InternetConnectivityMonitor(app), prefs, SessionManagerImpl(prefs),
            PaymentStatusRepositoryImpl(backend.api(LMSApi::class.java), prefs))
        val events = mutableListOf<LandingScreenUIEvents>()
        // The collector starts on Main.immediate before any call, so no emitted event is missed;
        // it is cancelled once both are in.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.landingScreenUIEventFlow.collect { events += it } }
        viewModel.checkPaymentStatusAndNavigateToZoom()
        // Each call is awaited before the next, which keeps the two answers and the two events
        // paired in order.
        idleUntil { events.size == 1 }
        assertEquals("/v1/student/studentPaymentStatus", backend.path())
        assertEquals(true, prefs.getBoolean("digital_fee_paid", false))
        viewModel.checkPaymentStatusAndNavigateToZoom()
        idleUntil { events.size == 2 }
        job.cancel()
        assertEquals(listOf(LandingScreenUIEvents.NavigateToZoom, LandingScreenUIEvents.ShowFeeNotPaidPopUp), events)
        // The default is true here so that only a stored false passes, as the default false above
        // lets only a stored true pass.
        assertEquals(false, prefs.getBoolean("digital_fee_paid", true))
    }
}
