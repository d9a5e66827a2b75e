/*
 * Declares suspending calls for the feedback feature: it fetches report options and asset types,
 * posts a report, and reads like or dislike data for videos, video solutions and questions. Each
 * call must run inside a coroutine and returns its result wrapped in Resource.
 */
package apps.sellaro.selflearnv21.feedbackReport.repository

import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions
import apps.sellaro.selflearnv21.feedbackReport.modal.GetAssetTypeIds
import apps.sellaro.selflearnv21.feedbackReport.modal.GetLikeIdByQuesId
import apps.sellaro.selflearnv21.feedbackReport.modal.PostAssetFeedbackReport
import apps.sellaro.selflearnv21.home.model.VideoLiksResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.video.vsmodel.GetLikeDislikeForVs

import java.util.ArrayList

interface FeedbackReportRepository {
    suspend fun getFeedbackDetailReportOptions(assetId: Int): Resource<ArrayList<FeedbackDetailReportOptions>>
    suspend fun getAssetTypes(): Resource<ArrayList<GetAssetTypeIds>>
    /**
     * The whole report goes in one PostAssetFeedbackReport object, and only a Boolean comes back.
     */
    suspend fun postAssetFeedbackReport(postAssetFeedbackReport: PostAssetFeedbackReport): Resource<Boolean>
    suspend fun getVideoLikesCount(videoId: Int, examId: Int, gradeId: Int): Resource<VideoLiksResponse>
    suspend fun getVideoLikeDislikeForVs(
        videoSolutionId: Int,
        examId: Int,
        gradeId: Int
    ): Resource<GetLikeDislikeForVs>
    /**
     * This is a batch call: it takes several question ids, as strings, and returns a list of
     * results for one exam and grade.
     */
    suspend fun getLikeIdByQuesId(
        questionIds: ArrayList<String>,
        examId: Int,
        gradeId: Int
    ): Resource<ArrayList<GetLikeIdByQuesId>>
}
