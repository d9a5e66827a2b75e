/*
 * Declares the Retrofit contract for the app's backend: course and live-class listings, schedules
 * and progress, sign-up, OTP and profile edits, subscriptions and payments, assessments, and goal,
 * streak and coin tracking. Retrofit turns each method into one HTTP request. @Path arguments fill
 * the URL path, @Query arguments the query string, @Header arguments the headers and @Body the
 * request body. Three header schemes sit side by side: course and class calls use ot-student and
 * ot-tenant, account calls use Authorization and x-tenant, and assessment calls use accesstoken
 * and x-tenant. Several methods share one path but differ in body, headers or reply type. Each
 * suspend method returns the parsed body, or nothing when it returns Unit, so a non-2xx reply is
 * thrown as retrofit2.HttpException and a transport failure as an IOException.
 */
package com.sellaro.common.data.api

import com.sellaro.common.data.model.ActivityResultResponse
import com.sellaro.common.data.model.AllClassesResponse
import com.sellaro.common.data.model.AllSyllabusResponse
import com.sellaro.common.data.model.AssignmentsResponse
import com.sellaro.common.data.model.Board
import com.sellaro.common.data.model.ClassRegisterRequestBody
import com.sellaro.common.data.model.ClassesModel
import com.sellaro.common.data.model.ContactUsReqBody
import com.sellaro.common.data.model.ContactUsResponse
import com.sellaro.common.data.model.CourseDetailsModel
import com.sellaro.common.data.model.CourseTabsDetailsResponse
import com.sellaro.common.data.model.EnrollCourseRequestBody
import com.sellaro.common.data.model.EnrollCourseResponse
import com.sellaro.common.data.model.FeedbackRequestBody
import com.sellaro.common.data.model.FeedbackResponse
import com.sellaro.common.data.model.FilterResponse
import com.sellaro.common.data.model.GeneralInstructionRequest
import com.sellaro.common.data.model.GeneralInstructionResponse
import com.sellaro.common.data.model.GetGoalTimeResponse
import com.sellaro.common.data.model.Grade
import com.sellaro.common.data.model.LiveClassActivityResponse
import com.sellaro.common.data.model.LoginRequest
import com.sellaro.common.data.model.MasterClassesModel
import com.sellaro.common.data.model.MyCourses
import com.sellaro.common.data.model.OtpRequest
import com.sellaro.common.data.model.OtpResponse
import com.sellaro.common.data.model.ProgressResponse
import com.sellaro.common.data.model.RMTokenRequest
import com.sellaro.common.data.model.RMTokenResponse
import com.sellaro.common.data.model.RegisterResponse
import com.sellaro.common.data.model.RegisterUser
import com.sellaro.common.data.model.SalesRequestBody
import com.sellaro.common.data.model.SaveGoalResponse
import com.sellaro.common.data.model.SchedulePayLoad
import com.sellaro.common.data.model.ScheduleResponse
import com.sellaro.common.data.model.SignUpResponse
import com.sellaro.common.data.model.StandardResponse
import com.sellaro.common.data.model.SyncRequest
import com.sellaro.common.data.model.SyncResponse
import com.sellaro.common.data.model.TestChaptersData
import com.sellaro.common.data.model.TestsResponse
import com.sellaro.common.data.model.TutorsData
import com.sellaro.common.data.model.UpdateGoalToServerRequest
import com.sellaro.common.data.model.UpdateUserRequest
import com.sellaro.common.data.model.User
import com.sellaro.common.data.model.UserDto
import com.sellaro.common.data.model.assessments.AssessmentsRequest
import com.sellaro.common.data.model.assessments.ExamAverageNCutOffScreRequest
import com.sellaro.common.data.model.assessments.ExamAverageNCutOffScreResponse
import com.sellaro.common.data.model.assessments.GetRulesResponse
import com.sellaro.common.data.model.assessments.OnGoingTestRequest
import com.sellaro.common.data.model.assessments.OnGoingTestResponse
import com.sellaro.common.data.model.assessments.QuestionsRequest
import com.sellaro.common.data.model.assessments.QuestionsResponse
import com.sellaro.common.data.model.assessments.SaveUserAnsRequest
import com.sellaro.common.data.model.assessments.SaveUserAnsResponse
import com.sellaro.common.data.model.assessments.StudentTestRequest
import com.sellaro.common.data.model.assessments.TimeStampResponse
import com.sellaro.common.data.model.assessments.UpComingExamRequest
import com.sellaro.common.data.model.assessments.UpComingExamResponse
import com.sellaro.common.data.model.assessments.UserSelectedAnswersRequest
import com.sellaro.common.data.model.assessments.UserSelectedAnswersResponse
import com.sellaro.common.data.model.assessments.chapters.ChapterResponse
import com.sellaro.common.data.model.assessments.completedtest.StudentTestResponse
import com.sellaro.common.data.model.assessments.sumittest.SubmitRequest
import com.sellaro.common.data.model.assessments.sumittest.response.SubmitResponse
import com.sellaro.common.data.model.batchModel.BatchesResponse
import com.sellaro.common.data.model.coins.GetCoinsSummaryResponse
import com.sellaro.common.data.model.coins.SaveCoinsRequest
import com.sellaro.common.data.model.profile.ChangePasswordRequest
import com.sellaro.common.data.model.profile.ExamsResponseUpdated
import com.sellaro.common.data.model.profile.MyClassessResponse
import com.sellaro.common.data.model.profile.PasswordRequest
import com.sellaro.common.data.model.profile.StreamResponse
import com.sellaro.common.data.model.profile.UpdatePasswordRequest
import com.sellaro.common.data.model.profile.ValidateOTPPasswordRequest
import com.sellaro.common.data.model.profile.ValidateOTPRequest
import com.sellaro.common.data.model.profile.VerifyEditPhoneRequest
import com.sellaro.common.data.model.profile.WhatsAppRequest
import com.sellaro.common.data.model.profile.updateUserRequest.AddressDetailsResponse
import com.sellaro.common.data.model.profile.userAddress.AddressDetailsRequest
import com.sellaro.common.data.model.streak.GetStreakSummaryResponse
import com.sellaro.common.data.model.streak.StreakHistoryRequest
import com.sellaro.common.data.model.streak.StreakHistoryResponse
import com.sellaro.common.data.model.subscription.ApplyCouponCodeResponse
import com.sellaro.common.data.model.subscription.ApplyCouponRequest
import com.sellaro.common.data.model.subscription.CreatePaymentOrderRequest
import com.sellaro.common.data.model.subscription.CreatePaymentOrderResponse
import com.sellaro.common.data.model.subscription.FaqsResponse
import com.sellaro.common.data.model.subscription.MySubscriptionResponse
import com.sellaro.common.data.model.subscription.PackageDetailsResponse
import com.sellaro.common.data.model.subscription.PartPaymentDetailsResponse
import com.sellaro.common.data.model.subscription.SavePaymentRequest
import com.sellaro.common.data.model.subscription.SavePaymentsResponse
import com.sellaro.common.data.model.subscription.SubscriptionPackageListResponse

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Only non-null query arguments reach the URL, so passing nulls widens the listing, while
     * limit and page step through it. ot-exams takes a list of lists: Retrofit adds one ot-exams
     * header per outer element, each carrying that inner list's string form.
     */
    @GET("api/v1/courses")
    suspend fun getCourses(
        @Query("type") type: String?,
        @Query("subjects") subjects: String?,
        @Query("filter") filter: String?,
        @Query("recommended") recommended: String?,
        @Query("myCourse") myCourse: Int?,
        @Query("language") language: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Header("ot-student") studentId: Long?,
        @Header("ot-tenant") otTenant: String?,
        @Header("ot-grade") otGrade: String?,
        @Header("ot-exams") otExams: ArrayList<ArrayList<String>>?,
    ): MyCourses

    /**
     * Unlike getCourses, the student id here is an Int and the grade goes under the plain "grade"
     * header. That header, ot-boards and ot-exams are each repeated once per list entry.
     */
    @GET("api/v1/eclasses")
    suspend fun getClasses(
        @Query("classtype") classType: String?,
        @Query("type") type: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Header("ot-student") studentId: Int?,
        @Header("ot-tenant") otTenant: String?,
        @Header("ot-boards") otBoards: List<String>?,
        @Header("grade") otGrade: ArrayList<String>?,
        @Header("ot-exams") otExams: ArrayList<ArrayList<String>>?,
    ): MasterClassesModel

    /**
     * Both ids fill the path, so a null for either throws before any request is made. batch is
     * optional and is dropped when null, and ot-tenant is the only header.
     */
    @GET("api/v1/eclasses/student/{student_id}/course-progress/{course_id}")
    suspend fun getMyCourseProgress(
        @Path(value = "student_id") student_id: String?,
        @Path(value = "course_id") course_id: String?,
        @Header("ot-tenant") otTenant: String?,
        @Query("batch") batch: Int?,
    ): ProgressResponse


    /**
     * Shares the student/course path prefix with getMyCourseProgress but sends no headers at all.
     * today is an Int flag, and filter, subject, limit and page narrow and page the schedule.
     */
    @GET("api/v1/eclasses/student/{student_id}/course/{course_id}")
    suspend fun getScheduleDetails(
        @Path(value = "student_id") student_id: String?,
        @Path(value = "course_id") course_id: String?,
        @Query("today") today: Int?,
        @Query("filter") filter: String?,
        @Query("subject") subject: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
    ): ScheduleResponse

    /**
     * The exam value goes under the bare header name "exam", not "ot-exams" as in the listing
     * calls.
     */
    @GET("api/v1/courses/{id}/filters")
    suspend fun getCourseFilters(
        @Path("id") id: String?,
        @Query("filter") filter: String?,
        @Query("type") type: String?,
        @Header("exam") exam: String?,
        @Header("ot-tenant") otTenant: String?
    ): FilterResponse

    /**
     * Same path as getMyCourseDetails, but student-enrolled and student are Strings here and the
     * reply is decoded as CourseDetailsModel rather than CourseTabsDetailsResponse.
     */
    @GET("api/v1/courses/{id}")
    suspend fun getCourseDetails(
        @Path("id") id: String?,
        @Query("student-enrolled") student_enrolled: String?,
        @Query("teacher") teacher: String?,
        @Query("student") student: String?
    ): CourseDetailsModel

    /**
     * Returns the same FilterResponse type as getCourseFilters, keyed only by the course id in the
     * path plus the student and tenant headers.
     */
    @GET("api/v1/courses/mycourse/subjects/{id}")
    suspend fun getCourseDetailsFilterAttr(
        @Path("id") id: String?,
        @Header("ot-student") studentId: Long?,
        @Header("ot-tenant") tenant: String?
    ): FilterResponse

    /**
     * The chapter_id argument fills the "exam" query parameter, not a chapter one. The leading
     * slash makes this path resolve from the host root.
     */
    @GET("/api/v1/courses/{courseID}/chapters/rules")
    suspend fun getTestsList(
        @Path(value = "courseID") course_id: String?,
        @Query("studentid") studentid: String?,
        @Query("grade") grade: String?,
        @Query("exam") chapter_id: String?,
        @Query("subject") subject: String?,



        ): TestsResponse

    /**
     * Same courseID path as getTestsList minus the trailing /rules. exam and subject are optional
     * and are dropped when null.
     */
    @GET("/api/v1/courses/{courseID}/chapters")
    suspend fun getChaptersList(
        @Path(value = "courseID") course_id: String?,
        @Query("exam") exam: String?,
        @Query("subject") subject: String?

        ): TestChaptersData

    /**
     * Grade, student and tenant travel as headers and everything else as optional query
     * parameters. days, subjects and filter are single strings, so any multi-value encoding is
     * left to the caller.
     */
    @GET("api/v1/eclasses/student/all")
    suspend fun getAllClasses(
        @Header("ot-grade") otGrade: String?,
        @Header("ot-student") studentId: Int?,
        @Header("ot-tenant") otTenant: String?,
        @Query("search") search: String?,
        @Query("language") language: String?,
        @Query("days") days: String?,
        @Query("subjects") subjects: String?,
        @Query("filter") filter: String?,
        @Query("type") type: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
    ): AllClassesResponse

    /**
     * The URL puts courseID before studentID, but Retrofit binds path values by name, so the
     * argument order here does not matter. limit, uamID and page are non-null Ints and are always
     * sent. exam, a list of lists, becomes one repeated exam query parameter per inner list.
     */
    @GET("/api/v1/courses/{courseID}/{studentID}/class-assignments")
    suspend fun getCourseAssignments(
        @Path(value = "studentID") student_id: String?,
        @Path(value = "courseID") course_id: String?,
        @Query("subject") subject: String?,
        @Query("exam") exam: ArrayList<ArrayList<String>>?,
        @Query("limit") limit: Int,
        @Query("uamID") uamID: Int,
        @Query("page") page: Int
    ): AssignmentsResponse

    /**
     * Takes no arguments and sends no headers, and the reply is decoded as a bare list.
     */
    @GET("api/v1/teachers/Allteachers")
    suspend fun getTutorDetails(): List<TutorsData>

    /**
     * user_id is a non-null Int, so the tracking path is always filled, and the reply is read as a
     * Boolean. Page, platform and product go in X- headers, and a null for any of them simply
     * drops that header.
     */
    @POST("api/tracking/{user_id}/userTracking")
    suspend fun talkToExpert(
        @Body request: SalesRequestBody,
        @Header("X-Page") x_page: String?,
        @Header("X-Platform") platform: String?,
        @Header("X-Product") x_product: Int?,
        @Header("Authorization") accesstoken: String?,
        @Header("x-tenant") xTenant: String?,
        @Path(value = "user_id") user_id: Int
    ): Boolean

    /**
     * Returns Unit, so the reply body is discarded and only a failure status or transport error
     * reaches the caller, as an exception.
     */
    @POST("/api/whatsapp/welcomemessage")
    suspend fun getWelcomeMsgResponse(
        @Body request: WhatsAppRequest,
        @Header("Authorization") accesstoken: String?,
    )

    /**
     * Shares its name with the registerUser that posts to api/users. This overload posts to the
     * class whose id fills the path and returns RegisterResponse.
     */
    @POST("api/v1/eclasses/{id}/register")
    suspend fun registerUser(
        @Path("id") id: String?,
        @Body request: ClassRegisterRequestBody
    ): RegisterResponse

    /**
     * Sends no headers, so anything that identifies the caller has to be inside the RMTokenRequest
     * body.
     */
    @POST("api/v1/agora/generateRtmToken")
    suspend fun generateRMToken(
        @Body request: RMTokenRequest
    ): RMTokenResponse

    @POST("/api/v1/students/sync")
    suspend fun syncToLiveClasses(
        @Body request: SyncRequest
    ): SyncResponse

    /**
     * userid is a non-null Long, so the path is always filled, while grade is optional. The reply
     * is a list of orders, not a wrapper object.
     */
    @GET("api/userorders/{userid}")
    suspend fun getMySubscriptionList(
        @Header("Authorization") accessToken: String?,
        @Path("userid") userid: Long,
        @Query("grade") grade: String?,
    ): ArrayList<MySubscriptionResponse>

    /**
     * Every filter is optional, so nulls widen the package list. The query key is "producttype",
     * while the argument is spelled poducttype.
     */
    @GET("api/packages/subscriptionsByYear")
    suspend fun getSubscriptionsPackagesList(
        @Header("Authorization") accessToken: String?,
        @Query("examName") examName: String?,
        @Query("grade") grade: String?,
        @Query("producttype") poducttype: String?,
        @Query("year") year: String?,
        @Query("courseId") courseId: String?,
    ): ArrayList<SubscriptionPackageListResponse>

    /**
     * Although it is keyed by a single package_id, the reply is decoded as a list of
     * PackageDetailsResponse.
     */
    @GET("api/packages/getPackagesSubscriptionByPackageId")
    suspend fun getPackageDetailsData(
        @Header("Authorization") accessToken: String?,
        @Query("package_id") package_id: String?,
    ): ArrayList<PackageDetailsResponse>

    /**
     * Takes both a package id and a package-subscription id to narrow the part-payment rows, and a
     * null for either drops that query key.
     */
    @GET("api/packages/getPartpaymentDetailsByPackageId")
    suspend fun getPartPaymentDetailsData(
        @Header("Authorization") accessToken: String?,
        @Query("packageId") packageId: String?,
        @Query("packageSubscriptionId") packageSubscriptionId: String?,
    ): ArrayList<PartPaymentDetailsResponse>

    /**
     * Sends no Authorization or tenant header, unlike the subscription reads above.
     */
    @POST("api/payments")
    suspend fun savePayment(
        @Body request: SavePaymentRequest
    ): SavePaymentsResponse

    @GET("api/faq/getFAQ")
    suspend fun getFaqsList(
        @Header("Authorization") accessToken: String?,
        @Query("productType") productType: String?,
    ): ArrayList<FaqsResponse>

    /**
     * grade_id is nullable but fills the path, so passing null throws instead of requesting.
     */
    @GET("api/{grade_id}/exams")
    suspend fun getAllExams(@Header("Authorization") accesstoken: String?, @Header("x-tenant") xTenant: String?, @Path("grade_id") gradeID: Int?): ExamsResponseUpdated

    /**
     * Hits the same api/grades path as getAllGrades, with identical headers and reply type, so
     * both make the same request. getStreams is the method that reads api/streams.
     */
    @GET("api/grades")
    suspend fun getAllStreams(@Header("Authorization") accesstoken: String?, @Header("x-tenant") xTenant: String?): List<Grade>

    /**
     * Same request as getAllStreams. The header-free getGrades reads this path as well.
     */
    @GET("api/grades")
    suspend fun getAllGrades(@Header("Authorization") accesstoken: String?, @Header("x-tenant") xTenant: String?): List<Grade>

    /**
     * Overloads the argument-free getBoards on the same path, adding Authorization and x-tenant
     * headers.
     */
    @GET("api/boards")
    suspend fun getBoards(@Header("Authorization") accesstoken: String?, @Header("x-tenant") xTenant: String?): List<Board>

    /*Update Password with OTP*/

    @POST("api/authentication/generateOTP")
    suspend fun generateOTP(
        @Header("Authorization") accesstoken: String?,
        @Body request: VerifyEditPhoneRequest,
        @Header("x-tenant") xTenant: String?,
    ):Boolean

    /**
     * Same path as validateOtp. This overload adds Authorization and x-tenant headers, takes a
     * ValidateOTPPasswordRequest body and declares a nullable OtpResponse reply.
     */
    @POST("api/authentication/validateOTP")
    suspend fun validatePasswordOTP(@Header("Authorization") accesstoken: String?,@Body request: ValidateOTPPasswordRequest, @Header("x-tenant") xTenant: String?) : OtpResponse?

    @PUT("api/users/updatePassword/{userID}")
    suspend fun changePassword(@Path("userID") userID: Long?,@Body request:ChangePasswordRequest, @Header("Authorization") accesstoken: String?, @Header("x-tenant") xTenant: String?) : Boolean

    /*Assessments*/

    @POST("getrulesV2/")
    suspend fun getAssessments( @Body request:AssessmentsRequest, @Header("accesstoken") accesstoken: String): GetRulesResponse

    /**
     * The body is a list, so progress for many tests is requested in one post and answered as a
     * list of OnGoingTestResponse. Assessment paths have no leading slash and end in "/", so they
     * are appended to the base URL's path.
     */
    @POST("getResponsesForMultipleExams/")
    suspend fun getOnGoingAssessments(@Header("x-tenant") xTenant: String?, @Header("accesstoken") accesstoken: String?, @Body request: ArrayList<OnGoingTestRequest>): ArrayList<OnGoingTestResponse>

    @POST("getstudenttests/")
    suspend fun getStudentTest(@Header("x-tenant") xTenant: String?, @Header("accesstoken") accesstoken: String?, @Body request: StudentTestRequest): ArrayList<StudentTestResponse>

    @POST("getexaminstructions/")
    suspend fun getGeneralInstructions(@Header("x-tenant") xTenant: String?, @Header("accesstoken") accesstoken: String?, @Body request: GeneralInstructionRequest): GeneralInstructionResponse

    /**
     * The only assessment call without a body: a GET keyed by nothing but the two headers.
     */
    @GET("gettimestamp/")
    suspend fun getServerTimeStamp(@Header("x-tenant") xTenant: String?, @Header("accesstoken") accesstoken: String?): TimeStampResponse

    /**
     * Same path and types as getViewSolutionsQuestions. Both post a QuestionsRequest to
     * examquestionsV2/.
     */
    @POST("examquestionsV2/")
    suspend fun getQuestions(@Header("x-tenant") xTenant: String?, @Header("accesstoken") accesstoken: String?, @Body request: QuestionsRequest): QuestionsResponse

    @POST("examaverageandcutoffscore/")
    suspend fun getAverageScoreNCutOff(@Header("x-tenant") xTenant: String?, @Header("accesstoken") accesstoken: String?, @Body request: ExamAverageNCutOffScreRequest): ExamAverageNCutOffScreResponse

    /**
     * Despite the get prefix, this posts the user's answer data to InsertUserResponseData/ and
     * returns the save result.
     */
    @POST("InsertUserResponseData/")
    suspend fun getSaveUserAnswer(@Header("x-tenant") xTenant: String?, @Header("accesstoken") accesstoken: String?, @Body request: SaveUserAnsRequest): SaveUserAnsResponse

    @POST("submittest/")
    suspend fun submitTest(@Header("x-tenant") xTenant: String?, @Header("accesstoken") accesstoken: String?, @Body request: SubmitRequest): SubmitResponse

    /**
     * If xTenant is omitted, the Kotlin default "sellaro" is sent as x-tenant. Passing null
     * explicitly drops the header instead. This uses the same path as generateOTP, but with a User
     * body and no Authorization header.
     */
    @POST("api/authentication/generateOTP")
    suspend fun getOtp(@Body request: User,@Header("x-tenant") xTenant: String? = "sellaro"): Boolean

    /**
     * Same path as getUsers. This overload carries an Authorization header and a
     * VerifyEditPhoneRequest body, and its tenant has no default.
     */
    @POST("api/users/verifyPhone")
    suspend fun verifyPhone(@Header("Authorization") accesstoken: String?,@Body request: VerifyEditPhoneRequest,@Header("x-tenant") xTenant: String?): SignUpResponse

    /**
     * This follows the same tenant rule as getOtp. Omit xTenant to send "sellaro", or pass
     * null to send no x-tenant header.
     */
    @POST("api/users/{userID}/phone/generateOTP")
    suspend fun getOTPForUpdatePhone(@Header("Authorization") accesstoken: String?,@Body request: VerifyEditPhoneRequest,@Path("userID")userID:Long?,@Header("x-tenant") xTenant: String? ="sellaro"):Boolean

    /**
     * Posts to the user's phone path, one segment above the phone/generateOTP path of
     * getOTPForUpdatePhone. It takes a ValidateOTPRequest body, and its tenant has no default.
     */
    @POST("api/users/{userID}/phone")
    suspend fun validateOTPForUpdatingPhone(@Header("Authorization") accesstoken: String?,@Body request: ValidateOTPRequest,@Path("userID")userID:Long?,@Header("x-tenant") xTenant: String?):OtpResponse

    /**
     * Same users/{userID} path as updateUser, but this one sends Authorization and x-tenant with
     * an UpdateUserRequest body. Its leading slash resolves from the host root, while updateUser's
     * path is appended to the base URL.
     */
    @PUT("/api/users/{userID}")
    suspend fun updateUserDetails(@Header("Authorization") accesstoken: String?, @Header("x-tenant") xTenant: String?,@Path("userID")userID:Long?, @Body request: UpdateUserRequest):OtpResponse

    /**
     * userID is nullable but fills the path, so a null throws rather than fetching.
     */
    @GET("/api/users/{userID}")
    suspend fun getUserDetails(@Path("userID")userID:Long?,  @Header("x-tenant") xTenant: String?, @Header("Authorization") accesstoken: String?): UserDto

    @GET("/api/users/{userID}/address")
    suspend fun getAddressDetails(@Path("userID")userID:Long?, @Header("x-tenant") xTenant: String?, @Header("Authorization") accesstoken: String?): AddressDetailsResponse

    /**
     * Same path, body and reply as updateAddressDetailsPOSTCall. The two differ only in HTTP
     * method: PUT here, POST there.
     */
    @PUT("/api/users/{userID}/address")
    suspend fun updateAddressDetails(@Header("Authorization") accesstoken: String?, @Header("x-tenant") xTenant: String?, @Path("userID")userID:Long?,  @Body request: AddressDetailsRequest): AddressDetailsResponse

    @POST("/api/users/{userID}/address")
    suspend fun updateAddressDetailsPOSTCall(@Header("Authorization") accesstoken: String?, @Header("x-tenant") xTenant: String?, @Path("userID")userID:Long?,  @Body request: AddressDetailsRequest): AddressDetailsResponse

    /**
     * Sends only the tenant header and no Authorization, so the PasswordRequest body alone
     * identifies whose password is reset.
     */
    @PUT("api/users/resetPassword")
    suspend fun setPassword(@Body request: PasswordRequest,@Header("x-tenant") xTenant: String?): Boolean

    /**
     * userID is a non-null Long and no headers are sent. Compare updateUserDetails on the same
     * path, which sends Authorization and tenant headers.
     */
    @PUT("api/users/{userID}")
    suspend fun updateUser(@Path("userID") userID: Long, @Body request: RegisterUser):OtpResponse

    @POST("api/contact/saveContactUs")
    suspend fun saveContactUs(@Body request: ContactUsReqBody): ContactUsResponse

    /**
     * A POST carrying only the tenant header, with no Authorization. The reply is read as a
     * Boolean.
     */
    @POST("api/authentication/updatePassswordWithOtp")
    suspend fun updatePasswordWithOtp(@Body request: UpdatePasswordRequest,@Header("x-tenant") xTenant: String?): Boolean

    /**
     * Sends no headers, and its reply type is the same OtpResponse returned by the OTP validation
     * calls.
     */
    @POST("api/authentication/login")
    suspend fun login(@Body request: LoginRequest): OtpResponse

    /**
     * This overload posts a RegisterUser to api/users and returns the created UserDto, while the
     * other registerUser targets a class.
     */
    @POST("api/users")
    suspend fun registerUser(@Body request: RegisterUser): UserDto

    /**
     * A PUT on its own path, whereas validateOTPForUpdatingPhone posts the same ValidateOTPRequest
     * body type to the user's phone path.
     */
    @PUT("api/users/validateOtpForEditPhone")
    suspend fun validateOtpForEditPhone(
        @Header("Authorization") accesstoken: String?, @Body request: ValidateOTPRequest, @Header("x-tenant") xTenant: String?
    ): Boolean

    /**
     * Same PUT path as changePassword, but with a non-null userID, a LoginRequest body and no
     * headers.
     */
    @PUT("api/users/updatePassword/{userID}")
    suspend fun updatePassword(
        @Path("userID") userID: Long,
        @Body request: LoginRequest
    ): Boolean

    @POST("api/authentication/validateOTP")
    suspend fun validateOtp(@Body request: OtpRequest): OtpResponse

    @GET("api/boards")
    suspend fun getBoards(): List<Board>

    @GET("api/grades")
    suspend fun getGrades(): List<Grade>

    /**
     * Takes no arguments or headers, so nothing in the request itself names the session being
     * invalidated.
     */
    @POST("api/authentication/invalidate")
    suspend fun logout(): StandardResponse

    @POST("api/v1/feedback")
    suspend fun sendFeedback(
        @Body request: FeedbackRequestBody
    ): FeedbackResponse

    /**
     * The only call on api/streams; getAllStreams, despite its name, reads api/grades.
     */
    @GET("api/streams")
    suspend fun getStreams(
        @Header("Authorization") accesstoken: String?,
        @Header("x-tenant") xTenant: String?,
    ): StreamResponse

    /**
     * This posts to the same path as verifyPhone, but with a User body and no Authorization
     * header. It sends the "sellaro" tenant unless told otherwise.
     */
    @POST("api/users/verifyPhone")
    suspend fun getUsers(
        @Body request: User,
        @Header("x-tenant") xTenant: String? = "sellaro"
    ): SignUpResponse

    /**
     * Type, limit and page are fixed in the path string, so this always asks for page 1 with at
     * most six master classes, and only the tenant header varies. The reply is a bare list, while
     * getClasses on the same path returns MasterClassesModel.
     */
    @GET("api/v1/eclasses?type=masterclasses&limit=6&page=1")
    suspend fun getMasterClasses(
        @Header("ot-tenant") otTenant: String?
    ): List<ClassesModel>

    @POST("api/v1/studentEnrollment")
    suspend fun enrollCourse(
        @Body request: EnrollCourseRequestBody?
    ): EnrollCourseResponse

    /**
     * userID goes in the query string, so a null drops the key instead of throwing as a null path
     * value would.
     */
    @GET("api/goals/getActiveGoalByUserId")
    suspend fun getGoalTime(
        @Query("userId") userID: Long?,
        @Header("Authorization") accesstoken: String?,
        @Header("x-tenant") xTenant: String?,
    ): GetGoalTimeResponse


    /**
     * Same shape as getGoalTime and getCoinsSummary: userId as an optional query value plus
     * Authorization and tenant headers.
     */
    @GET("api/streaks/getStreakSummaryByUserId")
    suspend fun getStreakSummary(
        @Query("userId") userID: Long?,
        @Header("Authorization") accesstoken: String?,
        @Header("x-tenant") xTenant: String?,
    ): GetStreakSummaryResponse

    @GET("api/coins/getCoinsSummaryByUserId")
    suspend fun getCoinsSummary(
        @Query("userId") userID: Long?,
        @Header("Authorization") accesstoken: String?,
        @Header("x-tenant") xTenant: String?,
    ): GetCoinsSummaryResponse

    /**
     * No userId query is sent, unlike saveStreakHistory, so the body and headers are all the
     * server gets.
     */
    @POST("api/goals/saveGoalSetting")
    suspend fun saveGoalTime(
        @Body request: UpdateGoalToServerRequest,
        @Header("Authorization") accesstoken: String?,
        @Header("x-tenant") xTenant: String?,
    ): SaveGoalResponse

    /**
     * The argument named courseId fills the classID segment.
     */
    @GET("api/v1/quiz-polling/{classID}/class-activity")
    suspend fun getClassActivity(
        @Path("classID") courseId: String?
    ): LiveClassActivityResponse

    /**
     * The argument named courseId fills the activityID segment, so it has to hold an activity id.
     */
    @GET("api/v1/quiz-polling/{activityID}/result")
    suspend fun getSharedActivityResults(
        @Path("activityID") courseId: String?
    ): ActivityResultResponse

    /**
     * Returns Unit, so the reply is discarded and only errors reach the caller.
     */
    @POST("api/coins/saveRewardHistory")
    suspend fun saveCoinsHistory(
        @Body request: SaveCoinsRequest,
        @Header("Authorization") accesstoken: String?,
        @Header("x-tenant") xTenant: String?,
    )

    /**
     * Combines a userId query value with a body, unlike saveCoinsHistory and saveGoalTime, which
     * carry no user id outside the body.
     */
    @POST("api/streaks/saveStreakHistory")
    suspend fun saveStreakHistory(
        @Query("userId") userID: Long?,
        @Body request: StreakHistoryRequest,
        @Header("Authorization") accesstoken: String?,
        @Header("x-tenant") xTenant: String?,
    ): StreakHistoryResponse

    @GET("/api/v1/students/{userID}/duration/myclasses")
    suspend fun getMyClasses(
        @Path("userID") userID: Long?,
        @Header("Authorization") accesstoken: String?,
        @Header("x-tenant") xTenant: String?
    ): MyClassessResponse

    /**
     * Sends no headers; the course id in the path is the only input.
     */
    @GET("api/v1/courses/batches/{courseID}")
    suspend fun getBatchList(
        @Path("courseID") courseID: String?
    ): BatchesResponse

    /**
     * Same path as getCourseDetails, but here student-enrolled and student are Longs and the reply
     * is CourseTabsDetailsResponse.
     */
    @GET("api/v1/courses/{id}")
    suspend fun getMyCourseDetails(
        @Path("id") id: String?,
        @Query("student-enrolled") student_enrolled: Long?,
        @Query("teacher") teacher: String?,
        @Query("student") student: Long?
    ): CourseTabsDetailsResponse

    @POST("api/userorders")
    suspend fun createOrder(@Body request: CreatePaymentOrderRequest): CreatePaymentOrderResponse

    // Blocking call that returns the raw invoice body
    @GET("/api/invoice/{orderId}")
    fun downLoadInvoice(@Path("orderId") orderId: Long?): ResponseBody

    /**
     * Sends no headers, so everything the check needs travels in the ApplyCouponRequest body.
     */
    @POST("api/discountcodes/validateDiscountCode")
    suspend fun applyCoupon(@Body request: ApplyCouponRequest):ApplyCouponCodeResponse

    //Get Upcoming Exams

    @POST("exam/getfreeexam")
    suspend fun getUpComingExams(@Body request: UpComingExamRequest, @Header("accesstoken") accesstoken: String?,@Header("x-tenant") xTenant: String?): UpComingExamResponse

    // get syllabus or schedule

   @POST("exam/getallSyllabus")
   suspend fun getSyllabusOrSchedule(@Header("x-tenant") xTenant: String?,@Header("accesstoken") accesstoken: String?,@Body request: SchedulePayLoad):List<AllSyllabusResponse>

    //Get getsyllabus for perticular exam
    @GET("exam/getsyllabus")
    suspend fun getSyllabusForTest(@Header("x-tenant") xTenant: String?,@Header("accesstoken") accesstoken: String?,@Query("ruleid")ruleId:String?):AllSyllabusResponse

    /**
     * Issues exactly the same request as getQuestions, with the same path, headers, body type and
     * reply type.
     */
    @POST("examquestionsV2/")
    suspend fun getViewSolutionsQuestions(@Header("x-tenant") xTenant: String?, @Header("accesstoken") accesstoken: String?, @Body request: QuestionsRequest): QuestionsResponse

    /**
     * Posts a UserSelectedAnswersRequest to getUserResponseData/, the read-side counterpart of the
     * InsertUserResponseData/ path used by getSaveUserAnswer.
     */
    @POST("getUserResponseData/")
    suspend fun getUserResponseData(@Header("x-tenant") xTenant: String?, @Header("accesstoken") accesstoken: String?, @Body request: UserSelectedAnswersRequest): UserSelectedAnswersResponse

     /**
      * A GET carrying only the two assessment headers, so this call passes nothing that could
      * narrow the chapter list.
      */
     @GET("getchapters/")
     suspend fun getChapters(@Header("x-tenant") xTenant: String?, @Header("accesstoken") accesstoken: String?): ChapterResponse
}
