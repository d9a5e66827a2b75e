/*
 * Declares the Retrofit calls for live classes: class feedback, schedules, library listings,
 * attendance summaries, join or leave status, meeting signatures, recommendations and video watch
 * progress. Each method attaches the same fixed tenant header, and most identify the student and
 * class by URL path segments, not by query values.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.liveClasses.attendance.domain.modal.LiveClassesAttendanceResponse
import apps.sellaro.lms.liveClasses.attendance.domain.modal.SignatureResponse
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackRequest
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassesFeedbackDetailsResponse
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoProgressRequest
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoWatchDurationRequest
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleResponse
import apps.sellaro.lms.liveClasses.zoom.domain.model.JoinOrLeaveResponse
import apps.sellaro.lms.my_library.modal.LibraryResponse

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import unnamed.VideoRecommendationsResponse

interface LiveClassesApi {
    /**
     * The second argument is named studentUAM but fills the {classId} segment; only the first
     * argument fills {id}.
     */
    @GET("api/v1/students/{id}/class/{classId}/feedback")
    @Headers("tenant:srichaitanya")
    suspend fun getFeedbackDetails(@Path("id") id: String, @Path("classId") studentUAM: String): LiveClassesFeedbackDetailsResponse

    @POST("api/v1/feedback")
    @Headers("tenant:srichaitanya")
    suspend fun postFeedbackDetails(@Body requestBody: LiveClassFeedbackRequest): LiveClassFeedbackResponse

    /**
     * The leading slash resolves against the host root. Each subject in the list repeats the key,
     * so [A, B] becomes subject=A&subject=B.
     */
    @GET("/api/v1/students/{admissionNumber}/studentclasses/")
    @Headers("tenant:srichaitanya")
    suspend fun getMyLibrary(@Path("admissionNumber") admissionNumber: String,
                             @Query("subject") subject: ArrayList<String>,
                             @Query("day") day: String,
                             @Query("month") month: String,
                             @Query("year") year: String,
        ): LibraryResponse

    @GET("api/v1/students/{admissionNumber}/attendence-summary/")
    @Headers("tenant:srichaitanya")
    suspend fun getStudentAttendanceReport(@Path("admissionNumber") admissionNumber: String, @Query("year") year: String): LiveClassesAttendanceResponse


    @GET("api/v1/students/{studentUAM}/myclasses")
    @Headers("tenant:srichaitanya")
    suspend fun getMyClasses(
        @Path("studentUAM") studentUAM: String,
        @Query("day") day: Int,
        @Query("month") month: Int,
        @Query("year") year: Int,
    ): ScheduleResponse




    /**
     * The type and meeting id go out as request headers, not as query values, alongside the fixed
     * tenant header.
     */
    @GET("api/v1/communications/signature")
    @Headers("tenant:srichaitanya")
    suspend fun getZoomJwt(
        @Header("type") type: String,
        @Header("meeting-id") meetingId: String
    ):SignatureResponse

    @PATCH("api/v1/students/{id}/class/{class_id}")
    @Headers("tenant:srichaitanya")
    suspend fun updateStudentJoinOrLeaveClass(@Path("id") id: String,@Path("class_id") class_id: String,@Query("status") status: String):JoinOrLeaveResponse

    @GET("api/v1/students/{id}/recomendedClasses")
    @Headers("tenant:srichaitanya")
    suspend fun getVideoRecommendations(@Path("id") id: String):VideoRecommendationsResponse

    /**
     * The argument order differs from the URL: the first argument fills {class_id} and the second
     * fills {studentUAMId}.
     */
    @PUT("api/v1/students/rewatch/{studentUAMId}/class/{class_id}")
    @Headers("tenant:srichaitanya")
    suspend fun videoWatchDuration(@Path("class_id") id: String,@Path("studentUAMId") studentId: String,@Body videoWatchDurationRequest: VideoWatchDurationRequest):Unit

    /**
     * A Unit return tells Retrofit to discard the response body, so only the HTTP status matters;
     * a non-2xx status still throws.
     */
    @PUT("/api/v1/students/{admissionNumber}/{classId}/videoprogress")
    @Headers("tenant:srichaitanya")
    suspend fun updateVideoProgress(@Path("admissionNumber") admissionNumber:String, @Path("classId") classId: String, @Body videoProgressRequest: VideoProgressRequest):Unit
}
