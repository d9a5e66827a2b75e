/*
 * Robolectric tests drive LoginViewModel's admission-number login through the real auth
 * repository, against a backend given its responses in call order. The logIn helper builds the
 * view model, enters the password and submits. It then collects UI events until the caller's count
 * arrives. A successful login makes two calls: the login, which returns the token, and a student
 * lookup sent with that token. The lookup's grade decides between the landing screen and the grade
 * sheet. The uid "ab12" from the SavedStateHandle reaches the login body and the stored adm_no as
 * "AB12".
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
import apps.sellaro.lms.auth.domain.usecase.LoginWithAdmNoUseCase
import apps.sellaro.lms.auth.domain.usecase.SaveTokenUseCase
import apps.sellaro.lms.auth.presentation.login.LoginEvent
import apps.sellaro.lms.auth.presentation.login.LoginViewModel
import apps.sellaro.lms.core.presentation.util.UiEvent
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.core.util.UiText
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

/** Job 4: admission number + password log in through the gateway; the student's grade, exam and program must be set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordLoginTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    private val session = SessionManagerImpl(prefs)
    /**
     * lateinit so a test can read the error state of the view model that logIn built after logIn
     * has returned.
     */
    private lateinit var viewModel: LoginViewModel

    private fun logIn(backend: Backend, count: Int): List<UiEvent> {
        GatewayAuthHelper.sharedPreferencesInstance = prefs
        val repository = AuthRepositoryImpl(
            backend.api(UAMAuthApi::class.java), backend.api(GatewayApi::class.java), backend.api(OtpApi::class.java),
            session, apps.sellaro.selflearnv21.session.SessionManagerImpl(prefs), prefs
        )
        val lms = backend.api(LMSApi::class.java)
        viewModel = LoginViewModel(app, LoginWithAdmNoUseCase(repository), SaveTokenUseCase(LmsTokenRepositoryImpl(lms)), prefs,
            session, PaymentStatusRepositoryImpl(lms, prefs), SavedStateHandle(mapOf("phone" to "9000000001", "uid" to "ab12")),
            Room.inMemoryDatabaseBuilder(app, com.pelrorex.common.model.AppDatabase::class.java).allowMainThreadQueries().build(),
            Room.inMemoryDatabaseBuilder(app, PelroRexDatabase::class.java).allowMainThreadQueries().build())
        val events = mutableListOf<UiEvent>()
        // Main.immediate subscribes the collector before onEvent is called, so the first emitted
        // event is not missed.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.eventFlow.collect { events += it } }
        viewModel.onEvent(LoginEvent.EnteredPassword("secret1"))
        viewModel.onEvent(LoginEvent.Submit)
        idleUntil { events.size >= count }
        job.cancel()
        return events
    }

    /**
     * Two responses: the login returning token "tok", then a one-student list whose grade name is
     * the parameter.
     */
    private fun student(grade: String) = Backend(json("""{"accessToken":"tok","tenantName":"t"}"""), json("""[{"userId":5,
        "admissionNumber":"AB12","grade":{"name":"$grade"},"exams":[{"name":"JEE"}],"ProgramId":3,"tenantId":2}]"""))

    @Test
    fun correctPasswordLogsInAndOpensTheLandingScreen() {
        val backend = student("Class 11")
        // For "Class 11" two events arrive in order: InitializeClarity with the upper-cased
        // admission number, then the navigation.
        assertEquals(listOf(UiEvent.InitializeClarity("AB12"), UiEvent.NavigateToLandingScreen), logIn(backend, 2))
        val login = backend.server.takeRequest()
        assertEquals("/api/v1/user/meta/login", login.path)
        assertTrue(login.body.readUtf8().let { it.contains("\"AB12\"") && it.contains("\"secret1\"") })
        // The second request, the student lookup, carries the token from the login response as a
        // Bearer header.
        assertEquals("Bearer tok", backend.server.takeRequest().getHeader("Authorization"))
        assertEquals("tok", session.getToken())
        assertEquals("AB12", prefs.getString("adm_no", null))
    }

    @Test
    fun studentOfGradeFiveOrBelowIsTurnedAway() {
        // With "Class 5" the grade sheet is the only event collected, and no InitializeClarity
        // precedes it as it does for "Class 11".
        assertEquals(listOf(UiEvent.OpenBottomSheet(true, false, false, false)), logIn(student("Class 5"), 1))
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        // A single 400 response; its message is shown as-is in the snackbar, and the same failure
        // sets passwordErrorState.
        val events = logIn(Backend(json("""{"message":"Wrong password"}""", 400)), 1)
        assertEquals(listOf(UiEvent.ShowSnackbar(UiText.DynamicString("Wrong password"))), events)
        assertTrue(viewModel.passwordErrorState.value)
    }
}
