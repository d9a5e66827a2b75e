/*
 * Checks the book solutions view model against a mock backend. The success test lists a subject's
 * books and then the chosen book's chapters, checking the exact request path each time. The
 * failure test checks that a 404 refusal puts the server's message into the error LiveData.
 * SelfLearnV1 supplies the backend, repository and preferences, and selectExam is called before
 * the requests whose paths carry examId=5.
 */
package com.pelrorex

import android.app.Application
import apps.sellaro.lms.Backend
import apps.sellaro.lms.json
import com.pelrorex.ui.bookSolutions.BookSolutionsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 78: a subject's solved books are listed, then the chapters of the book picked; a refusal shows the server's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookSolutionsV1Test {
    @Test
    fun booksOfTheSubjectThenChaptersOfTheBookAreListed() {
        // Two responses, one for the book list and then one for the chapters, in the order the
        // test asks for them.
        val v1 = SelfLearnV1(Backend(json("""{"bookSolutionsList":[{"bookSolutionId":77,"title":"NCERT Physics"}]}"""),
            json("""{"bookSolutionsChapterList":[{"chapterId":7,"chapterName":"Motion"}]}""")))
        v1.selectExam()
        val viewModel = BookSolutionsViewModel(v1.repository, v1.prefs)
        // Both single() calls must hold: loaded must deliver exactly one value, and that value
        // must list exactly one book.
        val book = loaded(viewModel, viewModel.getBookSolutionListForSubject(1)).single().bookSolutionsList.single()
        assertEquals("NCERT Physics", book.title)
        assertEquals("/api/bs/getBookSolutionForExam?examId=5&gradeId=9&subjectId=1&userId=42", v1.backend.path())
        // The chapter request uses the id of the book just listed, 77, which the expected path
        // below carries as bookSolutionId.
        val chapters = loaded(viewModel, viewModel.getBookSolutionChapterList(book.bookSolutionId)).single()
        assertEquals(listOf("Motion"), chapters.bookSolutionsChapterList!!.map { it.chapterName })
        assertEquals("/api/bs/getChaptersForBookSolution?bookSolutionId=77&examId=5&gradeId=9&userId=42", v1.backend.path())
    }

    @Test
    fun refusalShowsTheServersMessage() {
        val v1 = SelfLearnV1(Backend(json("""{"message":"Book solutions not available"}""", 404)))
        val viewModel = BookSolutionsViewModel(v1.repository, v1.prefs)
        // On a 404, loaded delivers no value and the message arrives only through the error event.
        assertTrue(loaded(viewModel, viewModel.getBookSolutionListForSubject(1)).isEmpty())
        assertEquals("Book solutions not available", viewModel.error.value!!.peekContent())
    }
}
