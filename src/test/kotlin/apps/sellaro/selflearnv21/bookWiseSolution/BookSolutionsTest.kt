/*
 * Builds the book-wise view model, stores a chosen solutions book with id 12 in preferences, then
 * fires GetBookWiseSolutionChapter. It checks that the chapter list came back parsed and that
 * exactly one request went out, for book 12. The book id therefore travels from the stored JSON,
 * through the view model, into the request path.
 */
package apps.sellaro.selflearnv21.bookWiseSolution

import android.app.Application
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 62: the chapters of the chosen solutions book are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookSolutionsTest {
    @Test
    fun chaptersOfTheChosenBookAreListed() {
        // The whole answer is one chapter, Motion, with 3 sections, so the parsed list must hold a
        // single entry.
        val sl = SelfLearn("/book_solution/chapters_for_book_solution/" to """{"status":true,"data":[{"chapterId":5,"chapterName":"Motion","noOfSections":3}]}""")
        // Committed as JSON before the event fires. Only bookSolutionId is set, and it supplies
        // the 12 at the end of the request path.
        sl.prefs.edit().putString("selectedBookWiseSolution", """{"bookSolutionId":12}""").commit()
        val books = sl.bookSolutions
        val vm = BookWiseSolutionViewModel(sl.app, SubmitLikeDislikeForQuestionUseCase(books), sl.feedback, GetBookWiseSolutionsUseCase(GetLikeByQuesIdUseCase(books)),
            GetBookWiseChaptersUseCase(books), GetSectionsForChapterUseCase(books), PutExerciseQueUseCase(books), GetSubjectBookWiseSolutionUseCase(books),
            GetQuestionIdsUseCase(books), PostQueUseCase(books), GetVideoSolutionUsecase(books), sl.prefs, sl.session)
        // The event carries no book id; the book comes from the preferences written above.
        vm.onEvent(BookWiseSolutionViewModelEvent.GetBookWiseSolutionChapter)
        // Waits for the response to land in the chapter state, since the event returns before the
        // request completes.
        idleUntil { vm.subjectWiseChapterState.value.bookWiseChapterResponse != null }
        // single() fails if the parsed list has zero chapters or more than one.
        assertEquals("Motion", vm.subjectWiseChapterState.value.bookWiseChapterResponse!!.data.single().chapterName)
        // single() here also fails if the event sent any request besides this one.
        assertEquals("/book_solution/chapters_for_book_solution/12", sl.requests().single().path)
    }
}
