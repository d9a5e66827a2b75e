/*
 * Bundles the fetch and post feedback use cases so callers receive both as one dependency.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.usecase

data class LiveClassesFeedbackUsecase(

        val getLiveClassesFeedbackDetailsUsecase: GetLiveClassesFeedbackDetailsUsecase,
        val postLiveClassesFeedbackDetailsUseCase: PostLiveClassesFeedbackDetailsUseCase
)
