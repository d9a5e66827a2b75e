/*
 * Robolectric tests build OtpVerifyViewModel over the real auth repository and drive the OTP login
 * against a backend given its responses in call order. Creating the view model in "loginWithOtp"
 * mode sends the OTP request with no event needed, and the verify helper reads that request off
 * the server first. Entering a code and submitting then triggers the login call and a student
 * lookup. The tests tell the outcomes apart by the first UI event: landing screen, grade sheet or
 * snackbar. Preferences and the session are shared by the repository, both session managers and
 * the view model, so the saved token can be read back from the field.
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
import apps.sellaro.lms.apis.OtpApi
import apps.sellaro.lms.apis.UAMAuthApi
import apps.sellaro.lms.auth.data.repository.AuthRepositoryImpl
import apps.sellaro.lms.auth.data.repository.LmsTokenRepositoryImpl
import apps.sellaro.lms.auth.data.repository.PaymentStatusRepositoryImpl
import apps.sellaro.lms.auth.domain.usecase.GenerateOtpUseCase
import apps.sellaro.lms.auth.domain.usecase.LinkedStudentsUseCase
import apps.sellaro.lms.auth.domain.usecase.LoginWithOtpUseCase
import apps.sellaro.lms.auth.domain.usecase.OtpUseCase
import apps.sellaro.lms.auth.domain.usecase.SaveTokenUseCase
import apps.sellaro.lms.auth.domain.usecase.ValidateOtpUseCase
import apps.sellaro.lms.auth.presentation.otp.OTPEvent
import apps.sellaro.lms.auth.presentation.otp.OTPUIEvent
import apps.sellaro.lms.auth.presentation.otp.OtpVerifyViewModel
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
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

/** Job 3: the OTP is sent on opening the screen, and the code typed in logs the student in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpLoginTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).apply {
        // Stored in lower case; the login body checked later holds "AB12", so the admission number
        // reaches the server upper-cased.
        edit().putString("adm_no", "ab12").putString("mobile_no", "9000000001").putString("isd_code", "+91").commit()
    }
    private val session = SessionManagerImpl(prefs)

    private fun verify(backend: Backend, count: Int): List<OTPUIEvent> {
        // Assigned before any client is built, so the helper's shared preferences are the same
        // store seeded above.
        GatewayAuthHelper.sharedPreferencesInstance = prefs
        val repository = AuthRepositoryImpl(
            backend.api(UAMAuthApi::class.java), backend.api(GatewayApi::class.java), backend.api(OtpApi::class.java),
            session, apps.sellaro.selflearnv21.session.SessionManagerImpl(prefs), prefs
        )
        val lms = backend.api(LMSApi::class.java)
        val viewModel = OtpVerifyViewModel(
            OtpUseCase(GenerateOtpUseCase(repository), ValidateOtpUseCase(repository), LoginWithOtpUseCase(repository), LinkedStudentsUseCase(repository)),
            SaveTokenUseCase(LmsTokenRepositoryImpl(lms)), session, app, prefs,
            SavedStateHandle(mapOf("mode" to "loginWithOtp", "uid" to "ab12")), PaymentStatusRepositoryImpl(lms, prefs),
            Room.inMemoryDatabaseBuilder(app, com.pelrorex.common.model.AppDatabase::class.java).allowMainThreadQueries().build(),
            Room.inMemoryDatabaseBuilder(app, PelroRexDatabase::class.java).allowMainThreadQueries().build())
        val events = mutableListOf<OTPUIEvent>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.eventFlow.collect { events += it } }
        // The first request on the server is the OTP generation, made while the view model was
        // being created; taking it here means later takeRequest calls in the tests start at the
        // login request.
        val sent = backend.server.takeRequest()
        assertEquals("/api/generate-otp", sent.path)
        assertTrue(sent.body.readUtf8().contains("9000000001"))
        // The code is entered before VerifyOTP is sent; "0123" reaches the login body as the
        // number 123 with its leading zero lost, which is why the check looks for ":123".
        viewModel.onEvent(OTPEvent.EnteredOTP("0123"))
        viewModel.onEvent(OTPEvent.VerifyOTP)
        // count is how many events the caller needs; every test here asks for one and inspects
        // only the first or single one.
        idleUntil { events.size >= count }
        job.cancel()
        return events
    }

    @Test
    fun rightCodeLogsInAndOpensTheLandingScreen() {
        // Three responses in call order: OTP generation, the login returning token "tok", then the
        // student list whose grade "Class 11" contains digits.
        val backend = Backend(json("true"), json("""{"accessToken":"tok","tenantName":"t"}"""), json("""[{"userId":5,
            "admissionNumber":"AB12","grade":{"name":"Class 11"},"exams":[{"name":"JEE"}],"ProgramId":3,"tenantId":2}]"""))
        assertEquals(OTPUIEvent.NavigateToLandingScreen, verify(backend, 1).first())
        val login = backend.server.takeRequest()
        assertEquals("/api/v1/user/meta/login-with-otp", login.path)
        assertTrue(login.body.readUtf8().let { it.contains("\"AB12\"") && it.contains(":123") })
        assertEquals("tok", session.getToken())
    }

    @Test
    fun gradeNameWithoutDigitsOpensTheGradeSheet() {
        // Same script with grade "Foundation", which has no digits, so the grade sheet opens with
        // only its first flag set instead of the landing screen.
        val backend = Backend(json("true"), json("""{"accessToken":"tok","tenantName":"t"}"""), json("""[{"userId":5,
            "admissionNumber":"AB12","grade":{"name":"Foundation"},"exams":[{"name":"JEE"}],"ProgramId":3,"tenantId":2}]"""))
        assertEquals(OTPUIEvent.OpenBottomSheet(true, false, false, false), verify(backend, 1).first())
    }

    @Test
    fun wrongCodeShowsAMessage() {
        // The OTP request succeeds and the login answers 400, and exactly one snackbar event is
        // collected.
        val events = verify(Backend(json("true"), json("""{"message":"Invalid OTP"}""", 400)), 1)
        assertTrue(events.single() is OTPUIEvent.ShowSnackbar)
    }
}
