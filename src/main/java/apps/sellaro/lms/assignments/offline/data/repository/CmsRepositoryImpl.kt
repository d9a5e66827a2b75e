/*
 * Each method makes one suspend call on CMSApi and wraps the result in a Resource. A returned body
 * becomes Success. An IOException, such as a timeout or having no connection, becomes an Error
 * with the same couldn't-reach-server string. An HttpException is handed to
 * Util.handleHttpException, whose Resource is returned as is. Any other exception, coroutine
 * cancellation included, is not caught and reaches the caller.
 */
package apps.sellaro.lms.assignments.offline.data.repository

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.CMSApi
import apps.sellaro.lms.assessments.domain.usecase.VideoPlaylistResponse
import apps.sellaro.lms.assignments.offline.domain.model.VideoSolutionsData
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.CyotStepOneResponse
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.CYOTStepTwoRequest
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoResponse
import apps.sellaro.lms.utils.Util
import java.io.IOException
import retrofit2.HttpException

/**
 * CMS calls: the how-to video playlist, a question's video solution, and the subjects and chapters
 * of an exam for create-your-own-test.
 */
class CmsRepositoryImpl(private val cmsApi: CMSApi) : CmsRepository {

    /**
     * userId is forwarded unchanged as the playlist request's user.
     */
    override suspend fun getVideosFromPlaylist(userId: String): Resource<VideoPlaylistResponse> {
        return try {
            Resource.Success(cmsApi.getVideosFromPlaylist(userId = userId))
        } catch (e: IOException) {
            // Every network failure maps to the same message, so callers cannot tell the causes
            // apart.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // Here the HTTP error's mapping is decided entirely by Util.handleHttpException.
            Util.handleHttpException(e)
        }
    }

    override suspend fun getVideoSolution(userId: Int, videoId: Int): Resource<VideoSolutionsData> {
        return try {
            Resource.Success(cmsApi.getVideoSolution(userId = userId, videoId = videoId))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }

    /**
     * examId, userId and the subtenant ids list are passed through unchanged.
     */
    override suspend fun getSubjectsForExam(
        examId: String,
        userId: String,
        subtenantIds: ArrayList<Int>
    ): Resource<CyotStepOneResponse> {
        return try {
            Resource.Success(
                cmsApi.getSubjectsForExam(userId = userId, examId = examId, subtenantIds = subtenantIds)
            )
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }

    /**
     * The request body is sent as the gradeAndNodes argument; its grades and nodes decide which
     * chapters come back.
     */
    override suspend fun getChaptersForExamSubjectGrades(
        examId: String,
        userId: String,
        requestBody: CYOTStepTwoRequest
    ): Resource<StepTwoResponse> {
        return try {
            Resource.Success(
                cmsApi.getChaptersForExamSubjectGrades(
                    userId = userId,
                    examId = examId,
                    gradeAndNodes = requestBody
                )
            )
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }
}
