/*
 * Implements the guided-learning repository over two APIs: topic queries go to pelroRexApi, and
 * video and document lookups go to cmsApis. Topic fetching turns every outcome into a Resource, so
 * callers check for Success or Error instead of catching exceptions. The two lookups turn any
 * thrown exception into null instead.
 */
package apps.sellaro.selflearnv21.guidedlearning.repository

import android.util.Log

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.guidedlearning.model.DocumentObject
import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.video.model.VideoObject

import java.io.IOException

import retrofit2.HttpException

class GuidedLearningRepositoryImpl(
    private val pelroRexApi: PelroRexApi,
    private val cmsApis: CMSApis,
) : GuidedLearningRepository {

    override suspend fun getPersonalizedTopics(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        videoTypeIds: ArrayList<Int>,
        pageNumber: Int,
        pageSize: Int,
        subjectColor: String,
        subtenantId: Int
    ): Resource<GuidedLearningTopicsResponse> {
        // Exception must stay the last catch; placed earlier, it would take over the network and
        // HTTP cases and their specific messages.
        try {
            val response = pelroRexApi.getPersonalizedTopics(
                examId,
                gradeId,
                subjectId,
                chapterId,
                videoTypeIds,
                pageNumber,
                pageSize,
                subjectColor,
                subtenantId
            )
            // The API result is passed through unchanged. A body that is empty but parses still
            // counts as Success.
            return Resource.Success(response)
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            return Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getVideo(videoID: Int): VideoObject? {
        return try {
            // Any failure, whether network or HTTP, yields null, so callers cannot tell a failed
            // request from an absent video.
            cmsApis.getVideo(videoID)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getDocumentsById(documentId: Int): DocumentObject? {
        return try {
            // This follows the same rule as getVideo: any exception becomes null.
            cmsApis.getDocumentsById(documentId)
        } catch (e: Exception) {
            null
        }
    }
}
