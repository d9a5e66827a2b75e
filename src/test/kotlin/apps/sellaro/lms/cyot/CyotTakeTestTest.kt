/*
 * Drives the CYOT assessment view model through taking a created test and reading its analysis,
 * with every request answered in order by one Backend server. cyotViewModel assembles the view
 * model from repositories over a single LMS API and the Room DAOs, with saved state naming test
 * 501. Paper tests load with GetOnlineAssessments, answer with OnOptionSelected, save through
 * OnNext or submitOrSkipQuestion, and finish with OnFinish. Analysis tests load the finished paper
 * and read back its questions. Question lists are LiveData, so each is observed before its value
 * is awaited.
 */
package apps.sellaro.lms.cyot

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.CMSApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.CYOTOnlineAssessmentDetailRepositoryImpl
import apps.sellaro.lms.assessments.data.CYOTOnlineQuestionFinishRepositoryImp
import apps.sellaro.lms.assessments.data.CYOTOnlineQuestionSaveRepositoryImp
import apps.sellaro.lms.assessments.data.CyotTestSpentTimeRepositorylmpl
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.domain.usecase.CyotTestSpentTimeUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCYOTFinTestUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCYOTRulesUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCYOTsaveQuestionUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetCyotAssessmentsAnalysisUseCase
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.assignments.offline.data.repository.CmsRepositoryImpl
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.CYOTOnlineAssessmentsUsecase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.presentation.submitOrSkipQuestion
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The CYOT test view model of created test 501 in category [testCategoryName], built as Hilt builds it. */
internal fun cyotViewModel(app: Application, prefs: SharedPreferences, db: AppDatabase, backend: Backend, testCategoryName: String):
    CYOTOnlineAssessmentsViewmodel {
    // One LMS API instance serves the detail, save, finish and spent-time repositories, so all
    // their calls reach the same server and consume its queued replies in order.
    val lms = backend.api(LMSApi::class.java)
    // The detail repository is given the question, subject, section, solution, option and answer
    // DAOs and backs both the rules and the analysis use cases.
    val details = CYOTOnlineAssessmentDetailRepositoryImpl(prefs, lms, db.testQuestionDataDao, db.testSubjectsDao, db.testSectionsDao,
        db.solutionEntityDao, db.optionsEntityDao, db.correctAnswerDao)
    // The saved state supplies test 501 as both studentTestId and testId, plus the name and
    // category the view model reads.
    return CYOTOnlineAssessmentsViewmodel(InternetConnectivityMonitor(app),
        CYOTOnlineAssessmentsUsecase(GetCYOTRulesUseCase(details), GetCYOTsaveQuestionUseCase(CYOTOnlineQuestionSaveRepositoryImp(lms)),
            GetCYOTFinTestUseCase(CYOTOnlineQuestionFinishRepositoryImp(lms)), CyotTestSpentTimeUseCase(CyotTestSpentTimeRepositorylmpl(lms)),
            GetCyotAssessmentsAnalysisUseCase(details)),
        VideoSolutionsUsecase(CmsRepositoryImpl(backend.api(CMSApi::class.java))), prefs, db.testSectionsDao, db.testSubjectsDao,
        db.testQuestionDataDao, db.optionsEntityDao, db.solutionEntityDao, db.correctAnswerDao,
        SavedStateHandle(mapOf("studentTestId" to "501", "testId" to "501", "testName" to "Kinematics", "testCategoryName" to testCategoryName)))
}

