/*
 * Declares the Retrofit calls the student app makes to its main backend: reports and statistics,
 * test listing, attempts, answer saving, finishing and scoring, homework lists and file uploads,
 * create-your-own-test flows, profile data and server time. Retrofit generates the implementation,
 * so each suspend method builds one HTTP request from its annotations and returns the converted
 * body. Paths mix version prefixes and leading slashes, and a leading slash changes how the path
 * joins the base URL. Several endpoints share response types; for example, FinsTestResponse is
 * returned by the finish and spent-time calls alone.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.assessments.data.CyotTestInstructionResponse
import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assessments.data.GetKeyAvailabilityResponse
import apps.sellaro.lms.assessments.data.NumericalRangeDataResponse
import apps.sellaro.lms.assessments.data.StudentResponseSyncStatusResponse
import apps.sellaro.lms.assessments.data.TestInstructionResponse
import apps.sellaro.lms.assessments.data.response.TestApiResponse
import apps.sellaro.lms.assessments.data.response.cyot.CyotTestDetailsResponse
import apps.sellaro.lms.assessments.data.response.save.CyotFinishTestResponse
import apps.sellaro.lms.assessments.data.response.save.FinsTestResponse
import apps.sellaro.lms.assessments.data.response.save.QuestionSaveResponse
import apps.sellaro.lms.assessments.data.response.save.SaveCyotQuestions
import apps.sellaro.lms.assessments.data.response.save.SaveQuestion
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.data.response.test.TestResponse
import apps.sellaro.lms.assessments.data.response.test.TestSyllabusResponse
import apps.sellaro.lms.assessments.data.response.testdetails.TestDetailsResponse
import apps.sellaro.lms.assignments.offline.domain.model.AssignmentFileLocationResponse
import apps.sellaro.lms.assignments.offline.domain.model.HomeWorkModel
import apps.sellaro.lms.assignments.offline.domain.model.UploadHomeWorkResponse
import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest
import apps.sellaro.lms.assignments.online.model.CreateStudentAssignmentQuestionRequest
import apps.sellaro.lms.assignments.online.model.CreateStudentAssignmentQuestionResponse
import apps.sellaro.lms.assignments.online.model.OnlineFinsh
import apps.sellaro.lms.auth.data.remote.response.GenericResponse
import apps.sellaro.lms.auth.data.remote.response.PaymentStatusResponse
import apps.sellaro.lms.auth.domain.model.InstructionResult
import apps.sellaro.lms.auth.domain.model.ScoreResult
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestRequest
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestResponse
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotHomePageResponse
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.CYOTStepThreeResponse
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestRequest
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestResponse
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackResponse
import apps.sellaro.lms.notices.model.NoticesResponse
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswerResponse
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload
import apps.sellaro.lms.overAllProfile.domain.model.OverAllProfileResponse
import apps.sellaro.lms.profile.domain.model.MyProfileResponse
import apps.sellaro.lms.profile_screen.model.ProfilePageResponse
import apps.sellaro.lms.pelroRex.domain.modal.IsStudentInATestResponse
import apps.sellaro.lms.studentReport.academicReports.modal.AcademicReportsResponse
import apps.sellaro.lms.studentReport.attendanceReports.modal.AttendanceResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.BenchMarkResponse
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.DetailedAnalysisReportResponse
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResponse
import apps.sellaro.lms.test.modal.TestPaperResponse
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.test_feedback.TestFeedbackResponse
import apps.sellaro.lms.test.test_feedback.TestScoreResponse
import apps.sellaro.lms.test.testanalysis.model.TestScoreAnalysisResponse
import apps.sellaro.lms.unixTimeStamp.domain.model.ServerTimeResponse

import com.example.example.AssignmentAnalysisResponse

import javax.inject.Singleton

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

import unnamed.OnlineAssignmentResponse

/**
 * Each method returns the body type directly rather than a Response wrapper, so a non-2xx status
 * surfaces as a thrown HttpException from the suspend call, and callers must catch it to handle
 * server errors.
 */
@Singleton
interface LMSApi {
    @GET("/v3/reports/getStudentAdminReports")
    @Headers("content-type: application/json")
    suspend fun getReportDetailedAnalysis(
        @Query("testId") testId: String
    ): DetailedAnalysisReportResponse

    @GET("v1/test/getTestSyllabus?")
    suspend fun getTestSyllabus(@Query("testId") testId: Int): TestSyllabusResponse


