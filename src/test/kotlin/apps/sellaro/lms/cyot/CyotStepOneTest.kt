/*
 * Loads step one's subjects through CYOTStepOneViewModel over the Backend helper's CMS API. It
 * checks both the parsed subject and how the request is built from stored values.
 */
package apps.sellaro.lms.cyot

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.CMSApi
import apps.sellaro.lms.assignments.offline.data.repository.CmsRepositoryImpl
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.cyot.cyotStepOne.domain.usecase.CyotStepOneUseCase
import apps.sellaro.lms.cyot.cyotStepOne.domain.usecase.GetCyotStepOneUseCase
import apps.sellaro.lms.cyot.cyotStepOne.presentation.CYOTStepOneEvents
import apps.sellaro.lms.cyot.cyotStepOne.presentation.CYOTStepOneViewModel
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 26: step 1 lists the subjects of the student's exam for the student's sub-tenant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyotStepOneTest {
    @Test
    fun subjectsOfTheExamAreListed() {
        val backend = Backend(json("""{"status":true,"data":{"subjects":[{"nodeId":1,"nodeName":"Physics","active":true}]}}"""))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // subTenant 4 inside login_data becomes subtenantIds=4 in the query, and user_id 12
        // becomes the userId header.
        prefs.edit().putString("login_data", """{"userDto":{"subTenant":4}}""").putInt("user_id", 12).commit()
        val slPrefs = app.getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)
        // cms_exam_id 9 lives in a second preferences file and becomes the exam segment of the
        // path.
        slPrefs.edit().putInt("cms_exam_id", 9).commit()
        apps.sellaro.selflearnv21.session.SessionManagerImpl(slPrefs)
        val vm = CYOTStepOneViewModel(CyotStepOneUseCase(GetCyotStepOneUseCase(CmsRepositoryImpl(backend.api(CMSApi::class.java)))),
            prefs, SessionManagerImpl(prefs))
        vm.onEvent(CYOTStepOneEvents.GetStepOne)
        // Waits for the asynchronous fetch to store a response in the state.
        idleUntil { vm.cyotStepOneState.value.cyotStepOneResponse != null }
        // Each !! fails the test if the response, its data or its subject list came back null.
        assertEquals("Physics", vm.cyotStepOneState.value.cyotStepOneResponse!!.data!!.subjects!!.single().nodeName)
        val request = backend.server.takeRequest()
        // The path combines the exam id from the second file with the fixed active status filter
        // and the sub-tenant from login_data.
        assertEquals("/examtoc/getSubjectsForExam/9?status=active&subtenantIds=4", request.path)
        assertEquals("12", request.getHeader("userId"))
    }
}
