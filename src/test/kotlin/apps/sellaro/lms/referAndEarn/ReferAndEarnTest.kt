/*
 * Tests the refer-and-earn flow in two ways. One test builds the view model over its use cases,
 * ReferAndEarnImpl and MyActivityApi on a mock server, and checks the generated referral code and
 * the request it sent. The other calls the repository alone with a non-JSON error body and checks
 * the fallback message.
 */
package apps.sellaro.lms.referAndEarn

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.MyActivityApi
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.referAndEarn.repository.ReferAndEarnImpl
import apps.sellaro.lms.referAndEarn.representation.ReferAndEarnViewModel
import apps.sellaro.lms.referAndEarn.useCase.GetReferAndEarnUseCase
import apps.sellaro.lms.referAndEarn.useCase.ReferAndEarnUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 84: the user's referral code is generated for the signed-in user when the screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferAndEarnTest {
    @Test
    fun referralOfTheSignedInUserIsGenerated() {
        val backend = Backend(json("""{"userId":12,"referralCode":"ASHA12","noOfCoinsEarned":40}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // user_id and user_name are read from "shared_pref" and become the userId and userName
        // query parameters of the generate request.
        prefs.edit().putInt("user_id", 12).putString("user_name", "Asha").commit()
        val vm = ReferAndEarnViewModel(ReferAndEarnUseCase(GetReferAndEarnUseCase(ReferAndEarnImpl(backend.api(MyActivityApi::class.java)))), prefs)
        // No call is made here, so the view model asks for the referral on its own once it is
        // built.
        idleUntil { vm.referAndEarnState.value.response != null }
        assertEquals("ASHA12", vm.referAndEarnState.value.response!!.referralCode)
        val request = backend.server.takeRequest()
        assertEquals("POST /api/referral/userReferral/generate?userId=12&userName=Asha", "${request.method} ${request.path}")
    }

    @Test
    fun anErrorReplyThatIsNotJsonGivesTheFallbackMessage() {
        // A 502 reply whose body is plain text, which cannot be parsed as JSON.
        val backend = Backend(json("Bad gateway", 502))
        // runBlocking is needed because getUserReferral suspends.
        val result = runBlocking { ReferAndEarnImpl(backend.api(MyActivityApi::class.java)).getUserReferral(12, "Asha") }
        assertEquals(UiText.DynamicString("Oops! Something went wrong. Please try again."), result.uiText)
    }
}
