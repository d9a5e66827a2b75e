/*
 * Tests the bookmark view model on a mock backend, together with the bookmarks parent adapter and
 * the storing of bookmarked practice questions in preferences. first() observes a LiveData and
 * waits until it has delivered something, so asynchronous loads can be asserted. The fetch test
 * checks the request path and that only decks and questions flagged isBookmarked are kept. The
 * refusal test checks that a 401 delivers one null.
 */
package com.pelrorex

import android.app.Application
import androidx.lifecycle.LiveData
import apps.sellaro.lms.Backend
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import com.google.gson.Gson
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.ui.bookmark.BookmarkViewModel
import com.pelrorex.ui.subjects.adapter.BookmarksParentAdapter
import com.pelrorex.ui.subjects.adapter.OnItemClickListener
import com.pelrorex.ui.subjects.model.BookmarkResponse
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.utils.DataHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 79: the student's bookmarks of a subject are fetched; only bookmarked decks and questions are shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookmarksTest {
    /**
     * Returns every value seen by the time the first has arrived, and callers use single() to
     * insist on exactly one.
     */
    private fun <T> first(data: LiveData<T>): List<T> {
        val seen = mutableListOf<T>()
        data.observeForever { seen += it }
        idleUntil { seen.isNotEmpty() }
        return seen
    }

    @Test
    fun bookmarkedDecksAndQuestionsOfTheSubjectAreShown() {
        // Deck 11 is bookmarked and holds one bookmarked question, q1, and one unbookmarked
        // question, q2. Deck 12 is neither, so the filters must keep only deck 11 and q1.
        val backend = Backend(json("""{"flashcarddecks":[
            {"flashcarddeckId":11,"isCompleted":true,"isBookmarked":true,"chapterId":3,"chapterName":"Motion","topicId":4,
             "userLearnFlashcardQuestions":[{"questionId":"q1","isBookmarked":true,"bookmarkedDate":1},
                                            {"questionId":"q2","isBookmarked":false,"bookmarkedDate":1}]},
            {"flashcarddeckId":12,"isCompleted":false,"isBookmarked":false}]}"""))
        val viewModel = BookmarkViewModel(SelfLearnV1(backend).repository)
        val response = first(viewModel.getBookmarks("Physics", "5")).single()
        assertEquals("/api/pelrorex/bookmarkeditems?examid=5&gradeId=9&subject=Physics&userid=42", backend.path())
        assertEquals(listOf(11), viewModel.getBookmarkedFlashcards(response)!!.map { it.flashcarddeckId })
        // Each kept question carries its deck's chapter name and that deck's id, 11, in
        // flashcardDeckIdInternal.
        val questions = viewModel.getFlashcardQuestions(response, Subject(subjectId = 1))
        assertEquals(listOf("q1"), questions.map { it.questionId })
        assertEquals("Motion", questions.single().chapter.chapter)
        assertEquals(11, questions.single().flashcardDeckIdInternal)
    }

    @Test
    fun refusedRequestGivesNoBookmarks() {
        val backend = Backend(json("""{"message":"no session"}""", 401))
        // A 401 still delivers one value, null, rather than nothing, so single() passes and
        // assertNull then checks it.
        val seen = first(BookmarkViewModel(SelfLearnV1(backend).repository).getBookmarks("Physics", "5"))
        assertNull(seen.single())
        assertTrue(backend.path().startsWith("/api/pelrorex/bookmarkeditems"))
    }

    /** A bookmark group of five flashcards lists its first three in its row (the child adapter was dropped). */
    @Test
    fun flashcardGroupListsItsCards() = assertEquals(3, rowList(BookmarksParentAdapter(
        listOf(List(5) { BookmarkResponse.Flashcard(id = it, isCompleted = false) }), object : OnItemClickListener {})).adapter!!.itemCount)

    /** A bookmarked practice question keeps its correct answer for the practice screen (it was stored without it). */
    @Test
    fun bookmarkedPracticeQuestionKeepsItsCorrectAnswer() {
        // Gson builds the question with only an empty solution. The correct answer is set
        // afterwards, so only the round trip through preferences can keep it.
        val question = Gson().fromJson("""{"question":{"solution":[]}}""", PracticeQuestionResponse.PracticeQuestion::class.java)
        question.question!!.correct_answer = listOf("B")
        val prefs = SelfLearnV1(Backend(json("{}"))).prefs
        DataHolder.setBookmarkedPracticeQuestions(prefs, arrayListOf(question))
        assertEquals(listOf("B"), DataHolder.getBookmarkedPracticeQuestions(prefs).single().question!!.correct_answer)
    }
}
