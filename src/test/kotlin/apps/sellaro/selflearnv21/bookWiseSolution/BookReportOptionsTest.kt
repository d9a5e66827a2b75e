/*
 * Loads a book exercise through the book-wise view model and checks two things. First, the report
 * options fetched for the question-report id in preferences reach the state. Second, a submitted
 * question's progress body carries the seconds spent on it. Both tests go through exercise(): it
 * stores report id 5, fires GetQuestionIds for exercise 71 and waits until both the options and
 * the questions are in. Each test therefore starts from a loaded exercise with the single question
 * q1.
 */
package apps.sellaro.selflearnv21.bookWiseSolution

import android.app.Application
import android.os.Looper
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetBookWiseChaptersUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetBookWiseSolutionsUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetLikeByQuesIdUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetQuestionIdsUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetSectionsForChapterUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetSubjectBookWiseSolutionUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetVideoSolutionUsecase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.PostQueUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.PutExerciseQueUseCase
import apps.sellaro.selflearnv21.bookWiseSolution.usecase.SubmitLikeDislikeForQuestionUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A book exercise's questions come with the question-report options that its Flag sheet lists (nothing asked for
 * them, so the sheet showed no option to report), and a submitted question's progress carries the seconds spent on it
 * (nothing counted them: every record said 0).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookReportOptionsTest {
    /**
     * The report-options path ends in 5, matching the questionReport value that exercise() stores.
     * A different stored value would ask for a different path from the one listed here.
     */
    private val sl = SelfLearn("/book_solution/question_ids/" to """{"status":true,"data":{"questions":[{"questionNumber":"q1"}]}}""",
        "/questions/ids" to """{"status":true,"data":[{"question_id":"q1","question_type":"single correct mcq"}]}""",
        "/api/pelrorex/getAssetReportOptions/5" to """[{"reportId":1,"reportOption":"Wrong answer"}]""",
        "/api/pelrorex/storeBsQuestionProgress" to "true")

    private fun exercise(): BookWiseSolutionViewModel {
        // Committed before the view model is built and the event fired, because the report id in
        // the request comes from this key.
        sl.prefs.edit().putInt("questionReport", 5).commit()
        val books = sl.bookSolutions
        val vm = BookWiseSolutionViewModel(sl.app, SubmitLikeDislikeForQuestionUseCase(books), sl.feedback, GetBookWiseSolutionsUseCase(GetLikeByQuesIdUseCase(books)),
            GetBookWiseChaptersUseCase(books), GetSectionsForChapterUseCase(books), PutExerciseQueUseCase(books), GetSubjectBookWiseSolutionUseCase(books),
            GetQuestionIdsUseCase(books), PostQueUseCase(books), GetVideoSolutionUsecase(books), sl.prefs, sl.session)
        // This one event drives both loads that the wait below checks for.
        vm.onEvent(BookWiseSolutionViewModelEvent.GetQuestionIds(71))
        // Waits on both results because either may arrive first. Non-null options together with a
        // non-empty question list mean q1 is loaded.
        idleUntil { vm.bookWiseSolutionState.value.getReportOptions != null && vm.questionProgress.value.bsExerciseQuestions.isNotEmpty() }
        return vm
    }

    @Test
    fun theReportSheetGetsTheQuestionReportOptions() {
        val vm = exercise()
        // Maps the parsed options to their text; the configured list holds the single entry Wrong
        // answer.
        assertEquals(listOf("Wrong answer"), vm.bookWiseSolutionState.value.getReportOptions?.map { it.reportOption })
    }

    @Test
    fun aSubmittedQuestionSendsTheSecondsSpentOnIt() {
        val vm = exercise()
        // Sleeps in real time for 2.1 s, so time measured from the load reads about 2 s at submit.
        // The check below allows 2 or 3.
        Thread.sleep(2100)
        // Submits q1, the only question loaded, with answer A.
        vm.onEvent(BookWiseSolutionViewModelEvent.SubmitQuestion("q1", 0, true, "A"))
        // Runs the main looper's queued work so the progress request is sent before the requests
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // last() picks the latest progress request in case more than one was sent.
        val sent = sl.requests().last { it.path == "/api/pelrorex/storeBsQuestionProgress" }.body.readUtf8()
        // The colon before the digit and the comma after it allow exactly one digit, so 23 or 30
        // would not match. The body doubles as the failure message.
        assertTrue(sent, Regex(""""timeTakenInSecs":[23],""").containsMatchIn(sent))
    }
}
