/*
 * An extension on ExerciseAttemptViewModel that turns a feedback event into a
 * PostAssetFeedbackReport payload and hands it to feedbackReportUseCase. The exam and grade ids
 * come from sessionManager. It suspends, so it must run inside a coroutine.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseEvent
import apps.sellaro.selflearnv21.feedbackReport.modal.PostAssetFeedbackReport
import apps.sellaro.selflearnv21.utils.cmsExamId
import apps.sellaro.selflearnv21.utils.cmsGradeId

// Posts the user's feedback on a flashcard or question for the current exam and grade.
internal suspend fun ExerciseAttemptViewModel.submitFeedbackOfFlashcardAndQuestion(feedbackEvent: ExerciseEvent) {
    // The caller must pass the SubmitFeedbackOfFlashcardAndQuestion subtype. Any other
    // ExerciseEvent makes this cast throw ClassCastException before anything is posted.
    val assetId = (feedbackEvent as ExerciseEvent.SubmitFeedbackOfFlashcardAndQuestion).assetId
    val assertTypeId = (feedbackEvent as ExerciseEvent.SubmitFeedbackOfFlashcardAndQuestion).assertTypeId
    val listOfSelectedOptions = (feedbackEvent as ExerciseEvent.SubmitFeedbackOfFlashcardAndQuestion).listOfSelectedOptions
    // The exam and grade come from the session, not the event, so the report carries whatever ids
    // the session holds when this runs.
    val cmsExamId = sessionManager.cmsExamId()
    val cmsGradeId = sessionManager.cmsGradeId()
    val userMessage = (feedbackEvent as ExerciseEvent.SubmitFeedbackOfFlashcardAndQuestion).userMessage
    val feedbackTrue = (feedbackEvent as ExerciseEvent.SubmitFeedbackOfFlashcardAndQuestion).isFeedbackTrue
    // The arguments are positional, so their order must match the constructor's parameter order.
    val payload =
        PostAssetFeedbackReport(assertTypeId,assetId,listOfSelectedOptions,cmsExamId,cmsGradeId,userMessage,feedbackTrue)

    feedbackReportUseCase.postAssetFeedbackReportUseCase(payload)
}
