/*
 * Declares suspend operations for fetching playlist videos and video solutions and for the two
 * steps of picking subjects, then chapters, for an exam. Each result is wrapped in Resource so
 * callers handle success and error the same way.
 */
package apps.sellaro.lms.assignments.offline.data.repository

import apps.sellaro.lms.assessments.domain.usecase.VideoPlaylistResponse
import apps.sellaro.lms.assignments.offline.domain.model.VideoSolutionsData
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.CyotStepOneResponse
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.CYOTStepTwoRequest
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoResponse

interface CmsRepository {
    suspend fun getVideosFromPlaylist(userId:String):Resource<VideoPlaylistResponse>

    suspend fun getVideoSolution(userId:Int,videoId:Int):Resource<VideoSolutionsData>

    suspend fun getSubjectsForExam(
        examId:String,
        userId:String,
        subtenantIds:ArrayList<Int>
    ): Resource<CyotStepOneResponse>

    /**
     * Unlike getSubjectsForExam, the selection is sent as one CYOTStepTwoRequest body rather than
     * as separate arguments.
     */
    suspend fun getChaptersForExamSubjectGrades(
        examId:String,
        userId:String,
        requestBody: CYOTStepTwoRequest
    ): Resource<StepTwoResponse>
}
