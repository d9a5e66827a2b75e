/*
 * Implements the feedback-report data layer. Each suspend method makes one network call through
 * the injected PelroRexApi and wraps the body in Resource.Success, or returns Resource.Error with
 * a UiText message. The methods share no state besides that api, so they can be called in any
 * order. Failures are sorted by type: an IOException maps to the couldn't-reach-server string, a
 * Retrofit HttpException to fixed English text, and any other Exception to the generic oops
 * resource, with IOException and the catch-all logged at debug level first.
 */
package apps.sellaro.selflearnv21.feedbackReport.repository

import android.util.Log

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions
import apps.sellaro.selflearnv21.feedbackReport.modal.GetAssetTypeIds
import apps.sellaro.selflearnv21.feedbackReport.modal.GetLikeIdByQuesId
import apps.sellaro.selflearnv21.feedbackReport.modal.PostAssetFeedbackReport
import apps.sellaro.selflearnv21.home.model.VideoLiksResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.video.vsmodel.GetLikeDislikeForVs

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * Every method wraps a single PelroRexApi call and turns its failures into Resource.Error, so
 * callers get a result instead of an exception. Cancellation is rethrown.
 */
class FeedbackReportRepositoryImpl(private val pelroRexApi: PelroRexApi) :
    FeedbackReportRepository {

    override suspend fun getFeedbackDetailReportOptions(assetId: Int): Resource<ArrayList<FeedbackDetailReportOptions>> =
        try {
            // A null body from the api becomes an empty list, so the caller gets Success with zero
            // options rather than a null.
            Resource.Success(pelroRexApi.getFeedbackDetailReportOptions(assetId) ?: arrayListOf())
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // HttpException (a non-2xx response) is not an IOException, so it reaches this branch.
            // The message is a literal DynamicString, not a string resource, so it is not looked
            // up per locale.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            // This catch must come before catch (e: Exception) because CancellationException
            // extends IllegalStateException. Placed after it, a cancelled coroutine would be
            // turned into an Error result and would carry on instead of stopping.
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            // Only Exception subclasses are caught, so a Throwable that is an Error (for example
            // OutOfMemoryError) still propagates to the caller.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }

    override suspend fun postAssetFeedbackReport(report: PostAssetFeedbackReport): Resource<Boolean> =
        try {
            // The Boolean from the api is passed through unchanged, so a false reply is still
            // Success and callers must read the data, not just the Success/Error state.
            Resource.Success(pelroRexApi.postAssetFeedbackReport(report))
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }

    override suspend fun getAssetTypes(): Resource<ArrayList<GetAssetTypeIds>> =
        try {
            // As with the report options, a null body turns into Success with an empty list.
            Resource.Success(pelroRexApi.getAssetTypes() ?: arrayListOf())
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }

    override suspend fun getLikeIdByQuesId(
        questionIds: ArrayList<String>,
        examId: Int,
        gradeId: Int
    ): Resource<ArrayList<GetLikeIdByQuesId>> =
        try {
            // Unlike getAssetTypes there is no null fallback here, and the api result is wrapped
            // as returned.
            Resource.Success(pelroRexApi.getLikeIdByQuesId(questionIds, examId, gradeId))
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }

    override suspend fun getVideoLikesCount(
        videoId: Int,
        examId: Int,
        gradeId: Int
    ): Resource<VideoLiksResponse> =
        try {
            // The three ids are forwarded in the order videoId, examId, gradeId, the same order
            // this method receives them.
            Resource.Success(pelroRexApi.getVideoLikesCount(videoId,examId, gradeId))
        } catch (e: IOException) {
            Log.d("exceptionTest", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTest2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }

    override suspend fun getVideoLikeDislikeForVs(
        videoSolutionId: Int,
        examId: Int,
        gradeId: Int
    ): Resource<GetLikeDislikeForVs> {
        return try {
            // The call goes to getVideoSolutionLike. This method uses the tags exceptionTestVslike
            // and exceptionTestVslike2, so its log lines can be filtered apart from the other
            // methods, which share exceptionTest and exceptionTest2.
            Resource.Success(pelroRexApi.getVideoSolutionLike(videoSolutionId, examId, gradeId))
        } catch (e: IOException) {
            Log.d("exceptionTestVslike", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("exceptionTestVslike2", "" + e.message)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
