/*
 * Renders browse-mode screens in a Robolectric ComponentActivity and reads them through the
 * ComposeNodes semantics helpers. The first test composes the whole AssessmentSurface from fixed
 * LiveData values, presses SUBMIT and waits for the answer view and a NEXT button. The second
 * gives the subject row an empty subject list and checks that the selected subject id stays 0. The
 * third renders one submitted single-correct question and counts the image-role verdict badges on
 * each option row. The loops poll with a ten-second deadline, idling Compose until the expected
 * state or text appears.
 */
package apps.sellaro.lms.assessments

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.assessments.domain.entity.AnswerId
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity
import apps.sellaro.lms.assessments.domain.entity.OptionId
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.domain.entity.TestSectionId
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectId
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.presentation.AssessmentSurface
import apps.sellaro.lms.assessments.presentation.BrowseQuestionItemContent
import apps.sellaro.lms.assessments.presentation.BrowseOnlineAssessmentSubjectRow
import apps.sellaro.lms.db.AppDatabase
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.jvm.internal.Ref

/** Job 19: a browsed paper shows the first commit's browse front layer; its SUBMIT shows the answer and turns into NEXT; its subject
 * row waits for the subjects. */
@OptIn(ExperimentalMaterialApi::class)
// Its own sandbox, as HomeworkFilesTest: after other compose tests in a shared sandbox no frame reaches its animations.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.assessments.browse.sandbox"])
class BrowseScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @Test
    fun submitShowsTheAnswer() {
        FirebaseApp.initializeApp(app)
        // The question is answered ("B") and already visited. A second question follows, marked
        // last.
        val first = QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 101, "Physics"), response = "B", qNo = 1, isVisited = true)
        val questions = listOf(first, QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 102, "Physics"), qNo = 2, lastQuestion = true))
        // The database is left empty here; the surface gets its questions and sections from the
        // LiveData below.
        val viewModel = onlineAssessmentsViewModel(Backend(), prefs, db, app).apply { isBrowse.value = true }
        val sections = listOf(TestSectionsEntity(TestSectionId(1, 1, 9, 0, 31), 0, null, null, null, null, null, 0, 0, timeLimit = null))
        // setup() takes the activity through to resumed, so setContent composes at once.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val scope = rememberCoroutineScope()
            // Each LiveData is read through observeAsState inside the composition, so the surface
            // sees these values from its first frame and they never change.
            AssessmentSurface(
                mutableStateOf(false), MutableLiveData(questions).observeAsState(), mutableStateOf(true),
                MutableLiveData(listOf(TestSubjectsEntity(TestSubjectId(1, 31, 9), "Physics", 2, 8))).observeAsState(emptyList()), mutableStateOf(1), viewModel, activity,
                mutableStateOf(1), MutableLiveData(first).observeAsState(), activity, mutableStateOf(System.currentTimeMillis() / 1000),
                mutableStateOf(1), MutableLiveData(sections).observeAsState(), MutableLiveData(1).observeAsState(0), scope,
                mutableStateOf(false), mutableStateOf(false), rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), mutableStateOf(0),
                scope, rememberBackdropScaffoldState(BackdropValue.Concealed), mutableStateOf(false), mutableStateOf(false)
            )
        }
        // One idle lets the first frame compose before the texts are read.
        val nodes = ComposeNodes(activity).apply { idle() }
        // The message is the list of on-screen texts, so a failure shows what the screen did show.
        assertTrue(nodes.texts().toString(), nodes.texts().containsAll(listOf("Q. 1", "PREVIOUS", "SUBMIT")))
        nodes.click("SUBMIT")
        // The answer view may take several frames to turn on, so the screen is idled until it does
        // or ten seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (!viewModel.isAnswerView.value && System.currentTimeMillis() < deadline) nodes.idle()
        // Checked after the loop, so a timeout fails here and does not hang.
        assertTrue(viewModel.isAnswerView.value)
        // Once the answer is shown, the bottom button reads NEXT in place of SUBMIT.
        assertTrue(nodes.texts().toString(), "NEXT" in nodes.texts())
    }

    @Test
    fun subjectRowWaitsForTheSubjects() {
        FirebaseApp.initializeApp(app)
        val viewModel = onlineAssessmentsViewModel(Backend(), prefs, db, app).apply { isBrowse.value = true }
        // The selected subject id starts at 0; the row could only change it by picking a subject.
        val subId = mutableStateOf(0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // BrowseOnlineAssessmentSubjectRow returns content that needs an
            // AnimatedVisibilityScope receiver. AnimatedVisibility supplies it as this.
            AnimatedVisibility(visible = true) {
                // An empty subject list, which the row must wait on without choosing anything.
                BrowseOnlineAssessmentSubjectRow(mutableStateOf(emptyList<TestSubjectsEntity>()), subId, viewModel, activity, mutableStateOf(1))(this)
            }
        }
        ComposeNodes(activity).idle()
        // With no subjects, the id is left at 0.
        assertEquals(0, subId.value)
    }

    /** On a submitted question only the chosen and the correct options show a verdict badge. */
    @Test
    fun optionNeitherChosenNorCorrectHasNoVerdict() {
        FirebaseApp.initializeApp(app)
        // Options 1 to 3 of question 101 are stored, so the item reads them from the database;
        // they appear as rows a) to c).
        db.optionsEntityDao.insertAll((1..3).map { OptionsEntity(OptionId(it, 101, 31), "Option $it") })
        // Response "1" picks option 1 (row a), while the correct answer below is "2" (row b). So
        // a) is chosen and wrong, b) is correct, and c) is neither.
        val question = QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 101, "Physics"), questionType = "single correct mcq", response = "1", qNo = 1)
        val correct = mutableStateOf(listOf(CorrectAnswerEntity(AnswerId(1, 101, 31), "2")))
        val viewModel = onlineAssessmentsViewModel(Backend(), prefs, db, app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The item's content is placed in a LazyColumn, its only item; the callbacks do
            // nothing.
            LazyColumn { item(content = BrowseQuestionItemContent(question, true, correct, {}, viewModel, {}, { _, _, _ -> }, {},
                Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>()).content) }
        }
        val nodes = ComposeNodes(activity)
        val deadline = System.currentTimeMillis() + 10_000
        // The options arrive from the database after the first frame, so the screen is idled until
        // row c) shows or ten seconds pass.
        while ("c)" !in nodes.texts() && System.currentTimeMillis() < deadline) nodes.idle()
        // The badges of rows a) (chosen, wrong), b) (correct) and c) (neither).
        val badges = listOf("a)", "b)", "c)").map { label ->
            val row = nodes.nodes().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes.nodes(n).any { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
            // For each label, the clickable row holding that label's text is found, and its
            // image-role descendants, the verdict badges, are counted.
            nodes.nodes(row).count { it.config.getOrNull(SemanticsProperties.Role) == Role.Image }
        }
        // One badge each on a) and b), and none on c).
        assertEquals(listOf(1, 1, 0), badges)
    }
}
