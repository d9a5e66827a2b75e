/*
 * Wraps each remote call from two API clients in a try/catch and turns the outcome into a
 * Resource, either Success holding the response or Error holding a UiText message for the UI.
 * Formula sheets, topic videos, revise videos, topic summaries and practice topics come from
 * cmsApis, while progress, brain activity and widget order come from pelroRexApi. The methods keep
 * no mutable state between calls, so they can be called in any order. IOException maps to the
 * couldn't-reach-server string, HttpException to a fixed dynamic string, and any other Exception
 * to a generic string resource, except the widget-order call, which falls back to a static
 * response.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository

import android.util.Log

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.flashcard.model.GetTopicSummaryProgress
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetList
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.FormulaSheetResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.BrainActivityResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.InternalWidgetOrderResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeListResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.ReviseVideoResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicDetailsSummaryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosProgressResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.staticInternalWidgetOrderResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeProgressResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText

import java.io.IOException
import java.util.ArrayList

import retrofit2.HttpException

/**
 * Both clients are taken through the constructor, so callers supply the instances, and nothing
 * here builds or closes them.
 */
class TopicAndVideoRepositoryImpl(
    private val cmsApis: CMSApis,
    private val pelroRexApi: PelroRexApi
): TopicAndVideoRepository {
    /**
     * Returns Success with the API's response unchanged; no field of it is checked here, so an
     * empty sheet list still counts as success.
     */
    override suspend fun getFormulasByChapterId(chapterId: Int): Resource<FormulaSheetList> {
        return try {
            // The call is inside try so that any exception it throws is matched by the catch
            // branches below, in order, rather than reaching the caller.
            Resource.Success(cmsApis.getFormulasByChapterId(
                chapterId))
        } catch (e: IOException) {
            // IOException covers transport failures such as no connection or a timeout, so the
            // user is told the server couldn't be reached.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // Retrofit throws HttpException for a non-2xx status; the status code is not read, and
            // every such status gets the same literal message.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            // Catch-all for anything else, such as a parsing failure; it must stay last so the
            // narrower branches above get the first chance to match.
            Log.d("PuzzleResponse3", "" + e.localizedMessage)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Same mapping as getFormulasByChapterId, applied to the single sheet fetched by id.
     */
    override suspend fun getFormulaSheetDetailsById(id: Int): Resource<FormulaSheetResponse> {
        return try {
            Resource.Success(cmsApis.getFormulaSheetDetailsById(
                id))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("PuzzleResponse3", "" + e.localizedMessage)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    // On any failure the built-in static widget order is used instead of an error.
    override suspend fun getInternalWidgetOrder(): Resource<InternalWidgetOrderResponse> {
        // Every branch returns Success, so callers of this method never get an Error and cannot
        // tell the server order from the static one except by its content.
        return try {
            Resource.Success(pelroRexApi.getInternalWidgetOrder())
        } catch (e: IOException) {
            Log.d("exceptionIOException", "" + e.message)
            // Only the log tag differs between the three fallbacks; the returned value is the same
            // static response each time.
            Resource.Success(staticInternalWidgetOrderResponse)
        } catch (e: HttpException) {
            Log.d("exceptionHttpException", "" + e.message)
            Resource.Success(staticInternalWidgetOrderResponse)
        } catch (e: Exception) {
            Log.d("exceptionException", "" + e.message)
            Resource.Success(staticInternalWidgetOrderResponse)
        }
    }

    /**
     * The parameters come in the order chapterId, examId, while getReviseVideos takes examId
     * first, so positional calls must be checked against each signature.
     */
    override suspend fun getTopicAndVideo(
        chapterId: Int,
        examId: Int,
        subtenantId: Int,
        videoTypeIds: ArrayList<Int>?
    ): Resource<TopicWiseVideosResponse> {
        return try {
            // videoTypeIds is nullable and is passed to the API as given, with no default filled
            // in here.
            Resource.Success(cmsApis.getTopicAndVideo(chapterId,examId, subtenantId, videoTypeIds) )
        } catch (e: IOException) {
            // The tag exceptionTest is also used in getTopicSummaryByChapter, getPracticeTopics
            // and the two progress methods, so log lines alone don't show which call failed.
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The arguments are passed in the order examId, chapterId, the same order the API method is
     * given.
     */
    override suspend fun getReviseVideos(
        examId: Int,
        chapterId: Int,
        subtenantId: Int,
        videoTypeIds: ArrayList<Int>?
    ): Resource<ReviseVideoResponse> {
        return try {
            Resource.Success(cmsApis.getReviseVideo(examId, chapterId, subtenantId, videoTypeIds) )
        } catch (e: IOException) {
            // Both the IOException and the catch-all branch log under exceptionTestRS, so the tag
            // alone doesn't tell a network error from other failures.
            Log.d("exceptionTestRS", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTestRS", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Calls pelroRexApi, and subtenantId is the last argument here, unlike the other video calls,
     * where it follows examId and chapterId.
     */
    override suspend fun getTopicAndVideoProgress(
        examId: Int,
        chapterId: Int,
        subjectId: Int,
        gradeId: Int,
        videoTypeIds: ArrayList<Int>?,
        subtenantId: Int
    ): Resource<TopicWiseVideosProgressResponse> {
        return try {
            Resource.Success(pelroRexApi.getTopicWiseVideoProgress(examId, chapterId, subjectId, gradeId, videoTypeIds, subtenantId))
        } catch (e: IOException) {
            Log.d("exceptionTest12", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest1234", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }

    }

    /**
     * The only method with no logging in any branch, so its failures are visible only through the
     * returned UiText.
     */
    override suspend fun getBrainActivity(
        examId: Int,
        gradeId: Int,
        activityType: String?
    ): Resource<BrainActivityResponse> {
        return try {
            // activityType is nullable and is passed on without a check.
            Resource.Success(pelroRexApi.getBrainActivity(examId, gradeId, activityType))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Same order as getTopicAndVideo, chapterId then examId then subtenantId, sent to the CMS
     * topic-summary endpoint.
     */
    override suspend fun getTopicSummaryByChapter(
        chapterId: Int,
        examId: Int,
        subtenantId: Int
    ): Resource<TopicDetailsSummaryResponse> {
        return try {
            Resource.Success(cmsApis.getTopicSummaryByChapter(chapterId,examId, subtenantId) )
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Fetches the practice topic list from cmsApis, with the same argument order and error mapping
     * as getTopicSummaryByChapter.
     */
    override suspend fun getPracticeTopics(
        chapterId: Int,
        examId: Int,
        subtenantId: Int
    ): Resource<PracticeListResponse> {
        return try {
            Resource.Success(cmsApis.getPracticeTopics(chapterId,examId, subtenantId) )
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Unlike getPracticeProgress, all ids are nullable strings, and they go to the API as given
     * without any conversion.
     */
    override suspend fun getTopicSummaryProgress(
        examId: String?,
        gradeId: String?,
        subjectId: String?,
        chapterId: String?
    ): Resource<GetTopicSummaryProgress> {
        return try {
            Resource.Success(pelroRexApi.getTopicSummaryProgress(examId, gradeId,subjectId, chapterId) )
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Takes the same four ids as getTopicSummaryProgress but as non-null Ints, so callers need
     * each value in hand before calling.
     */
    override suspend fun getPracticeProgress(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int
    ): Resource<GetPracticeProgressResponse> {
        return try {
            Resource.Success(pelroRexApi.getPracticeProgress(examId, gradeId,subjectId, chapterId) )
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }


}
