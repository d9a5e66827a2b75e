/*
 * Declares the data the guided-learning feature reads: one page of filtered topics, wrapped in
 * Resource so that a failure carries a message, and single video or document lookups with nullable
 * results.
 */
package apps.sellaro.selflearnv21.guidedlearning.repository

import apps.sellaro.selflearnv21.guidedlearning.model.DocumentObject
import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.video.model.VideoObject

interface GuidedLearningRepository {
    /**
     * pageNumber and pageSize select one page, and the remaining arguments act as filters passed
     * to the topic query.
     */
    suspend fun getPersonalizedTopics(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        videoTypeIds: ArrayList<Int>,
        pageNumber: Int,
        pageSize: Int,
        subjectColor: String,
        subtenantId: Int,
    ): Resource<GuidedLearningTopicsResponse>

    /**
     * A null result carries no reason, unlike the Resource returned above.
     */
    suspend fun getVideo(videoID: Int): VideoObject?

    suspend fun getDocumentsById(documentId: Int): DocumentObject?
}
