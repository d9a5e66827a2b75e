/*
 * A Robolectric test composes SetPasswordScreen inside a real ComponentActivity, with a
 * SetPasswordViewModel in "changePassword" mode, and checks that "CHANGE PASSWORD" is among the
 * drawn texts. The repository and token clients are built only to fill the view model's use cases.
 * The backend gets no responses and the test sends no events.
 */
package apps.sellaro.lms.auth

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.apis.GatewayApi
import apps.sellaro.lms.apis.OtpApi
import apps.sellaro.lms.apis.UAMAuthApi
import apps.sellaro.lms.apis.UAMTokenApi
import apps.sellaro.lms.auth.data.repository.AuthRepositoryImpl
import apps.sellaro.lms.auth.data.repository.UAMTokenApiImpl
import apps.sellaro.lms.auth.domain.usecase.ChangePasswordUseCase
import apps.sellaro.lms.auth.domain.usecase.PasswordUseCases
import apps.sellaro.lms.auth.domain.usecase.RegisterUseCase
import apps.sellaro.lms.auth.presentation.setpassword.SetPasswordScreen
import apps.sellaro.lms.auth.presentation.setpassword.SetPasswordViewModel
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.db.AppDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The set-password screen draws its button label (SetPasswordButtonContent, called through Button's content, threw AbstractMethodError). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.auth.setpasswordbutton.sandbox"])
class SetPasswordButtonTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    @Test
    fun buttonShowsItsLabel() {
        // No responses are given: the test relies on no request while drawing the screen.
        val backend = Backend()
        val session = SessionManagerImpl(prefs)
        val repository = AuthRepositoryImpl(
            backend.api(UAMAuthApi::class.java), backend.api(GatewayApi::class.java), backend.api(OtpApi::class.java),
            session, apps.sellaro.selflearnv21.session.SessionManagerImpl(prefs), prefs
        )
        val tokens = UAMTokenApiImpl(session, backend.api(UAMTokenApi::class.java), backend.api(GatewayApi::class.java),
            Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build())
        // The mode picks the label; in SetPasswordTest the same mode leads to the update-password
        // call.
        val viewModel = SetPasswordViewModel(PasswordUseCases(RegisterUseCase(repository), ChangePasswordUseCase(tokens)),
            prefs, SavedStateHandle(mapOf("mode" to "changePassword", "otp" to "4321")))
        // setup() takes the activity through creation to resumed, so the content set next is
        // composed on an active activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // rememberNavController is composable, so it is created inside setContent; nothing here
        // navigates with it.
        activity.setContent { SetPasswordScreen(rememberNavController(), setPasswordViewModel = viewModel) }
        val nodes = ComposeNodes(activity).apply { idle() }
        // The drawn texts are the failure message, so a missing label shows what was drawn
        // instead.
        assertTrue(nodes.texts().toString(), "CHANGE PASSWORD" in nodes.texts())
    }
}
