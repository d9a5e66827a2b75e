/*
 * Posts user feedback on a flashcard or question through the view model's feedback use case.
 * Because it is a suspend function, it must be called from a coroutine.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import apps.sellaro.selflearnv21.feedbackReport.modal.PostAssetFeedbackReport
import apps.sellaro.selflearnv21.utils.SLSharedPreference

// Builds a feedback report from the event and the stored exam/grade ids and posts it.
internal suspend fun submitFeedbackOfFlashcardAndQuestion(
    event: BookWiseSolutionViewModelEvent.SubmitFeedbackOfFlashcardAndQuestion, model: BookWiseSolutionViewModel
) {
    // Arguments are positional, so their order must match the PostAssetFeedbackReport constructor.
    val postAssetFeedbackReport = PostAssetFeedbackReport(
        event.assertTypeId,
        event.assetId,
        event.listOfSelectedOptions,
        SLSharedPreference.cmsExamId(),
        SLSharedPreference.cmsGradeId(),
        event.userMessage,
        event.isFeedbackTrue
    )
    // Errors from the use case are not caught here.
    model.feedbackReportUseCase.postAssetFeedbackReportUseCase.invoke(postAssetFeedbackReport)
}
