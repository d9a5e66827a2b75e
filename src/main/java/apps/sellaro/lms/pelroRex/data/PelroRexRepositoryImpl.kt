/*
 * Each method forwards its arguments to the matching suspend call on the one PelroRexApi it holds
 * and wraps the decoded body in Resource.Success. Failures go through the same three handlers in
 * every method, tried in order. IOException becomes a fixed "couldn't reach server" string
 * resource. HttpException becomes server text read from the error body. Any other Exception
 * becomes a generic string resource. Nothing is cached and no state is kept between calls, so the
 * methods can be called in any order.
 */
package apps.sellaro.lms.pelroRex.data

import android.util.Log
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.PelroRexApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.pelroRex.domain.modal.PlaylistsResponse
import apps.sellaro.lms.pelroRex.domain.modal.SelfLearHomeResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import apps.sellaro.selflearnv21.video.model.BooksResponse
import com.pelrorex.ui.dashboard.model.VideosResponse
import java.io.IOException
import retrofit2.HttpException

/**
 * Wraps each PelroRexApi call and turns its outcome into a Resource, so network and HTTP failures
 * reach callers as Resource.Error carrying user-facing text rather than as exceptions.
 */
class PelroRexRepositoryImpl(
    private val pelroRexApi: PelroRexApi
):PelroRexRepository {

    /**
     * Fetches the subjects for one exam and grade on behalf of a user, passing the three ids
     * through unchanged in the order the API expects.
     */
    override suspend fun getSubjectsPerExam(
        userId: String,
        examId:String,
        gradeId:String
    ): Resource<SelfLearHomeResponse> {
        return try {
            // A Retrofit suspend method that returns the body type throws HttpException for a
            // non-2xx status, so Success is reached only with a decoded successful body.
            val response = pelroRexApi.getSubjectsPerExam(userId,examId,gradeId)
            Resource.Success(response)
        }  catch (e: IOException) {
            // The explicit return exits with the same value the try-expression would produce.
            // Timeouts and lost connections arrive here and never carry server text.
            return Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // runCatching turns any failure into a null errorResponse instead of a second
            // exception. That covers an absent error body, which leaves a null reader, and
            // malformed JSON.
            var errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()

            // The error field is preferred, then message, then the literal. For example, a body of
            // {"message":"Invalid grade"} with no error field shows "Invalid grade", and an
            // unparseable body shows the literal.
            Resource.Error(
                uiText = UiText.DynamicString(errorResponse?.error?: errorResponse?.message?: "Oops! Something went wrong. Please try again.")
            )
        }catch (e:Exception){
            // The empty-string concatenation makes a null localizedMessage log as the text "null"
            // rather than failing.
            Log.d("errorMessage",""+e.localizedMessage)
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Returns recommended videos for the user, exam and grade. It shares the VideosResponse result
     * type and error mapping with the next two methods.
     */
    override suspend fun getRecommendedVideos(
        userId: String,
        examId:String,
        gradeId:String
    ): Resource<VideosResponse> {
        return try {
            val response = pelroRexApi.getRecommendedVideos(userId,examId,gradeId)
            Resource.Success(response)
        }  catch (e: IOException) {
            return Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            var errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()

            Resource.Error(
                uiText = UiText.DynamicString(errorResponse?.error?: errorResponse?.message?: "Oops! Something went wrong. Please try again.")
            )
        }catch (e:Exception){
            // The tag differs from the one in getSubjectsPerExam, so log lines from the two
            // methods can be told apart.
            Log.d("errorMessage2",""+e.localizedMessage)
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Same arguments and order as getRecommendedVideos, aimed at the continue-learning endpoint.
     */
    override suspend fun getContinueLearnVideos(
        userId: String,
        examId: String,
        gradeId: String
    ): Resource<VideosResponse> {
        return try {
            val response = pelroRexApi.getContinueLearnVideos(userId,examId,gradeId)
            Resource.Success(response)
        }  catch (e: IOException) {
            return Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            var errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()

            Resource.Error(
                uiText = UiText.DynamicString(errorResponse?.error?: errorResponse?.message?: "Oops! Something went wrong. Please try again.")
            )
        }catch (e:Exception){
            // This catch-all records nothing to the log, unlike its neighbours. The underlying
            // exception is therefore lost.
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Takes two playlist selectors on top of the usual three ids. Both go to the API as strings,
     * in the order shown.
     */
    override suspend fun getKuyBoxPlaylist(
        userId: String,
        examId: String,
        gradeId: String,
        playListTitleName:String,
        playListTypeId:String
    ): Resource<VideosResponse> {
        return try {
            val response = pelroRexApi.getKuyBoxPlaylist(userId,examId,gradeId,playListTitleName,playListTypeId)
            Resource.Success(response)
        }  catch (e: IOException) {
            return Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            var errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()

            Resource.Error(
                uiText = UiText.DynamicString(errorResponse?.error?: errorResponse?.message?: "Oops! Something went wrong. Please try again.")
            )
        }catch (e:Exception){
            // The same tag is used in getPlaylists, so these log lines cannot be told apart from
            // that method's by tag alone.
            Log.d("errorMessage3",""+e.localizedMessage)
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Here playListTypeId is an Int, whereas getKuyBoxPlaylist takes its type id as a String.
     * Callers must convert between them themselves.
     */
    override suspend fun getPlaylists(
        examId: String,
        playListTypeId: Int,
        userId: String,
        gradeId: String
    ): Resource<PlaylistsResponse> {
        return try {
            // The arguments start with examId here, unlike the userId-first calls above. They are
            // positional, so they must follow PelroRexApi's parameter order.
            val response = pelroRexApi.getPlaylists(examId,playListTypeId,userId,gradeId)
            Resource.Success(response)
        }  catch (e: IOException) {
            return Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            var errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()

            Resource.Error(
                uiText = UiText.DynamicString(errorResponse?.error?: errorResponse?.message?: "Oops! Something went wrong. Please try again.")
            )
        }catch (e:Exception){
            Log.d("errorMessage3",""+e.localizedMessage)
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Loads the books for one subject within an exam and grade and returns them as BooksResponse.
     */
    override suspend fun getBooksForSubject(
        examId: String,
        gradeId: String,
        subjectId: String,
        userId: String
    ): Resource<BooksResponse> {
        return try {
            // The parameter order here is examId, gradeId, subjectId, userId, which also differs
            // from the other calls and must match PelroRexApi.
            val response = pelroRexApi.getBooksForSubject(examId,gradeId,subjectId,userId)
            Resource.Success(response)
        }  catch (e: IOException) {
            return Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }catch (e: HttpException) {
            // Each HTTP failure builds a fresh Gson and TypeToken, the same as in the methods
            // above.
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            var errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()

            Resource.Error(
                uiText = UiText.DynamicString(errorResponse?.error?: errorResponse?.message?: "Oops! Something went wrong. Please try again.")
            )
        }catch (e:Exception){
            // As in getContinueLearnVideos, unexpected exceptions here are mapped without logging.
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }


}