    /**
     * Both dates go out exactly as the caller formats them; nothing here checks their format or
     * that startDate comes before endDate.
     */
    @GET("v2/Statistics/getStudentStatistics")
    suspend fun getStudentStatics(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): OverAllProfileResponse

    @DELETE("/v1/auth/deleteToken")
    suspend fun deleteToken(): GenericResponse

    @POST("/v1/auth/saveToken")
    suspend fun saveToken(): GenericResponse

    @GET("v1/encrypt/getSQSCredentials")
    suspend fun getAwsCredentials(): GenericResponse

    /**
     * This takes the same payload type as sqsStudentTestFinish, so one built
     * SaveOfflineTestAnswersPayload can be sent to either endpoint; this one saves answers and
     * returns SaveOfflineTestAnswerResponse.
     */
    @POST("v1/test/saveOfflineTestAnswers")
    suspend fun saveOfflineTestAnswers(@Body saveOfflineTestAnswers: SaveOfflineTestAnswersPayload): SaveOfflineTestAnswerResponse


    @POST("student/v2/studentExperiences")
    suspend fun postHwAndTestFeedback(
        @Body request: ExperienceRequest
    ): LiveClassFeedbackResponse

    @POST("v4/test/studentTestFinish")
    suspend fun sqsStudentTestFinish(@Body saveOfflineTestAnswers: SaveOfflineTestAnswersPayload): FinsTestResponse

    /**
     * Only a query value is sent; the POST carries an empty body, unlike the v4 finish, which
     * posts a full answer payload.
     */
    @POST("v2/test/studentTestFinish")
    suspend fun studentTestFinish(@Query("studentTestId") studentTestId: Int): FinsTestResponse


    /**
     * The converter must read a top-level JSON array here, because the declared return type is a
     * List and not a wrapper object.
     */
    @GET("/v1/reports/getTestReport")
    suspend fun getTestReport(@Query("testId") testId: String): List<TestReportResponse>

    @GET("v1/student/getAttendance")
    suspend fun getStudentAttendance(@Query("studentID") studentID: String): AttendanceResponse

    @GET("v1/student/getStudentTest")
    suspend fun getStudentTestList(@Query("collegeId") collegeId: String): TestPaperResponse

    @GET("/v2/notice/circular")
    suspend fun getNotices(@Query("studentId") studentId: String): NoticesResponse

    @GET("v1/student/studentPaymentStatus")
    suspend fun studentPaymentStatus(): PaymentStatusResponse

    @GET("v2/student/studentDetails")
    suspend fun getStudentProfile(): MyProfileResponse


    @GET("v1/test/getStudentTest?")
    suspend fun getStudentV1Test(): List<TestResponse>


    @GET("v1/test/getKeyAvailability")
    suspend fun getKeyAvailability(@Query("testId") testId: String): GetKeyAvailabilityResponse

    /**
     * This uses a POST even though it fetches data, because the filter travels as a JSON
     * TestRequest body rather than as query values.
     */
    @POST("v3/test/getStudentTest?")
    suspend fun getStudentTest(@Body testRequest: TestRequest): TestApiResponse


    /**
     * Retrofit leaves out query parameters whose value is null, so passing forDownload = null
     * sends only scheduleId, while the default false sends forDownload=false.
     */
    @GET("v3/test/getStudentTestInstruction?")
    suspend fun getStudentTestInstruction(
        @Query("scheduleId") scheduleId: Int,
        @Query("forDownload") forDownload: Boolean? = false,
    ): TestInstructionResponse

    /**
     * The Kotlin parameter version fills the platformVersion query key. A call with studentTestId
     * 42 and the default forDownload produces
     * studentTestId=42&forDownload=false&platform=...&platformVersion=....
     */
    @GET("v3/test/getStudentTestDetails")
    suspend fun getStudentTestDetails(
        @Query("studentTestId") studentTestId: Int,
        @Query("forDownload") forDownload: Boolean? = false,
        @Query("platform") platform: String,
        @Query("platformVersion") version: String,
    ): TestDetailsResponse

    @GET("v1/test/getScheduleDetails")
    suspend fun getStudentTestScheduleList(
        @Query("date") date: String
    ): MutableList<TestScheduleResponse>


    @GET("v1/test/getStudentTestScore?")
    suspend fun getStudentTestScore(@Query("studentTestId") studentTestId: String): TestScoreResponse

    @GET("v1/test/getStudentTestScoreAnalysis?")
    suspend fun getStudentTestScoreAnalysis(@Query("studentTestId") studentTestId: String): TestScoreAnalysisResponse

