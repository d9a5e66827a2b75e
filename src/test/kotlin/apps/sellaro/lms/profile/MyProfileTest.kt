/*
 * Checks the profile view model: building it requests the student details and stores them, and a
 * reply that cannot be read as that object shows the generic error snackbar. A helper builds the
 * view model and starts collecting its event flow at once, so events emitted during the opening
 * load are caught. It returns the view model together with a function that gives the last event
 * collected.
 */
package apps.sellaro.lms.profile

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.profile.data.impl.ProfileRepositoryImpl
import apps.sellaro.lms.profile.domain.usecase.ProfileUseCase
import apps.sellaro.lms.profile.presentation.MyProfileUIEvent
import apps.sellaro.lms.profile.presentation.MyProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 82: my profile loads the student's details when opened; an unreadable reply shows the generic error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyProfileTest {
    /**
     * The lambda reads the captured variable each time it is called, so it reflects events that
     * arrive after open returns; a later event replaces an earlier one.
     */
    private fun open(backend: Backend): Pair<MyProfileViewModel, () -> MyProfileUIEvent?> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        var event: MyProfileUIEvent? = null
        val vm = MyProfileViewModel(app, ProfileUseCase(ProfileRepositoryImpl(backend.api(LMSApi::class.java))), prefs, SavedStateHandle())
        // Main.immediate starts the collector straight away, right after construction, so an event
        // from the opening request is not missed.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { event = it } }
        return vm to { event }
    }

    @Test
    fun profileIsLoadedWhenOpened() {
        val backend = Backend(json("""{"studentId":"S1","tenantId":2,"isActive":"true"}"""))
        val (vm, _) = open(backend)
        idleUntil { vm.profileState.value.userDetailsDto != null }
        assertEquals("S1", vm.profileState.value.userDetailsDto?.studentId)
        // The details path carries no student id, and no admission number is stored in this test.
        assertEquals("/v2/student/studentDetails", backend.path())
    }

    @Test
    fun unreadableReplyShowsTheGenericError() {
        // A JSON array cannot be read as the object the details request expects, which sends the
        // load down its failure path.
        val (vm, event) = open(Backend(json("[]")))
        idleUntil { event() != null }
        // The error is the string resource, not the reply text, so it does not depend on what the
        // server sent; the cast fails if any other event arrives.
        assertEquals(UiText.StringResource(R.string.oops_something_went_wrong), (event() as MyProfileUIEvent.ShowSnackbar).uiText)
        // The details loading flag is cleared even though the load failed.
        assertEquals(false, vm.profileState.value.isUserDetailsLoading)
    }
}
