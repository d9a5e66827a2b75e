/*
 * Fetches the create-your-own-test home through CyotHomePageViewModel over the Backend helper's
 * LMS API and checks the totals, the listed test group and the request path.
 */
package apps.sellaro.lms.cyot

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.cyot.cyotHomePage.data.CyotHomePageRepositoryImpl
import apps.sellaro.lms.cyot.cyotHomePage.domain.usecase.CyotHomePageUseCase
import apps.sellaro.lms.cyot.cyotHomePage.domain.usecase.GetCyotHomePageUseCase
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageEvents
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 25: the create-your-own-test home lists the student's own tests with their totals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyotHomeTest {
    @Test
    fun ownTestsAreListed() {
        // totalTests 2 should reach the response unchanged, and the single entry under
        // createownTestLists gives the status checked below.
        val backend = Backend(json("""{"totalTests":2,"attemptedTestCount":1,"createownTestLists":[{"testStatus":"attempted","testLists":[]}]}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val vm = CyotHomePageViewModel(CyotHomePageUseCase(GetCyotHomePageUseCase(CyotHomePageRepositoryImpl(backend.api(LMSApi::class.java)))),
            prefs, SessionManagerImpl(prefs))
        vm.onEvent(CyotHomePageEvents.GetCyotHomePage)
        // Waits until the asynchronous load has stored a response in the state.
        idleUntil { vm.cyotHomepageState.value.cyotHomePageResponse != null }
        assertEquals(2, vm.cyotHomepageState.value.cyotHomePageResponse!!.totalTests)
        // The JSON key is spelled createownTestLists while the property read is
        // createOwnTestLists, so this also checks that the key is mapped.
        assertEquals("attempted", vm.cyotHomepageState.value.cyotHomePageResponse!!.createOwnTestLists.single().testStatus)
        // The path of the request the Backend received, with no query string expected.
        assertEquals("/v1/cyot/getCreateOwnTestDetails", backend.path())
    }
}