    @GET("v1/test/getTestBenchmarkResult")
    suspend fun getTestBenchmarkResult(
        @Query("testId") testId: Int,
        @Query("totalScore") totalScore: Int,
    ): BenchMarkResponse

    @GET("/v1/test/isStudentInATest")
    suspend fun isTestIsOngoing(): IsStudentInATestResponse

    @GET("v1/test/studentResponseSyncStatus")
    suspend fun getStudentResponseSyncStatus(@Query("studentTestId") studentTestId: Int): StudentResponseSyncStatusResponse


    @PUT("/v1/test/studentTestSpentTime")
    suspend fun spentTime(
        @Query("studentTestId") testId: Int,
        @Query("spentTime") spentTime: Int,
    ): FinsTestResponse

    @GET("v1/test/getNumericalQuestionTypeResponse?")
    suspend fun getNumericalRange(@Query("scheduleId") scheduleId: Int): NumericalRangeDataResponse

    /**
     * Free-text feedback and comments are put in the query string, and Retrofit URL-encodes them,
     * so spaces and symbols in user text are escaped, not rejected.
     */
    @GET("v1/student/studentExperience?")
    suspend fun saveStudentHomeworkExperience(
        @Query("assignmentId") assignmentId: Int,
        @Query("feedback") feedback: String,
        @Query("comments") comments: String,
    ): GenericResponse

    // Student Homework
    @POST("v2.1/homework/getStudentHomeworkList")
    suspend fun getStudentHomeworkList(@Body homeWorkRequest: HomeWorkRequest): HomeWorkModel

    @GET("v1/homework/instructions?")
    suspend fun getStudentHomeworkInstrucation(@Query("homeWorkId") homeWorkId: Int): InstructionResult

    /**
     * Null stuAssignmentFileId and studentAssignFiles are left out of the URL, and a list repeats
     * its key, so [3, 5] becomes studentAssignFiles=3&studentAssignFiles=5. Here admNo is a query
     * value, so the files are the only multipart parts, and OkHttp will not build a multipart body
     * that has no parts.
     */
    @Multipart
    @POST("v1/homework/uploadStudentHomework")
    suspend fun uploadHomeWork(
        @Query("admNo") admNo: String,
        @Query("stuAssignmentId") stuAssignmentId: Int,
        @Query("stuAssignmentFileId") stuAssignmentFileId: Int? = null,
        @Query("studentAssignFiles") studentAssignFiles: List<Int>? = null,
        @Query("isEdit") isEdit: Boolean,
        @Part file: MutableList<MultipartBody.Part?>,
    ): UploadHomeWorkResponse


    /**
     * Unlike uploadHomeWork, admNo is sent as a named multipart part rather than as a query value,
     * and stuAssignmentFileId is required, so an edit always names the file being replaced.
     */
    @Multipart
    @PUT("v1/homework/uploadStudentHomeworkEdit")
    suspend fun editHomeWork(
        @Part("admNo") admNo: String,
        @Query("stuAssignmentId") stuAssignmentId: Int,
        @Query("stuAssignmentFileId") stuAssignmentFileId: Int,
        @Query("isEdit") isEdit: Boolean,
        @Part file: MutableList<MultipartBody.Part?>,
    ): UploadHomeWorkResponse

    @GET("/v1/homework/viewPDF?")
    suspend fun getAssignmentFileLocation(@Query("fileId") fileId: Int): AssignmentFileLocationResponse

    /**
     * A null description is left out of the query. admNo is a multipart part, so the body always
     * has at least one part even when the file list is empty.
     */
    @Multipart
    @POST("v1/homework/studentfeedback")
    suspend fun writeToUsFeedback(
        @Part("admNo") admNo: String,
        @Query("title") title: String,
        @Query("description") description: String? = null,
        @Part file: MutableList<MultipartBody.Part?>,
    ): GenericResponse

    @GET("/v1/homework/getStudentAssignmentScore?")
    suspend fun getStudentAssignmentScorePost(@Query("studentAssignmentId") studentAssignmentId: Int): ScoreResult

    @GET("v1/homework/getStudentAssignmentAnalysis?")
    suspend fun getAssignmentAnalysis(@Query("studentAssignmentId") studentAssignmentId: Int): AssignmentAnalysisResponse

    // Student Online Assignment Create

    @POST("/v2/homework/createStudentAssignmentQuestion")
    suspend fun createStudentAssignmentTest(
        @Body createAssignmentHomeworkReq: CreateStudentAssignmentQuestionRequest
    ): CreateStudentAssignmentQuestionResponse

