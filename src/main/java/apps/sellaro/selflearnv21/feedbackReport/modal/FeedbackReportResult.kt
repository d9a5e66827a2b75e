/*
 * Groups the outcomes of several feedback and like requests, each wrapped in Resource, into one
 * value. Every slot defaults to null, so an instance can carry only the result it was built with.
 */
package apps.sellaro.selflearnv21.feedbackReport.modal

import apps.sellaro.selflearnv21.home.model.VideoLiksResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.video.vsmodel.GetLikeDislikeForVs

/**
 * A null slot means this instance holds no result for that request.
 */
data class FeedbackReportResult(
    val getFeedbackDetailReportOptionsResult: Resource<ArrayList<FeedbackDetailReportOptions>>? = null,
    val postAssetFeedbackReportResult: Resource<Boolean>? = null,
    val getAssetTypeIdsResult: Resource<ArrayList<GetAssetTypeIds>>? = null,
    val getLikesByQuesIdsResult: Resource<ArrayList<GetLikeIdByQuesId>>? = null,
    val getVideoLikes: Resource<VideoLiksResponse>? = null,
    val getVideoLikeDislikeForVs: Resource<GetLikeDislikeForVs>? = null


)