/** Jobs 29 and 30: take a created test, then see its result and question-wise analysis. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyotTakeTestTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    /**
     * A fresh database per test, since JUnit makes a new instance of the class for each test
     * method.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    /**
     * With this category, the first test expects the finish route to carry isFromTimeBound=true.
     */
    private fun cyotViewModel(backend: Backend) = cyotViewModel(app, prefs, db, backend, "Time bound")

    /** Job 29: the test opens with its questions, an answer is graded with its mark and saved, and the finish leads to the result. */
    @Test
    fun questionsLoadAnAnswerIsSavedAndTheFinishOpensTheResult() {
        // Builds one single-correct question whose right answer is option "2".
        val paper = { id: Int, text: String -> """{"question_type":"single correct mcq","question_data":{"queId":$id,"question_type":"single correct mcq",
            "question":{"question_text":"$text","answer_options":["1","2","3","4"],"correct_answer":["2"]}}}""" }
        // Replies in request order: the paper, the answer save, then the finish with score 1 of 2.
        val backend = Backend(json("""{"createOwnTestId":501,"createOwnTestName":"Kinematics","duration":600,"spentTime":0,
            "subjectsList":[{"subjectId":1,"subjectName":"Physics","testPaper":[${paper(71, "Speed?")},${paper(72, "Mass?")}]}]}"""),
            json("""{"status":true}"""), json("""{"status":true,"data":{"createOwnTestId":501,"score":1,"totalMarks":2}}"""))
        val vm = cyotViewModel(backend)
        val events = mutableListOf<OnlineAssessmentsUIEvent>()
        // Collects every UI event from before the first action, so the Navigate sent on finish is
        // kept.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { events += it } }

        vm.onEvent(CYOTOnlineAssessmentsEvents.GetOnlineAssessments())
        idleUntil { vm.onlineAssignmentState.value.questionsResponse != null }
        assertEquals("/v1.1/cyot/getCreateOwnTest?createOwnTestId=501", backend.path())
        // LiveData only delivers values to active observers; observeForever adds one with no
        // lifecycle so the list fills.
        val questions = vm.testQuestions().apply { observeForever {} }
        idleUntil { questions.value?.size == 2 }
        assertEquals(listOf("Speed?", "Mass?"), questions.value!!.map { it.questionText })

        val first = vm.testQuestionNumber(1).apply { observeForever {} }
        idleUntil { first.value != null }
        // Picks option "2" for question 1; the wait below ends once the stored response shows it.
        vm.onEvent(CYOTOnlineAssessmentsEvents.OnOptionSelected(first.value!!, "2"))
        idleUntil { first.value?.response == "2" }
        vm.onEvent(CYOTOnlineAssessmentsEvents.OnNext(first.value!!, System.currentTimeMillis() / 1000, 5))
        // correct turns true because the chosen "2" matches correct_answer.
        idleUntil { first.value?.correct == true }
        val saved = backend.server.takeRequest()
        assertEquals("/v1.1/cyot/createStudentOwnTestQuestion", saved.path)
        val body = saved.body.readUtf8()
        // The save body carries the response, the question's queId 71 as createOwnQuestionId, and
        // marks 1.
        assertTrue(body, body.contains(""""response":"2"""") && body.contains(""""createOwnQuestionId":71""") && body.contains(""""marks":1,"""))

        vm.onEvent(CYOTOnlineAssessmentsEvents.OnFinish(501, "manual"))
        // Waits for both the Navigate event and the end of finish loading, so the flag is checked
        // after the finish is fully handled.
        idleUntil { events.any { it is OnlineAssessmentsUIEvent.Navigate } && !vm.onlineAssignmentState.value.isFinishLoading }
        job.cancel()
        assertTrue(!vm.onlineAssignmentState.value.isFinishLoading)
        assertEquals("/v1.1/cyot/createOwnTestFinish?createOwnTestId=501", backend.path())
        val route = (events.first { it is OnlineAssessmentsUIEvent.Navigate } as OnlineAssessmentsUIEvent.Navigate).route
        // totalScore and totalMarks come from the finish reply's score 1 and totalMarks 2.
        assertTrue(route, route.startsWith("/cyotViewResult?") && route.contains("totalScore=1&totalMarks=2") && route.contains("isFromTimeBound=true"))
    }

    /** Loads the finished paper's analysis from [backend] and returns its [count] questions in order. */
    private fun analysis(backend: Backend, count: Int): List<QuestionDataEntity> {
        // A new view model over the same database; the analysis load takes the Backend's first
        // queued reply.
        val vm = cyotViewModel(backend)
        vm.onEvent(CYOTOnlineAssessmentsEvents.GetOnlineAssessmentsAnalysis())
        idleUntil { vm.onlineAssignmentState.value.questionsResponse != null }
        assertEquals("/v1/cyot/getCyotStudentFinishedPaper?createOwnTestId=501", backend.path())
        val questions = vm.testQuestions().apply { observeForever {} }
        idleUntil { questions.value?.size == count }
        // Sorted by qNo so the result does not depend on the order the list is delivered in.
        return questions.value!!.sortedBy { it.qNo }
    }

    /** Job 30: the finished paper's analysis lists each answer with whether it was right. */
    @Test
    fun finishedPaperShowsEachAnswerWithItsCorrectness() {
        // Builds an already answered question carrying its response and correctness as the server
        // sent them.
        val paper = { id: Int, response: String, correct: Boolean -> """{"question_type":"single correct mcq","question_data":{"queId":$id,
            "question_type":"single correct mcq","response":"$response","correct":$correct,"isVisited":true,"question":{"correct_answer":["2"]}}}""" }
        val backend = Backend(json("""{"createOwnTestId":501,"subjectsList":[{"subjectId":1,"subjectName":"Physics",
            "testPaper":[${paper(71, "2", true)},${paper(72, "3", false)}]}]}"""))
        // Responses and correctness come back as sent: 71 right with "2", 72 wrong with "3".
        assertEquals(listOf("2" to true, "3" to false), analysis(backend, 2).map { it.response to it.correct })
    }

    /** Job 30: a finished paper of two subjects has one first question, its first, and one last question, its last. */
    @Test
    fun finishedPaperOfTwoSubjectsHasOneFirstAndOneLastQuestion() {
        val paper = { id: Int -> """{"question_type":"single correct mcq","question_data":{"queId":$id,
            "question_type":"single correct mcq","response":"2","correct":true,"isVisited":true,"question":{"correct_answer":["2"]}}}""" }
        // Physics holds 71 and 72, Chemistry holds 73.
        val backend = Backend(json("""{"createOwnTestId":501,"subjectsList":[{"subjectId":1,"subjectName":"Physics",
            "testPaper":[${paper(71)},${paper(72)}]},{"subjectId":2,"subjectName":"Chemistry","testPaper":[${paper(73)}]}]}"""))
        // Only 71 is first and only 73 is last, so the flags span the whole paper rather than each
        // subject; 72 is neither.
        assertEquals(listOf(true to false, false to false, false to true),
            analysis(backend, 3).map { it.firstQuestion to it.lastQuestion })
    }

    /** Job 29: a paper whose question gap comes as an empty text opens, each question with no gap. */
    @Test
    fun anEmptyQuestionGapStillOpensThePaper() {
        // Each question comes with questionGap as an empty string.
        val paper = { id: Int -> """{"question_type":"single correct mcq","question_data":{"queId":$id,"question_type":"single correct mcq",
            "questionGap":"","question":{"question_text":"Q$id","answer_options":["1","2"],"correct_answer":["2"]}}}""" }
        val backend = Backend(json("""{"createOwnTestId":501,"createOwnTestName":"Kinematics","duration":600,"spentTime":0,
            "subjectsList":[{"subjectId":1,"subjectName":"Physics","testPaper":[${paper(71)},${paper(72)}]}]}"""))
        val vm = cyotViewModel(backend)
        vm.onEvent(CYOTOnlineAssessmentsEvents.GetOnlineAssessments())
        idleUntil { vm.onlineAssignmentState.value.questionsResponse != null }
        assertEquals("/v1.1/cyot/getCreateOwnTest?createOwnTestId=501", backend.path())
        val questions = vm.testQuestions().apply { observeForever {} }
        idleUntil { questions.value?.size == 2 }
        // The empty gap becomes 0 for both questions instead of breaking the load.
        assertEquals(listOf(0, 0), questions.value?.map { it.questionGap })
    }

    /** Job 29: Next skips an unanswered question and moves on; on the answered last question it saves the answer and opens the submit panel. */
    @Test
    fun nextSkipsAnEmptyAnswerAndTheLastAnswerOpensTheSubmitPanel() {
        // Initialises the default Firebase app for this test before submitOrSkipQuestion is run.
        FirebaseApp.initializeApp(app)
        val paper = { id: Int -> """{"question_type":"single correct mcq","question_data":{"queId":$id,"question_type":"single correct mcq",
            "question":{"question_text":"Q$id","answer_options":["1","2"],"correct_answer":["2"]}}}""" }
        // Replies in order: the paper, then the save of the skipped question, then the save of the
        // answered one.
        val backend = Backend(json("""{"createOwnTestId":501,"createOwnTestName":"Kinematics","duration":600,"spentTime":0,
            "subjectsList":[{"subjectId":1,"subjectName":"Physics","testPaper":[${paper(71)},${paper(72)}]}]}"""),
            json("""{"status":true}"""), json("""{"status":true}"""))
        val vm = cyotViewModel(backend)
        vm.onEvent(CYOTOnlineAssessmentsEvents.GetOnlineAssessments())
        idleUntil { vm.onlineAssignmentState.value.questionsResponse != null }
        // Read and dropped so that the backend.body() calls below get the two save requests rather
        // than the paper request.
        backend.path()
        val questions = vm.testQuestions().apply { observeForever {} }
        idleUntil { questions.value?.size == 2 }
        // These three states are the only ones checked afterwards: the question number, plus
        // pauseClicked and examView for the submit panel.
        val questionNumber = mutableStateOf(1)
        val pauseClicked = mutableStateOf(false)
        val examView = mutableStateOf(true)
        // Unconfined runs launched work at once on the calling thread until it first suspends, so
        // most of its effects are done when the call returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Presses Next on a question by running submitOrSkipQuestion to completion with
        // runBlocking; every other state passed is a throwaway.
        val next = { question: QuestionDataEntity ->
            runBlocking {
                submitOrSkipQuestion(question, scope, mutableStateOf(question), vm, mutableStateOf(emptyList<TestSectionsEntity>()), scope, app,
                    BackdropScaffoldState(BackdropValue.Concealed), mutableStateOf(1), mutableStateOf(System.currentTimeMillis() / 1000),
                    mutableStateOf(3), mutableStateOf(false), pauseClicked, examView, mutableStateOf(0),
                    ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f)), questionNumber, mutableStateOf(questions.value!!), mutableStateOf(false))
            }
        }

        val first = vm.testQuestionNumber(1).apply { observeForever {} }
        idleUntil { first.value != null }
        // The first question has no response, so Next skips it: the number moves from 1 to 2 and a
        // skip is saved.
        next(first.value!!)
        assertEquals(2, questionNumber.value)
        val skipped = backend.body()
        // The skip is saved for question 71 with isResponse false.
        assertTrue(skipped, skipped.contains(""""createOwnQuestionId":71""") && skipped.contains(""""isResponse":false"""))

        val last = vm.testQuestionNumber(2).apply { observeForever {} }
        idleUntil { last.value != null }
        // Question 72 is the paper's last, which changes what Next does.
        assertTrue(last.value!!.lastQuestion)
        vm.onEvent(CYOTOnlineAssessmentsEvents.OnOptionSelected(last.value!!, "2"))
        idleUntil { last.value?.response == "2" }
        next(last.value!!)
        val saved = backend.body()
        assertTrue(saved, saved.contains(""""createOwnQuestionId":72""") && saved.contains(""""response":"2""""))
        // On the last question the number stays at 2 instead of advancing.
        assertEquals(2, questionNumber.value)
        // pauseClicked true with examView false is the open submit panel.
        assertTrue(pauseClicked.value && !examView.value)
    }
}