    /**
     * The parameter is named admNo, but it fills the studentAssignmentId query key.
     */
    @GET("/v2.1/homework/getStudentAssignmentTest")
    suspend fun getStudentAssignmentTest(@Query("studentAssignmentId") admNo: Int): MutableList<OnlineAssignmentResponse>

    @POST("/v1/cyot/createOwnStudentTest")
    suspend fun createOwnStudentTest(@Body request: CreateTestRequest): CreateTestResponse

    /**
     * The parameter studentTestId fills the createOwnTestId key. The result type is shared with
     * getCyotTestDetailsAnalysis, so both screens can parse a create-your-own test with one model.
     */
    @GET("/v1.1/cyot/getCreateOwnTest")
    suspend fun getCreateOwnStudentTestDetails(@Query("createOwnTestId") studentTestId: Int): CyotTestDetailsResponse

    @Headers("content-type: application/json")
    @PUT("/v1/cyot/studentTestSpentTime")
    suspend fun cyotSpentTime(
        @Query("createOwnTestId") testId: Int,
        @Query("spentTime") spentTime: Int,
    ): FinsTestResponse

    /**
     * This is a date-range form of getStudentTestScheduleList; it takes a start and end string
     * instead of one date and returns the same mutable list type.
     */
    @GET("v1/test/getScheduleDetailsWeb")
    suspend fun getScheduleDetailsWeb(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): MutableList<TestScheduleResponse>


    @GET("/v2/reports/getSubjectwiseTestsReport")
    suspend fun getStudentAcedemicReport(): AcademicReportsResponse


    @GET("/v1/cyot/getCreateOwnTestDetails")
    suspend fun getCreateOwnTestDetails(): CyotHomePageResponse


    @GET("v2/cyot/getDurationAndQuestionCount")
    suspend fun getCyotStepThree(): CYOTStepThreeResponse


    @POST("/v1/cyot/createownStudentTestValidation")
    suspend fun createOwnStudentTestValidation(@Body request: ValidateStudentOwnTestRequest): ValidateStudentOwnTestResponse


    @POST("v1.1/cyot/createStudentOwnTestQuestion")
    suspend fun cyoTestSaveQuestion(@Body saveCyotQuestions: SaveCyotQuestions): QuestionSaveResponse

    /**
     * Finishing a create-your-own test sends only the test id as a query value, with an empty POST
     * body.
     */
    @POST("v1.1/cyot/createOwnTestFinish")
    suspend fun cyoTestFinish(@Query("createOwnTestId") createOwnTestId: Int): CyotFinishTestResponse

    // Instructions
    @Headers("Accept: text/html")
    @GET("v1/cyot/instructions")
    suspend fun getCyotTestInstruction(@Query("createownTestId") createownTestId: Int): CyotTestInstructionResponse

    @GET("/v1/cyot/getCyotStudentFinishedPaper")
    suspend fun getCyotTestDetailsAnalysis(@Query("createOwnTestId") createOwnTestId: Int): CyotTestDetailsResponse

    // getProfilePage
    @GET("student/getProfileScreeen")
    suspend fun getProfilePage(
        @Query("admNo") admNo: String,
    ): List<ProfilePageResponse>

    /**
     * This returns the same TestDetailsResponse as getStudentTestDetails but sends only
     * studentTestId, with no forDownload or platform values.
     */
    @GET("/v1/test/getStudentTestDetailsPaper")
    suspend fun getStudentTestDetailsAnalysis(
        @Query("studentTestId") studentTestId: Int,
    ): TestDetailsResponse


    @POST("/v2/homework/studentAssignmentFinish")
    suspend fun studentAssignmentFinish(
        @Body request: OnlineFinsh
    ): GenericResponse

    @POST("v2/test/createStudentTestQuestion")
    suspend fun saveQuestion(@Body saveQuestion: SaveQuestion): QuestionSaveResponse

    @GET("/v1/student/getUnixTime")
    suspend fun studentServerTime(): ServerTimeResponse

    /**
     * studentTestId is nullable, and a null value is left out of the query, so the request then
     * carries only feedback and comments. The PUT body is empty.
     */
    @PUT("v1/student/studentTestExperience")
    suspend fun studentTestExperience(@Query("studentTestId") studentTestId: String?, @Query("feedback") feedback: String, @Query("comments") comments: String):TestFeedbackResponse


}
