/*
 * Renders one exercise list item on a bare activity and clicks the next exercise's title. The item
 * gets a book-wise view model and a shared view model. The test then reads the click's effects
 * back from them: the chosen exercise id from the shared view model, and the question-id result
 * from the book-wise view model's state. The only configured answer is an empty question list,
 * which is enough for that result to become non-null.
 */
package apps.sellaro.selflearnv21.bookWiseSolution

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.bookWiseSolution.model.BSReport
import apps.sellaro.selflearnv21.bookWiseSolution.model.Exercises
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.screen.ExerciseListItem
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
import apps.sellaro.selflearnv21.utils.SharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The end of a book exercise offers the next exercise of the list, which loads that exercise's questions.
 * (A tall screen: outside its list the end card does not scroll.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1000dp")
class BookExerciseEndTest {
    @Test
    fun nextExerciseOfTheListIsOpened() {
        // The question-ids path is given without an exercise id; the last assertion checks that
        // the request adds 2 to it.
        val sl = SelfLearn("/book_solution/question_ids/" to """{"status":true,"data":{"questions":[]}}""")
        val books = sl.bookSolutions
        // Each use case wraps the same books object from sl. The view model also gets sl's
        // preferences and session, the same ones the shared view model below is built on.
        val vm = BookWiseSolutionViewModel(sl.app, SubmitLikeDislikeForQuestionUseCase(books), sl.feedback, GetBookWiseSolutionsUseCase(GetLikeByQuesIdUseCase(books)),
            GetBookWiseChaptersUseCase(books), GetSectionsForChapterUseCase(books), PutExerciseQueUseCase(books), GetSubjectBookWiseSolutionUseCase(books),
            GetQuestionIdsUseCase(books), PostQueUseCase(books), GetVideoSolutionUsecase(books), sl.prefs, sl.session)
        // The test reads the chosen exercise id from here, not from the book-wise view model.
        val shared = SharedViewModel(sl.prefs, sl.session, SavedStateHandle())
        // Two exercises with ids 1 and 2. Clicking the second one's title must yield exercise id 2
        // and a request path ending in /2.
        val items = mutableStateOf(arrayListOf(Exercises(1, "Exercise 1.1"), Exercises(2, "Exercise 1.2")))
        // A plain ComponentActivity hosts the composable, so ExerciseListItem is the only content
        // on screen.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ExerciseListItem(false, BSReport(1, 1, 3, 1), 0, items, vm, shared, mutableStateOf(2), 1)
        }
        // idle() moves the test clock 2 s on: the app's click drops taps within a second of the last one, counted from 0.
        ComposeNodes(activity).apply { idle() }.click("Exercise 1.2")
        // Polls until the question-id answer has been stored, because the load finishes after the
        // click returns.
        idleUntil { vm.bookWiseSolutionState.value.getQuestionIdsResult != null }
        assertEquals(2, shared.exerciseId.value)
        // first() takes the earliest request, so the question-id call must be the first request
        // sent after the click.
        assertEquals("/book_solution/question_ids/2", sl.requests().first().path)
    }
}
