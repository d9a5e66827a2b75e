/*
 * Builds FormulaSheetViewModel straight on a Backend that gives one canned JSON body, without the
 * SelfLearn fixture. It then checks both the listed sheets and the request path. The chapter id is
 * the only pref set, and it alone shapes that path.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.FormulaSheetViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepositoryImpl
import apps.sellaro.selflearnv21.session.SessionManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 64: the formula sheets of the chosen chapter are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormulaSheetTest {
    @Test
    fun formulaSheetsOfTheChapterAreListed() {
        // This backend has a single answer, so whichever request the view model makes gets this
        // body.
        val backend = Backend(json("""{"data":[{"flashcardId":5,"title":"Laws of motion"}]}"""))
        // Prefs under this name are passed both to the view model and to its session manager, so
        // both read the chapter written below.
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)
        prefs.edit().putString("chapter_id", "34").commit()
        // The CMS and PelroRex clients come from the same backend, so the path checked below is
        // the only record of which call was made.
        val vm = FormulaSheetViewModel(TopicAndVideoRepositoryImpl(backend.api(CMSApis::class.java), backend.api(PelroRexApi::class.java)),
            prefs, SessionManagerImpl(prefs), SavedStateHandle())
        vm.onEvent(ChapterWiseTopicEvents.FormulaSheetsList)
        idleUntil { vm.formulaSheetState.value.formulaSheetList != null }
        assertEquals("Laws of motion", vm.formulaSheetState.value.formulaSheetList!!.data!!.single().title)
        // Chapter 34 from prefs becomes the last path segment.
        assertEquals("/flashcard/getFormulaSheetByChapterId/34", backend.path())
    }
}
