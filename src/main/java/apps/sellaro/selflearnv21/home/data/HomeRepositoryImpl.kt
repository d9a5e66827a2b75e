/*
 * Wraps the home screen's remote calls so that each one returns a Resource rather than throwing.
 * Every method makes one suspend call on one of the four injected API clients and hands back the
 * parsed body as Resource.Success. Failures become Resource.Error holding a UiText. An IOException
 * becomes the couldn't-reach-server resource, a Retrofit HttpException becomes a fixed literal
 * message, and in most methods any other Exception becomes the generic oops resource. The methods
 * share no state beyond the clients and can be called in any order.
 */
package apps.sellaro.selflearnv21.home.data

import android.util.Log

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.GoalSettingApis
import apps.sellaro.selflearnv21.api.LearnApis
import apps.sellaro.selflearnv21.api.SearchIntroPopUpPayload
import apps.sellaro.selflearnv21.api.SearchIntroPopUpResponse
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import apps.sellaro.selflearnv21.home.model.PuzzleResponse
import apps.sellaro.selflearnv21.home.model.ResumeLearningHomeScreenResponse
import apps.sellaro.selflearnv21.home.model.SubjectResponse
import apps.sellaro.selflearnv21.home.model.VideoPlaylistResponse
import apps.sellaro.selflearnv21.home.model.VideosResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicScreenConfigurationResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosProgressResponse
import apps.sellaro.selflearnv21.login.model.UamToCmsMappingResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.video.model.BookmarkVideo
import apps.sellaro.selflearnv21.video.model.ReportVideo
import apps.sellaro.selflearnv21.video.model.VideoSolutionBody

import java.io.IOException

import retrofit2.HttpException

/**
 * The constructor takes the four API clients as public var properties, so any code holding this
 * instance can swap a client after construction. Each method reads its client at call time.
 */
