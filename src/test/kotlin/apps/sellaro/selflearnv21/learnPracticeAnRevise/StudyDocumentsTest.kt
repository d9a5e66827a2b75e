/*
 * Builds a DocumentViewModel by hand from real use cases, a repository over the backend's CMS and
 * PelroRex interfaces, and the app's shared-preferences file. It then checks both what the view
 * model publishes and which path it requested. No event is sent, so the document load starts from
 * construction alone. That is why the chapter id must be stored before the view model is made.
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
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.presentation.DocumentViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.repository.DocumentRepositoryImp
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.GetDocumentUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.PutDocumentProgressUseCase
import apps.sellaro.selflearnv21.session.SessionManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 68: the study documents of the chosen chapter are listed when the screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudyDocumentsTest {
    @Test
    fun documentsOfTheChapterAreListed() {
        val backend = Backend(json("""{"data":[{"id":1,"documentId":8,"documentName":"Kinematics notes"}]}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)
        // The id is stored as the string "34" and appears as the last-but-one segment of the path
        // checked below.
        prefs.edit().putString("chapter_id", "34").commit()
        val repository = DocumentRepositoryImp(backend.api(CMSApis::class.java), backend.api(PelroRexApi::class.java))
        val vm = DocumentViewModel(GetDocumentUseCase(repository), PutDocumentProgressUseCase(repository), prefs, SessionManagerImpl(prefs), SavedStateHandle())
        // The reply arrives after construction returns, so the state is polled until getDocument
        // is filled rather than read at once.
        idleUntil { vm.documentState.value.getDocument != null }
        assertEquals("Kinematics notes", vm.documentState.value.getDocument!!.data!!.single().documentName)
        // The trailing 0 is not taken from anything this test stores.
        assertEquals("/document/getDocumentsForExamChapterSubtenant/34/0", backend.path())
    }
}
