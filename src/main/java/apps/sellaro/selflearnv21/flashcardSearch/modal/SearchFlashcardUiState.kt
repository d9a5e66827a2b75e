/*
 * Holds read-only state for the flashcard search screen: the search response with its loading and
 * error flags, revise and like counts, question progress, feedback and report option lists, and
 * the progress-update result with its own loading flag.
 */
package apps.sellaro.selflearnv21.flashcardSearch.modal

import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions
import apps.sellaro.selflearnv21.flashcard.model.GetFlashCardQuestionsProgressResponse
import apps.sellaro.selflearnv21.flashcard.model.GetReviseLikeCount
import apps.sellaro.selflearnv21.flashcard.model.UpdateFlashCardProgress

/**
 * The search loading flag starts true, so a loader shows before the first response; the
 * progress-update loading flag starts false.
 */
data class SearchFlashcardUiState(

    //search flashcard
    val flashcardResponse : SearchFlashcardResponse? = null,
    val isFlashCardDataLoading : Boolean = true,
    val isError : Boolean = false,

    //like and revise
    val getReviseLikeCount : GetReviseLikeCount? = null,

    //progress
    val flashcardProgress : GetFlashCardQuestionsProgressResponse? = null,

    //feedback option for revise
    val getFeedbackOptions : ArrayList<FeedbackDetailReportOptions>? = null,
    val getReportOptions : ArrayList<FeedbackDetailReportOptions>? = null,

    //flashcard progress update
    val isUpdateFlashcardProgressIsLoading : Boolean = false,
    val updateFlashCardProgress : UpdateFlashCardProgress? = null
)
