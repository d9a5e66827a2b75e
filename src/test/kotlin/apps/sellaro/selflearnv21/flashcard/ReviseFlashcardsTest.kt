/*
 * Drives FlashcardViewModel against canned answers for a topic's stored progress, its flashcard
 * list and the like counts, then checks how the three are merged card by card. The test sends one
 * progress event and waits until the merged state appears. It then reads the per-card lists and
 * the requests in the order they were sent. Progress and likes name only card 2, so every other
 * card must fall back to false and zero.
 */
package apps.sellaro.selflearnv21.flashcard

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 59: a topic's flashcards open at the card to resume, each carrying the learner's stored bookmark and its likes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviseFlashcardsTest {
    @Test
    fun flashcardsResumeWithTheStoredProgress() {
        // Three cards come from the list, but stored progress and a like count exist for card 2
        // only.
        val sl = SelfLearn("/api/pelrorex/getTopicSummaryAndQuestions" to """{"status":true,"data":{"flashcards":[{"flashcardId":2,"isBookmarked":true,"isCompleted":true}]}}""",
            "/flashcard/flashcardsAndQuestions/" to """{"status":true,"data":{"flashcards":[{"flashcardId":1,"title":"Lens"},{"flashcardId":2,"title":"Mirror"},{"flashcardId":3,"title":"Prism"}],"questionIds":["q9"]}}""",
            "/api/pelrorex/getReviseLikeCount" to """{"flashcardLikeCount":[{"flashcardId":2,"likedCount":5}]}""")
        sl.prefs.edit().putString("subject_id", "3").putString("chapter_id", "34").putString("topic_id", "77").commit()
        val vm = FlashcardViewModel(sl.feedback, sl.flashCards, sl.prefs, SavedStateHandle(), sl.session)
        // resumeFlashcardOrder counts from one, so order 2 resumes at pager index 1, as checked
        // below.
        vm.onEvent(FlashCardEvents.GetFlashCardsAndQuestionProgressEvent(resumeFlashcardOrder = 2, publishedFlashcardCount = 3))
        idleUntil { vm.flashCardState.value.flashCardState != null }
        // The timer job is cancelled before asserting so it does not keep running after the
        // checks.
        vm.timerJob?.cancel()
        val cards = vm.flashCardState.value.updateFlashCardProgress!!.flashCards
        // Card 2 is the middle entry, so only it carries the stored true values and the count 5,
        // while cards 1 and 3 get false and 0.
        assertEquals(listOf(false, true, false), cards.map { it.isBookmarked })
        assertEquals(listOf(false, true, false), cards.map { it.isCompleted })
        assertEquals(listOf(0, 5, 0), cards.map { it.likedCount?.toInt() })
        assertEquals(1, vm.flashCardCurrentPosition.value)
        // Requests are read in the order sent: progress first, then the cards, then the like
        // counts.
        val paths = sl.requests().map { it.path!! }
        // examId 4 and gradeId 11 are not written by this test, so they come from the SelfLearn
        // setup, while subject, chapter and topic come from the prefs above.
        assertEquals("/api/pelrorex/getTopicSummaryAndQuestions?examId=4&gradeId=11&subjectId=3&chapterId=34&topicId=77", paths[0])
        assertEquals("/flashcard/flashcardsAndQuestions/77/7/1", paths[1])
        // The like-count query repeats flashcardIds once per listed card and then adds the list's
        // question ids; only this prefix is checked.
        assertTrue(paths[2], paths[2].startsWith("/api/pelrorex/getReviseLikeCount?flashcardIds=1&flashcardIds=2&flashcardIds=3&questionIds=q9"))
    }
}
