/*
 * Checks that QuestionSubmitHandler, called in browse mode on an answered question marked last,
 * records the last-question finish source on the view model and moves the question number on. The
 * question is stored in a fresh in-memory database before the view model is built over it. The
 * handler gets plain Compose state holders rather than a composition. Its scope uses
 * Dispatchers.Unconfined, so any coroutine it launches starts in the calling thread, and the
 * assertions can follow the call directly.
 */
package apps.sellaro.lms.assessments

import android.app.Application
import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.domain.entity.TestSectionId
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.presentation.QuestionSubmitHandler
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.db.AppDatabase
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 19: browsing a paper, moving on from the answered last question saves it and finishes from there. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowseLastQuestionTest {
    /**
     * JUnit builds a new instance for each test method, so these fields, and the in-memory
     * database, are new for every test.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    /**
     * allowMainThreadQueries lets the test and the view model call the DAOs directly on
     * Robolectric's main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @Test
    fun movingOnFromTheLastQuestionFinishesFromIt() {
        FirebaseApp.initializeApp(app)
        // Response "B" makes the question answered, and lastQuestion = true makes it the paper's
        // end; qNo 2 matches the starting question number below.
        val last = QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 102, "Physics"), response = "B", qNo = 2, lastQuestion = true)
        db.testQuestionDataDao.insertAll(listOf(last))
        // Browse mode is switched on before the handler is built, so it holds from the handler's
        // first call.
        val viewModel = onlineAssessmentsViewModel(Backend(), prefs, db, app).apply { isBrowse.value = true }
        // This state is shared with the handler, and the test reads it back; it starts at the last
        // question's number, 2.
        val questionNumber = mutableStateOf(2)
        // The handler is invoked with 3, one past the last question. The test expects the state to
        // go from 2 to 3, and the finish source to be set.
        QuestionSubmitHandler(
            mutableStateOf(last), viewModel, app,
            mutableStateOf(listOf(TestSectionsEntity(TestSectionId(1, 1, 9, 0, 31), 0, null, null, null, null, null, 0, 0, timeLimit = null))),
            mutableStateOf(1), CoroutineScope(Dispatchers.Unconfined), mutableStateOf(1),
            mutableStateOf(System.currentTimeMillis() / 1000), mutableStateOf(3), mutableStateOf(false), mutableStateOf(false),
            ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f)), mutableStateOf(0), questionNumber
        )(3)
        assertEquals(Constants.LAST_QUESTION_SKIP_OR_SUBMIT_CLICK, viewModel.finishButtonSource)
        assertEquals(3, questionNumber.value)
    }
}
