/*
 * Composes AssignmentList for tab 1 with an empty filter map, over an AssignmentsViewModel whose
 * Backend has no replies queued. It idles until the frames settle and reads every text on screen.
 * The no-homework panel's text must be present, and no text may contain the change-the-filters
 * message. WorkManager is cleared before and after the test so it can be initialized again in the
 * same process.
 */
package apps.sellaro.lms.assignments.offline

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.apis.CQApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assignments.offline.data.repository.AssignmentRepositoryImpl
import apps.sellaro.lms.assignments.offline.presentation.AssignmentList
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.cq.data.CqRepositoryImpl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A homework tab with nothing in it and no filter shows the no-homework panel, without the change-the-filters message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmptyHomeworkTabTest {
    /**
     * Clears the WorkManager instance this test set up, so a later test can call initialize again.
     */
    @After
    fun releaseWorkManager() = WorkManagerImpl.setDelegate(null)

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun emptyUnfilteredTabShowsTheNoHomeworkPanel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Clears any instance left by an earlier test before initializing, so initialize runs on a
        // clean slate.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val backend = Backend()
        val vm = AssignmentsViewModel(app, prefs, SessionManagerImpl(prefs), AssignmentRepositoryImpl(backend.api(LMSApi::class.java), prefs),
            CqRepositoryImpl(backend.api(CQApi::class.java)), SavedStateHandle())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // An empty map is passed as the filters, which is the unfiltered case this test is
            // about.
            AssignmentList(1, emptyMap(), rememberNavController(), {}, vm, {}, rememberBottomDrawerState(BottomDrawerValue.Closed),
                rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), false)
        }
        // idle lets composition and any state loading settle before the texts are read.
        val texts = ComposeNodes(activity).apply { idle() }.texts()
        // The whole text list is the failure message, so a failing run shows what was on screen;
        // none with a contains check catches the filter message even inside a longer text.
        assertTrue(texts.toString(), "Nothing is here" in texts && texts.none { "No homework for the provided criteria." in it })
    }
}
