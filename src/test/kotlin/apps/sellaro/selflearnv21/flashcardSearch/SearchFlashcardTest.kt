/*
 * Checks that SearchFlashcardViewModel opens one flashcard by the id stored in prefs and lays the
 * learner's stored progress and like count onto it. One event starts the loads. The test waits for
 * the card, stops the timer, and then compares the merged card and the request paths.
 */
package apps.sellaro.selflearnv21.flashcardSearch

import android.app.Application
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.flashcardSearch.presentation.SearchFlashCardEvents
import apps.sellaro.selflearnv21.flashcardSearch.presentation.SearchFlashcardViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 71: a flashcard found by search opens with the learner's stored bookmark and its like count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFlashcardTest {
    @Test
    fun foundFlashcardOpensWithItsProgress() {
        // Progress marks card 2 as bookmarked and liked, the like count gives it 4, and the card
        // answer itself carries only an id and a title.
        val sl = SelfLearn("/api/pelrorex/getTopicSummaryAndQuestions" to """{"status":true,"data":{"flashcards":[{"flashcardId":2,"isBookmarked":true,"isLiked":true}]}}""",
            "/api/pelrorex/getReviseLikeCount" to """{"flashcardLikeCount":[{"flashcardId":2,"likedCount":4}]}""",
            "/flashcard/getFlashcard/" to """{"status":true,"flashcards":{"flashCardId":2,"title":"Mirror formula"}}""")
        // flashcard_id decides which card is fetched, and the other ids scope the progress
        // request.
        sl.prefs.edit().putString("subject_id", "3").putString("chapter_id", "34").putString("topic_id", "77").putString("flashcard_id", "2").commit()
        val vm = SearchFlashcardViewModel(sl.prefs, sl.flashCardDetails, sl.feedbackRepository, sl.session, sl.app)
        vm.onEvent(SearchFlashCardEvents.GetFlashCardsAndQuestionProgressEventFlashCard)
        idleUntil { vm.uiState.value.flashcardResponse != null }
        vm.timerJob?.cancel()
        // The title comes from the card request, while the bookmark and like count are laid onto
        // it from the other two answers.
        val card = vm.uiState.value.flashcardResponse!!.flashcards!!
        assertEquals("Mirror formula", card.title)
        assertEquals(true, card.isBookmarked)
        assertEquals(4L, card.likedCount?.toLong())
        // The progress list keeps its single stored entry as it came.
        assertEquals(true, vm.uiState.value.updateFlashCardProgress!!.flashCards.single().isBookmarked)
        val paths = sl.requests().map { it.path }
        assertEquals("/api/pelrorex/getTopicSummaryAndQuestions?examId=4&gradeId=11&subjectId=3&chapterId=34&topicId=77", paths[0])
        // Index 2 is the card request, so it goes out after the progress request and one more
        // request that is not checked here.
        assertEquals("/flashcard/getFlashcard/2", paths[2])
    }
}
