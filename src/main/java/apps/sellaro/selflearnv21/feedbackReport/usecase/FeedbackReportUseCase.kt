/*
 * Bundles six use cases, four from the feedback report package and two from the video packages, so
 * a caller can take one object and invoke each operation through its property.
 */
package apps.sellaro.selflearnv21.feedbackReport.usecase

import apps.sellaro.selflearnv21.video.GetLikeByVideoIdUseCase
import apps.sellaro.selflearnv21.video.vsmodel.GetVideoLikeDislikeForVsUseCase

/**
 * Being a data class, equality and toString cover all six use case references.
 */
data class FeedbackReportUseCase(
    val getFeedbackDetailReportUseCase: GetFeedbackDetailReportUseCase,
    val postAssetFeedbackReportUseCase: PostAssetFeedbackReportUseCase,
    val getAssetTypeIdsUseCase: GetAssetTypeIdsUseCase,
    val getLikeByQuesIdUseCase:GetLikeByQuesIdUseCase,
    val getVideoLikes: GetLikeByVideoIdUseCase,
    val gerVideoLikeDislikeForVs: GetVideoLikeDislikeForVsUseCase
)
