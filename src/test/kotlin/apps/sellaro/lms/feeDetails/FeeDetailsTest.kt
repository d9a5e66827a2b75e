/*
 * Checks that a fee-details event for an admission number fetches that student's payments and puts
 * them in the view model's state. The call goes from FeeDetailsViewModel through FeeDetailsUseCase
 * and FeeDetailsRepositoryImpl to a ScaitsApi built on the Backend test server, which answers with
 * one queued JSON payment.
 */
package apps.sellaro.lms.feeDetails

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.ScaitsApi
import apps.sellaro.lms.feeDetails.data.FeeDetailsRepositoryImpl
import apps.sellaro.lms.feeDetails.domain.FeeDetailsUseCase
import apps.sellaro.lms.feeDetails.presentation.FeeDetailsEvents
import apps.sellaro.lms.feeDetails.presentation.FeeDetailsViewModel
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 83: the payments of the student are listed on "My payments". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeeDetailsTest {
    @Test
    fun paymentsOfTheStudentAreListed() {
        val backend = Backend(json("""[{"admNo":"A42","head":"Tuition fee","autoGenReceiptNo":"R-1","amount":"5000"}]"""))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val vm = FeeDetailsViewModel(app, FeeDetailsUseCase(FeeDetailsRepositoryImpl(backend.api(ScaitsApi::class.java))), prefs)
        vm.onEvent(FeeDetailsEvents.GetFeeDetailsEvent("A42"))
        // The event is handled asynchronously, so this polls until a response is in state; only
        // then are the receipt number and loading flag read.
        idleUntil { vm.feeDetailsState.value.feeDetailsResponse != null }
        assertEquals("R-1", vm.feeDetailsState.value.feeDetailsResponse!!.single().autoGenReceiptNo)
        assertEquals(false, vm.feeDetailsState.value.isFeeDetailsLoading)
        // takeRequest returns the first request the server got, which confirms the call was a POST
        // with the admission number as a query parameter.
        val request = backend.server.takeRequest()
        assertEquals("POST /student/getPaymentSummary?admNo=A42", "${request.method} ${request.path}")
    }
}
