/*
 * Sends a user's feedback or report on a flashcard or question. The event's asset, chosen options,
 * message and feedback flag are combined with the view model's exam and grade ids and posted
 * through the feedback use case.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import apps.sellaro.selflearnv21.feedbackReport.modal.PostAssetFeedbackReport

/**
 * The event must be SubmitFeedbackOfFlashcardAndQuestion, since it is cast to that type before any
 * field is read.
 */
suspend fun PracticeQuestionViewModel.submitFeedbackOfFlashcardAndQuestion(event: PracticeQuestionEvents) {
    val feedback= PostAssetFeedbackReport(
        assetTypeId = (event as PracticeQuestionEvents.SubmitFeedbackOfFlashcardAndQuestion).assertTypeId,
        assetId = event.assetId,
        userReportOptionIds = event.listOfSelectedOptions,
        examId = cmsExamId,
        gradeId = cmsGradeId,
        userMessage = event.userMessage,
        feedBack = event.isFeedbackTrue
    )
    feedbackReportUseCase.postAssetFeedbackReportUseCase(
        postAssetFeedbackReport = feedback
    )
}
