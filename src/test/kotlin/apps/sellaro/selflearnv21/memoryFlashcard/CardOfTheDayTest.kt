/*
 * Runs CODFlashcardViewModel on the SelfLearn fixture, which maps request paths to canned replies
 * and records each request. One GetBookMarkedMemoryCards event first fetches the bookmarked memory
 * cards, then the flashcards for the ids they return. Two results are checked: the published lists
 * and the recorded request paths, in order.
 */
package apps.sellaro.selflearnv21.memoryFlashcard

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.memoryFlashcard.presentation.CODFlashcardViewModel
import apps.sellaro.selflearnv21.memoryFlashcard.presentation.MemoryFlashcardEvents
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 66: the cards of the day are the learner's bookmarked memory cards, fetched by their ids; with none bookmarked none are asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardOfTheDayTest {
    @Test
    fun bookmarkedCardsAreFetchedByTheirIds() {
        val sl = SelfLearn("/api/pelrorex/getBookmarkedMemoryCards" to """{"data":[{"memoryCardId":3},{"memoryCardId":5}]}""",
            "/flashcard/getFlashcardByFlashcardIds" to """{"data":[{"flashcardId":3},{"flashcardId":5}]}""")
        // The LiveData-style holder is taken before the event is sent, so the polled object is the
        // one the fetch fills.
        val vm = CODFlashcardViewModel(sl.memoryCards, sl.prefs, sl.session, SavedStateHandle(), sl.flashCards)
        val cards = vm.getFlashCards()
        vm.onEvent(MemoryFlashcardEvents.GetBookMarkedMemoryCards)
        idleUntil { cards.value != null }
        // Bookmarks 3 and 5 come back as flashcards 3 and 5.
        assertEquals(listOf(3, 5), cards.value!!.data!!.map { it.flashcardId })
        // Decoding makes the comma-joined list flashcardIds=3,5 compare as written, whether or not
        // the client escapes the comma. examId=4 and gradeId=11 come from the fixture, since this
        // test stores neither.
        assertEquals(listOf("/api/pelrorex/getBookmarkedMemoryCards?examId=4&gradeId=11", "/flashcard/getFlashcardByFlashcardIds?flashcardIds=3,5"),
            sl.requests().map { URLDecoder.decode(it.path, "UTF-8") })
    }

    @Test
    fun noBookmarksAskForNoCards() {
        val sl = SelfLearn("/api/pelrorex/getBookmarkedMemoryCards" to """{"data":[]}""")
        val vm = CODFlashcardViewModel(sl.memoryCards, sl.prefs, sl.session, SavedStateHandle(), sl.flashCards)
        val bookmarked = vm.getBookMarkedFlashCards()
        vm.onEvent(MemoryFlashcardEvents.GetBookMarkedMemoryCards)
        idleUntil { bookmarked.value != null }
        // The single request is the bookmark fetch, so an empty bookmark list stops the chain
        // before any flashcard request.
        assertEquals(1, sl.requests().size)
        // The flashcards holder is never filled.
        assertNull(vm.getFlashCards().value)
    }
}
