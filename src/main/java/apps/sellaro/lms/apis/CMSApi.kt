/*
 * Declares content-service calls for exam chapters and subjects, a video playlist and video
 * solutions. The tenant, content type and status parameters have fixed defaults, so callers
 * usually pass only the user, exam and body. Paths that start with a slash resolve against the
 * host root and drop any path on the base URL, while the video solution path resolves under it.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.assessments.domain.usecase.VideoPlaylistResponse
import apps.sellaro.lms.assignments.offline.domain.model.VideoSolutionsData
import apps.sellaro.lms.cyot.cyotStepOne.domain.modal.CyotStepOneResponse
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.CYOTStepTwoRequest
import apps.sellaro.lms.cyot.cyotStepTwo.domain.modal.StepTwoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList

interface CMSApi {
    @POST("/examtoc/getChaptersForExamSubjectGrades/{examId}")
    suspend fun getChaptersForExamSubjectGrades(
        @Header("tenant") tenant: String = "srichaitanya",
        @Header("Content-Type") contentType: String = "application/json",
        @Header("userId") userId: String,
        @Path("examId") examId: String,
        @Body gradeAndNodes: CYOTStepTwoRequest
    ): StepTwoResponse

    // hardcoded 87 in place
    @GET("/video_playlist/get/87")
    suspend fun getVideosFromPlaylist(
        @Header("tenant") tenant: String = "srichaitanya",
        @Header("userId") userId: String
    ): VideoPlaylistResponse

    /**
     * Unlike the other calls here, userId is an Int, and no tenant header is sent.
     */
    @GET("videos/get_video/{videoID}")
    suspend fun getVideoSolution(
        @Header("userId") userId: Int, @Path("videoID") videoId: Int
    ): VideoSolutionsData

    /**
     * Each element of subtenantIds becomes its own repeated query parameter, so [3, 5] gives
     * subtenantIds=3&subtenantIds=5; an empty list adds none.
     */
    @GET("/examtoc/getSubjectsForExam/{examId}")
    suspend fun getSubjectsForExam(
        @Header("tenant") tenant: String = "srichaitanya",
        @Header("userId") userId: String,
        @Path("examId") examId: String,
        @Query("status") status: String = "active",
        @Query("subtenantIds") subtenantIds: ArrayList<Int>
    ): CyotStepOneResponse
}