class HomeRepositoryImpl (
        var pelroRexApi: PelroRexApi,
        var cmsApis: CMSApis,
        var goalSettingApis: GoalSettingApis,
        var learnapi: LearnApis
        ) : HomeRepository {


    override suspend fun getVideosFromPlaylistV2(
            examId: Int,
            playlistTypeId: Int,
            subtenantId: Int
    ): Resource<VideoPlaylistResponse> {
        // The try is an expression, so the method returns either the Success from the try or the
        // Error from whichever catch matches first. Retrofit's HttpException is not an
        // IOException, so those two branches never overlap. The generic Exception branch has to
        // stay last, or the specific branches below it would never be reached.
        return try {

            val response = cmsApis.getVideosFromPlaylistV2(examId,playlistTypeId,subtenantId)

            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // This branch builds a DynamicString from a literal instead of a string resource, so
            // the HTTP failure text stays the same in every locale, unlike the other two branches.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getTopicScreenConfiguration()
            : Resource<TopicScreenConfigurationResponse> {
        return try {

            val response = pelroRexApi.getTopicScreenConfiguration()

            Resource.Success(response)
        } catch (e: IOException) {
            // Calling toString on a nullable message never throws; a null message is logged as the
            // text "null". The same holds for every Log.d call in this class.
            Log.d("exceptionTest",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {

            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getUserSubjectForExam(tenantId: Int, subTenant: Int, examId: Int,status: String):
            Resource<SubjectResponse> {

        return try {
            // The API's argument order differs from this method's parameter order: examId goes
            // first, then tenantId, subTenant and status. Keep this mapping if either signature
            // changes.
            val response = cmsApis.getSubjectsPerExam(examId, tenantId, subTenant, status)
            Resource.Success(response)
        }
        catch (e: IOException) {
            Log.d("exceptionTest1",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }
        catch (e: Exception) {
            Log.d("exceptionTest3",e.message.toString())
            Log.d("errorMessage",e.localizedMessage.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getRecommendedVideos(
        exam_ids: Int,
        grade_ids: Int
    ): Resource<VideosResponse> {
        return try {
            // The ids pass through unchanged to the CMS client. Unlike getContinueLearnVideos,
            // which uses the other client with String ids, this call takes Ints.
            val response = cmsApis.getRecommendedVideos(exam_ids, grade_ids)
            Resource.Success(response)
        }
        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }
        catch (e: Exception) {
            // Only the generic branch logs, under the "errorMessage" tag. Network and HTTP
            // failures here reach the caller as an Error without any log line.
            Log.d("errorMessage",e.localizedMessage.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getContinueLearnVideos(
            userId: String,
            examId: String,
            gradeId: String
    ): Resource<VideosResponse> {
        return try {
            // The user, exam and grade ids are sent as Strings to the other client, while the CMS
            // calls above take Int ids.
            val response = pelroRexApi.getContinueLearnVideos(userId, examId, gradeId)
            Resource.Success(response)
        }
        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }
        catch (e: Exception) {
            Log.d("errorMessage",e.localizedMessage.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }



    override suspend fun getVideosPlaylistProgress(
        playlistId: Int,
        examId: Long, gradeId: Int
    ): Resource<TopicWiseVideosProgressResponse> {

        return try {

            // The arguments are reordered for the API: examId (a Long) first, then playlistId,
            // then gradeId. For example, playlistId 7, examId 3 and gradeId 10 arrive as (3, 7,
            // 10).
            val response = pelroRexApi.getVideoDetailsForPlatListTypeId(examId, playlistId, gradeId)

            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("errorMessage",e.localizedMessage.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getPuzzlesList(
            userId: String,
            playListTitleName: String,
            playListTypeId: Int,
            examId: String,
            gradeId: String,
    ): Resource<PuzzleResponse> {

        return try {

        // All five values pass through in their declared order, including the playlist title as
        // free text alongside its numeric type id.
        val response = pelroRexApi.getPuzzlesList(
            userId,
            playListTitleName,
            playListTypeId,
            examId,
            gradeId,
        )

            Resource.Success(response)
        } catch (e : IOException) {
            Log.d("PuzzleResponse1",e.localizedMessage.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e : HttpException) {

            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("PuzzleResponse3",e.localizedMessage.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun submitVideoOnServer(video: BookmarkVideo): Resource<Boolean> {

        return try {
            // The API's Boolean result is wrapped directly, so a server-reported false still comes
            // back as Success(false), not as an Error.
            val response = pelroRexApi.submitVideo(video)

            Resource.Success(response)
        } catch (e : IOException) {
            Log.d("PuzzleResponse1",e.localizedMessage.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e : HttpException) {

            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("PuzzleResponse3",e.localizedMessage.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun submitVideoOnServerFoeVideoSolution(video: VideoSolutionBody): Resource<Boolean> {
        return try {
            // This mirrors submitVideoOnServer for a VideoSolutionBody payload, with its own log
            // tags for the network and generic failure branches.
            val response = pelroRexApi.submitVideoSolution(video)

            Resource.Success(response)
        } catch (e : IOException) {
            Log.d("submitVideoSolutionResponse1",e.localizedMessage.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e : HttpException) {

            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("submitVideoSolutionResponse3",e.localizedMessage.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Sends a learner's error report for a video; the same error mapping as submitVideoOnServer.
     */
    override suspend fun reportVideo(reportVideo: ReportVideo): Resource<Boolean> {
        return try {
            val response = pelroRexApi.reportVideo(reportVideo)
            // This client returns a raw Retrofit Response rather than a parsed body, so a non-2xx
            // status does not throw by itself. Rethrowing it as HttpException sends, for example,
            // a 500 into the HttpException branch below.
            if (!response.isSuccessful) throw HttpException(response)
            // A successful response with no body, such as a 204, yields Success(false) rather than
            // an Error.
            Resource.Success(response.body() ?: false)
        } catch (e : IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e : HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The success type is nullable, so a Success can carry a null response and callers must check
     * for it.
     */
    override suspend fun getResumeLearningForHome(examId : Int, gradeId : Int): Resource<ResumeLearningHomeScreenResponse?> {
        return try {
            val response = pelroRexApi.getResumeLearningForHome(examId, gradeId)
            Resource.Success(response)
        }catch (e: IOException){
            Log.d("ResumelearnHomeExc1", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e: HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }
        catch (e: Exception){
            Log.d("ResumelearnHomeExc3",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    // examName and gradeName are not sent; the mapping is looked up by ids only
    override suspend fun uamToCmsMapping(examId: Long, examName: String, gradeId: Long, gradeName: String): Resource<UamToCmsMappingResponse?>{
        // Only IOException and HttpException are caught here. Any other exception, such as a
        // parsing failure, propagates to the caller instead of becoming a Resource.Error.
        return try{
            val response = pelroRexApi.getMapping(examId, gradeId)
            Resource.Success(response)
        }
        catch (e: IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }
    }

    override suspend fun isGoalApplicable(
        examId: Int,
        gradeId: Int
    ): Resource<IsGoalApplicableResponse?>{
        // As in uamToCmsMapping, only network and HTTP failures are turned into Error; other
        // exceptions escape this method.
        return try{
            val response = goalSettingApis.getIsGoalApplicable(examId, gradeId)
            Resource.Success(response)
        }
        catch (e: IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }
    }

    override suspend fun saveSnackBarAction(userGoalId: Int, interaction: String): Resource<Boolean> {
        return try{
            // The interaction string is forwarded unchanged with the goal id, and the Boolean
            // result is wrapped as is. Exceptions other than the two caught types propagate.
            val response = goalSettingApis.saveSnackBarAction(userGoalId, interaction)
            Resource.Success(response)
        }
        catch (e: IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }
    }

    override suspend fun updateUserExamMissedData(examId: Long, gradeId: Long): Resource<Boolean> {

        return try {
            // This call takes Long ids, like uamToCmsMapping, and catches only network and HTTP
            // failures. Anything else is thrown to the caller.
            val response = pelroRexApi.updateUserExamMissedData(examId, gradeId)
            Resource.Success(response)
        } catch (e: IOException) {
            Log.d("exceptionTest1", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))

        }
    }

    override suspend fun searchIntroPopUpPayload(payload: SearchIntroPopUpPayload): Resource<SearchIntroPopUpResponse> {

        return try {

             // This is the only method that uses the learnapi client. The payload object is sent
             // whole, and only IOException and HttpException are mapped to Error.
             val response = learnapi.getPutSearchIntroPopup(payload)

            Resource.Success(response)
        }catch (e: IOException) {
            Log.d("exceptionTest1", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e: HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }



    }


    }
