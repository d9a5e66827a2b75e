/*
 * Builds an asset feedback report from a SubmitFeedbackOfFlashcardAndQuestion event, adds the
 * model's exam and grade ids, and posts it through the feedback use case.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.feedbackReport.modal.PostAssetFeedbackReport

suspend fun PreviousQuestionsViewModel.onEventFourteen(event: PreviousQuestionsEvents) {
    when (event) {
        is PreviousQuestionsEvents.SubmitFeedbackOfFlashcardAndQuestion -> {
            val assetFeedbackReport = PostAssetFeedbackReport(
                assetTypeId = event.assertTypeId,
                assetId = event.assetId,
                userReportOptionIds = event.listOfSelectedOptions,
                examId = cmsExamId,
                gradeId = cmsGradeId,
                userMessage = event.userMessage,
                feedBack = event.isFeedbackTrue
            )

            // The result is not read, so the state is left unchanged whatever the outcome.
            feedbackReportUseCase.postAssetFeedbackReportUseCase.invoke(assetFeedbackReport)

        }
        else -> {}
    }
}
