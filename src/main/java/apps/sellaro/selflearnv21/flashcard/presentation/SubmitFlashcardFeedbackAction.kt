/*
 * Turns a SubmitFeedbackOfFlashcardAndQuestion event into a PostAssetFeedbackReport. The exam and
 * grade ids come from the view model's preferences, and the report is posted through the view
 * model's feedback use case; the result is not used.
 */
package apps.sellaro.selflearnv21.flashcard.presentation

import apps.sellaro.selflearnv21.feedbackReport.modal.PostAssetFeedbackReport

class SubmitFlashcardFeedbackAction (private val event: FlashCardEvents,
                                     private val model: FlashcardViewModel) {


     suspend operator fun invoke (){

         // The cast throws for any other event type; onEvent builds this action only for the
         // feedback event.
         val flashcardFeedbackEvent = (event as FlashCardEvents.SubmitFeedbackOfFlashcardAndQuestion)
         val questionIds=flashcardFeedbackEvent.assetId
         val assetTypeId=flashcardFeedbackEvent.assertTypeId
         val selectedOptions=flashcardFeedbackEvent.listOfSelectedOptions
         val cmsExamId= model.cmsExamId().toInt()
         val gardId=model.cmsGradeId().toInt()
         val message=flashcardFeedbackEvent.userMessage
         val isFlashcardRelevant=flashcardFeedbackEvent.isFeedbackTrue
         // Arguments are positional, so their order must match the report constructor's
         // parameters.
         val postAssetFeedbackReport = PostAssetFeedbackReport(
             assetTypeId, questionIds, selectedOptions, cmsExamId, gardId, message, isFlashcardRelevant
         )


         model.feedbackReportUseCase.postAssetFeedbackReportUseCase(postAssetFeedbackReport)
    }
}
