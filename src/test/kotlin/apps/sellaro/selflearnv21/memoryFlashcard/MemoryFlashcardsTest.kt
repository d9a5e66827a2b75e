/*
 * Builds MemoryFlashcardViewModel on the SelfLearn fixture with a chapter id stored. With no event
 * sent, it checks that the chapter's cards load at construction, followed by that chapter's
 * bookmarked cards.
 */
package apps.sellaro.selflearnv21.memoryFlashcard

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.memoryFlashcard.presentation.MemoryFlashcardViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 65: a chapter's memory flashcards load when the screen opens, then the learner's bookmarked ones of that chapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemoryFlashcardsTest {
    @Test
    fun cardsOfTheChapterThenItsBookmarksLoad() {
        val sl = SelfLearn("/examtoc/getTopicsAndMemoryFlashcardsForExamChapterSubtenant" to """{"data":{"flashcards":[{"memoryCardId":1},{"memoryCardId":2}]}}""",
            "/api/pelrorex/getBookmarkedMemoryCardsByChapter" to """{"data":[{"memoryCardId":2,"chapterId":34}]}""")
        // This must be stored before construction, because the first request already reads
        // chapterId=34.
        sl.prefs.edit().putString("chapter_id", "34").commit()
        val vm = MemoryFlashcardViewModel(sl.memoryCards, sl.prefs, sl.session, SavedStateHandle(), sl.flashCards)
        // The getter's type is nullable, so the !! fails the test if no holder is offered.
        val bookmarked = vm.getBookMarkedFlashCards()!!
        idleUntil { bookmarked.value != null }
        // Only the bookmarks are waited for. The chapter's cards are read straight after, which
        // relies on them having loaded first, as the request order below shows.
        assertEquals(listOf(1, 2), vm.memoryFlashcardState.value.data!!.flashcards!!.map { it.memoryCardId })
        assertEquals(listOf(2), bookmarked.value!!.data!!.map { it.memoryCardId })
        assertEquals(false, vm.loader.value)
        // The order of the paths shows the chapter's cards are requested before its bookmarks.
        // examId, gradeId and subtenantId come from the fixture.
        assertEquals(listOf("/examtoc/getTopicsAndMemoryFlashcardsForExamChapterSubtenant?chapterId=34&examId=4&subtenantId=7",
            "/api/pelrorex/getBookmarkedMemoryCardsByChapter?examId=4&gradeId=11&chapterId=34"), sl.requests().map { it.path })
    }
}
