/*
 * Gives the app one object for reaching the backend for sign-up and OTP login, passwords, profile
 * and address, assessments and test attempts, course and class listings, subscriptions and
 * payments, and goal, streak and coin tracking. The only state is the ApiService reference
 * supplied at construction, so calls share nothing and this class imposes no order between them.
 * Access tokens mostly arrive as nullable strings and are forwarded as given. Where the fixed
 * "sellaro" argument is added, its position differs between ApiService methods. All methods
 * suspend except downLoadInvoice.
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

import okhttp3.ResponseBody

/**
 * Thin wrapper over ApiService: every method forwards to one ApiService call and adds no retry,
 * caching or error handling, so any exception from a call reaches the caller unchanged. Many
 * methods add the fixed string "sellaro" themselves so callers never supply it.
 */
class ApiHelper(private val apiService: ApiService) {

    /**
     * Sends the User object as the sign-up request and returns the server's SignUpResponse
     * unchanged.
     */
    suspend fun getUsers(request: User): SignUpResponse = apiService.getUsers(request)

    /**
     * Takes the same User type as getUsers but returns only the service's Boolean, with no further
     * detail.
     */
    suspend fun getOtp(request: User): Boolean = apiService.getOtp(request)

    /**
     * Returns an OtpResponse, the same type login returns, so both flows yield one response shape.
     */
    suspend fun validateOtp(request: OtpRequest): OtpResponse = apiService.validateOtp(request)

    /**
     * Takes no access token, unlike the profile calls further down.
     */
    suspend fun login(request: LoginRequest): OtpResponse = apiService.login(request)

    /**
     * userId goes to the service alongside the LoginRequest body, and the Boolean is returned as
     * given.
     */
    suspend fun updatePassword(userId: Long, request: LoginRequest): Boolean =
        apiService.updatePassword(userId, request)

    /**
     * Forwards the PasswordRequest with the fixed "sellaro" argument placed after it.
     */
    suspend fun setPassword(userId: Long, request: PasswordRequest, authToken: String?): Boolean =
        apiService.setPassword(request, "sellaro")


    /**
     * The argument order changes on the way through: the service receives userID first, then the
     * request, the token and the fixed string.
     */
    suspend fun changePassword(request: ChangePasswordRequest, authToken: String?, userID: Long?): Boolean =
        apiService.changePassword(userID,request,authToken, "sellaro")

    /**
     * Fetches the grade list without a token; getAllGrades further down is the variant that sends
     * one.
     */
    suspend fun getGrades(): List<Grade> = apiService.getGrades()

    /**
     * Token-free board list that overloads getBoards(authToken); a call with no arguments always
     * resolves to this one.
     */
    suspend fun getBoards(): List<Board> = apiService.getBoards()

    /**
     * Profile registration overload taking a RegisterUser; Kotlin picks it over registerUser(id,
     * request) from the argument types.
     */
    suspend fun registerUser(request: RegisterUser): UserDto = apiService.registerUser(request)

    /**
     * Returns Unit, so callers never see the service's reply, and only a thrown exception signals
     * failure.
     */
    suspend fun sendWelcomeMsg(request: WhatsAppRequest, authToken: String?) {
        // The value returned by getWelcomeMsgResponse is discarded here.
        apiService.getWelcomeMsgResponse(request, authToken)
    }

    /**
     * userId travels separately from the RegisterUser body, and the result type is OtpResponse,
     * not the UserDto that registerUser returns.
     */
    suspend fun updateUser(userId: Long, request: RegisterUser): OtpResponse =
        apiService.updateUser(userId, request)

    /**
     * The service expects userID, then the fixed string, then the token; the last two are both
     * strings, so swapping them would still compile.
     */
    suspend fun getUserDetails(userID: Long?, accesstoken: String?): UserDto=
        apiService.getUserDetails(userID , "sellaro", accesstoken)

    /**
     * Uses the same argument order as getUserDetails and returns the address record instead of the
     * profile.
     */
    suspend fun getAddressDetails(userID: Long?, accesstoken: String?): AddressDetailsResponse=
        apiService.getAddressDetails(userID , "sellaro", accesstoken)

    /**
     * Unlike the two calls above, the token comes before the fixed string here; both are strings,
     * so the compiler would not catch a swap.
     */
    suspend fun getMyClasses(userID: Long?, accesstoken: String?): MyClassessResponse =
        apiService.getMyClasses(userID , accesstoken, "sellaro")

    /**
     * The caller's order (token, userID, body) maps onto the service as token, fixed string,
     * userID, body.
     */
    suspend fun updateUserDetails( authToken: String?,userID: Long?,userRequest:UpdateUserRequest): OtpResponse =
        apiService.updateUserDetails(  authToken,"sellaro",userID,userRequest)

    /**
     * Same argument layout as updateUserDetails, but carries an AddressDetailsRequest and returns
     * an AddressDetailsResponse.
     */
    suspend fun updateAddressDetails( authToken: String?,userID: Long?,addressRequest:AddressDetailsRequest): AddressDetailsResponse =
        apiService.updateAddressDetails(  authToken,"sellaro",userID,addressRequest)
    /**
     * Takes the same arguments as updateAddressDetails; the two differ only in which ApiService
     * method they reach.
     */
    suspend fun updateAddressDetailsPOSTCall( authToken: String?,userID: Long?,addressRequest:AddressDetailsRequest): AddressDetailsResponse =
        apiService.updateAddressDetailsPOSTCall(  authToken,"sellaro",userID,addressRequest)


    /**
     * Forwards the sync request body as is and returns its SyncResponse.
     */
    suspend fun syncToLiveClasses(request: SyncRequest): SyncResponse =
        apiService.syncToLiveClasses(request)

    /**
     * Takes no arguments, so the request carries nothing supplied by this class.
     */
    suspend fun logout(): StandardResponse = apiService.logout()

    /**
     * Passes only the fixed string and returns a plain list of ClassesModel, unlike getClasses,
     * which takes filters and paging values.
     */
    suspend fun getMasterClasses(): List<ClassesModel> =
        apiService.getMasterClasses("sellaro")


    /*Fetch Assessments test's*/
    suspend fun getAssessments(assessmentsRequest: AssessmentsRequest): GetRulesResponse =
        apiService.getAssessments(assessmentsRequest, assessmentsRequest.token!!)

    /*Fetch Upcoming Exams*/
    suspend fun getUpComingExams(
        upComingExamRequest: UpComingExamRequest,
        accessToken: String?
    ): UpComingExamResponse =
        apiService.getUpComingExams(upComingExamRequest, accessToken, "sellaro")


    /*Fetch student test list*/
    suspend fun getStudentTests(
        accessToken: String?,
        request: StudentTestRequest
    ): ArrayList<StudentTestResponse> {
        // The fixed string comes first here, then the token, then the request; the result is a
        // mutable ArrayList of StudentTestResponse.
        return apiService.getStudentTest("sellaro", accessToken, request)
    }

    /*Fetch syllabus test list*/
    suspend fun getSyllabusForTest(accessToken: String?, ruleId: String?): AllSyllabusResponse {
        // ruleId is nullable and passed through untouched, so a null reaches the service as is.
        return apiService.getSyllabusForTest("sellaro", accessToken, ruleId)
    }

    /*Fetch syllabus or schedule list*/
    suspend fun getSyllabusOrSchedule(accessToken: String?, request: SchedulePayLoad): List<AllSyllabusResponse> {
        // Same argument order as getSyllabusForTest but with a SchedulePayLoad body, and a list
        // comes back instead of a single AllSyllabusResponse.
        return apiService.getSyllabusOrSchedule("sellaro", accessToken, request)
    }

    /*Fetch questions*/
    suspend fun getQuestions(accessToken: String?, request: QuestionsRequest): QuestionsResponse =
        apiService.getQuestions("sellaro", accessToken, request)

    /**
     * fetch view solution questions, using the same request object as getQuestions
     */
    suspend fun getViewSolutionsQuestions(
        accessToken: String?,
        request: QuestionsRequest
    ): QuestionsResponse = apiService.getViewSolutionsQuestions(
        "sellaro",
        accessToken,
        request
    )

    /*Get Submit Test*/
    suspend fun submitTest(accessToken: String?, request: SubmitRequest): SubmitResponse =
        apiService.submitTest("sellaro", accessToken, request)

    /*Save user answer*/
    suspend fun getSaveUserAnswer(
        accessToken: String?,
        request: SaveUserAnsRequest
    ): SaveUserAnsResponse = apiService.getSaveUserAnswer("sellaro", accessToken, request)

    /**
     * Sends the UserSelectedAnswersRequest in the order the surrounding assessment calls use:
     * fixed string, token, body.
     */
    suspend fun getUserResponseData(
        accessToken: String?,
        request: UserSelectedAnswersRequest
    ): UserSelectedAnswersResponse =
        apiService.getUserResponseData("sellaro", accessToken, request)


    /**
     * Get OnGoingAssessments
     */
    suspend fun getOnGoingAssessments(
        accessToken: String?,
        request: ArrayList<OnGoingTestRequest>
    ): ArrayList<OnGoingTestResponse> =
        apiService.getOnGoingAssessments("sellaro", accessToken, request)

    /**
     * Get ServerTimeStamp
     */
    suspend fun getServerTimeStamp(accessToken: String?): TimeStampResponse =
        apiService.getServerTimeStamp("sellaro", accessToken)

    /**
     * get General Instructions
     */
    suspend fun getGeneralInstructions(
        accessToken: String?,
        request: GeneralInstructionRequest
    ): GeneralInstructionResponse = apiService.getGeneralInstructions(
        "sellaro",
        accessToken,
        request
    )

    /**
     * Get average score and cut-off
     */
    suspend fun getAverageScoreNCutOff(
        accessToken: String?,
        request: ExamAverageNCutOffScreRequest
    ): ExamAverageNCutOffScreResponse =
        apiService.getAverageScoreNCutOff("sellaro", accessToken, request)


    /**
     * Needs only the token; no course, exam or subject narrows the query, unlike getChaptersList.
     */
    suspend fun getChapters(accessToken: String?): ChapterResponse =
        apiService.getChapters("sellaro", accessToken)

    /**
     * Sends no token or filter argument.
     */
    suspend fun getTutorDetails(): List<TutorsData> = apiService.getTutorDetails()


    /*
     *
     * CourseList
     *
     * */

    suspend fun getClasses(
        classType: String?, type: String?,
        limit: Int?, page: Int?, studentId: Int?,
        otTenant: String?, otBoards: List<String>?, otGrade: ArrayList<String>?,
        otExams: ArrayList<ArrayList<String>>?
    ): MasterClassesModel {
        // Named arguments tie each value to its service parameter, so reordering either signature
        // cannot silently swap these nullable strings and lists.
        return apiService.getClasses(
            classType = classType,
            type = type,
            limit = limit,
            page = page,
            studentId = studentId,
            otTenant = otTenant,
            otBoards = otBoards,
            otGrade = otGrade,
            otExams = otExams
        )
    }


    /**
     * The twelve values are forwarded by position, so their order must stay aligned with
     * ApiService.getCourses, and several are String?, so a swap would compile. studentId is a Long
     * here, while getClasses takes an Int.
     */
    suspend fun getCourses(
        type: String?,
        subjects: String?,
        filter: String?,
        recommended: String?,
        myCourse: Int?,
        language: String?,
        limit: Int?,
        page: Int?,
        studentId: Long?,
        otTenant: String?,
        otGrade: String?,
        otExams: ArrayList<ArrayList<String>>?
    ): MyCourses =
        apiService.getCourses(
            type,
            subjects,
            filter,
            recommended,
            myCourse,
            language,
            limit,
            page,
            studentId,
            otTenant,
            otGrade,
            otExams
        )

    /**
     * Every value is a nullable string, so a null filter or exam is sent through rather than
     * rejected here.
     */
    suspend fun getCourseFilters(
        id: String?,
        filter: String?,
        type: String?,
        exam: String?,
        otTenant: String?
    ): FilterResponse {
        // Passed by position; with five String? values in a row, only their order keeps id,
        // filter, type, exam and tenant apart.
        return apiService.getCourseFilters(
            id,
            filter,
            type,
            exam,
            otTenant
        )
    }

    /**
     * student_enrolled and student are strings here, while getMyCourseDetails takes them as Long.
     */
    suspend fun getCourseDetails(
        id: String?,
        student_enrolled: String?,
        teacher: String?,
        student: String?,
    ): CourseDetailsModel {
        // Uses named arguments, so adding a parameter only needs one new named line.
        return apiService.getCourseDetails(
            id = id,
            student_enrolled = student_enrolled,
            teacher = teacher,
            student = student,
        )

    }

    /**
     * today is forwarded as given, null included, alongside the paging values limit and page.
     */
    suspend fun getScheduleDetails(
        student_id: String?,
        course_id: String?,
        today: Int?,
        filter: String?,
        subject: String?,
        limit: Int?,
        page: Int?,
    ): ScheduleResponse {
        // Seven values are passed by position; student_id and course_id are both String?, so
        // swapping them compiles but queries the wrong record.
        return apiService.getScheduleDetails(
            student_id,
            course_id,
            today,
            filter,
            subject,
            limit,
            page
        )

    }

    /**
     * Same shape as getCourseDetails, except that the two student fields are Long and the result
     * is a CourseTabsDetailsResponse.
     */
    suspend fun getMyCourseDetails(
        id: String?,
        student_enrolled: Long?,
        teacher: String?,
        student: Long?,
    ): CourseTabsDetailsResponse {
        // Named arguments keep the Long and String fields matched to the service's parameter
        // names.
        return apiService.getMyCourseDetails(
            id = id,
            student_enrolled = student_enrolled,
            teacher = teacher,
            student = student,
        )

    }

    /**
     * Returns the same FilterResponse type as getCourseFilters but keys the query by course id,
     * student id and tenant.
     */
    suspend fun getCourseDetailsFilterAttr(
        id: String?,
        studentId: Long?,
        tenant: String?,
    ): FilterResponse {
        // Forwards the three values by name.
        return apiService.getCourseDetailsFilterAttr(
            id = id,
            studentId = studentId,
            tenant = tenant,
        )

    }

    /**
     * limit, uamID and page are non-null Int here, so callers must supply each one; the other
     * filters may be null.
     */
    suspend fun getCourseAssignments(
        student_id: String?,
        course_id: String?,
        subject: String?,
        exam: ArrayList<ArrayList<String>>?,
        limit: Int,
        uamID: Int,
        page: Int,
    ): AssignmentsResponse {
        // Forwarded by position; limit, uamID and page are all Int, so a different order in
        // ApiService.getCourseAssignments would still compile with values in the wrong slots.
        return apiService.getCourseAssignments(
            student_id,
            course_id,
            subject,
            exam,
            limit,
            uamID,
            page
        )

    }

    /**
     * Most filters are optional; limit and page are also nullable, so a null paging value is sent
     * as null.
     */
    suspend fun getAllClasses(
        otGrade: String?,
        otExams: ArrayList<ArrayList<String>>?,
        studentId: Int?,
        otTenant: String?,
        search: String?,
        language: String?,
        days: String?,
        subjects: String?,
        filter: String?,
        type: String?,
        limit: Int?,
        page: Int?,
    ): AllClassesResponse {
        // Uses named arguments, so this call does not depend on parameter order.
        return apiService.getAllClasses(
            otGrade = otGrade,
            studentId = studentId,
            otTenant = otTenant,
            search = search,
            language = language,
            days = days,
            subjects = subjects,
            filter = filter,
            type = type,
            limit = limit,
            page = page,
        )
    }

    /**
     * Overload of registerUser for class registration: it takes an id plus a
     * ClassRegisterRequestBody and returns a RegisterResponse rather than a UserDto.
     */
    suspend fun registerUser(
        id: String?,
        request: ClassRegisterRequestBody,
    ): RegisterResponse {
        // Named arguments map id and request onto the service call.
        return apiService.registerUser(
            id = id,
            request = request
        )
    }

    /**
     * Takes a single body argument and returns the response without inspecting it.
     */
    suspend fun enrollCourse(
        request: EnrollCourseRequestBody,
    ): EnrollCourseResponse {
        return apiService.enrollCourse(request = request)
    }


    /**
     * batch is an Int, while the student and course ids are strings.
     */
    suspend fun getMyCourseProgress(
        student_id: String?,
        course_id: String?,
        otTenant: String?,
        batch: Int?,
    ): ProgressResponse {
        // Passed by position; student_id and course_id share a type, so their order must match the
        // service's.
        return apiService.getMyCourseProgress(
            student_id,
            course_id,
            otTenant,
            batch
        )
    }

    /*Fetch Grades List*/
    suspend fun getAllGrades(authToken: String?): List<Grade> =
        apiService.getAllGrades(authToken, "sellaro")

    /*Fetch Streams*/
    suspend fun getStreams(authToken: String?): StreamResponse =
        apiService.getStreams(authToken, "sellaro")

    /*Fetch Boards List*/
    suspend fun getBoards(authToken: String?): List<Board> = apiService.getBoards(authToken, "sellaro")

    /*Fetch all Exams list*/
    suspend fun getAllExams(authToken: String?, grade_id: Int?): ExamsResponseUpdated =
        apiService.getAllExams(authToken, "sellaro", grade_id)

    /*verify phone*/
    suspend fun verifyPhone(
        authToken: String?,
        verifyPhone: VerifyEditPhoneRequest
    ): SignUpResponse = apiService.verifyPhone(authToken, verifyPhone, "sellaro")

    /*Generate otp*/
    suspend fun generateOTP(authToken: String?, verifyPhone: VerifyEditPhoneRequest): Boolean =
        apiService.generateOTP(authToken, verifyPhone, "sellaro")

    /*Get OTP for update phone*/
    suspend fun getOTPForUpdatePhone(
        authToken: String?,
        verifyPhone: VerifyEditPhoneRequest,
        userID: Long?
    ): Boolean =
        apiService.getOTPForUpdatePhone(authToken, verifyPhone,userID, "sellaro")
    /*Validate otp*/
    suspend fun validateOTPForEditPhone(
        authToken: String?,
        validateOTP: ValidateOTPRequest
    ): Boolean = apiService.validateOtpForEditPhone(authToken, validateOTP, "sellaro")

    /*Validate password otp*/
    suspend fun validatePasswordOTP(
        authToken: String?,
        validateOTP: ValidateOTPPasswordRequest
    ): OtpResponse? = apiService.validatePasswordOTP(authToken, validateOTP, "sellaro")

    /*Update password otp*/
    suspend fun updatePasswordWithOtp(
        authToken: String?,
        updatePassword: UpdatePasswordRequest
    ): Boolean = apiService.updatePasswordWithOtp(updatePassword, "sellaro")

    /*Validate OTP for updating phone*/
    suspend fun validateOTPForUpdatingPhone(
        authToken: String?,
        validateOTP: ValidateOTPRequest,
        userID: Long?
    ): OtpResponse = apiService.validateOTPForUpdatingPhone(authToken, validateOTP,userID, "sellaro")

    /**
     * Narrows chapters by course, exam and subject, and sends no token, in contrast to
     * getChapters.
     */
    suspend fun getChaptersList(course_id: String?, exam: String?, subject: String?): TestChaptersData =
        apiService.getChaptersList(course_id, exam, subject)

    /**
     * Forwards five String? values by position, in the order course, student, grade, exam,
     * subject.
     */
    suspend fun getTestsList(
        course_id: String?,
        student_id: String?,
        grade: String?,
        exam: String?,
        subject: String?
    ): TestsResponse =
        apiService.getTestsList(course_id, student_id, grade, exam, subject)


    /**
     * Returns the RMTokenResponse from the service; nothing is stored here, so callers must keep
     * the token themselves.
     */
    suspend fun generateRMToken(request: RMTokenRequest): RMTokenResponse {
        return apiService.generateRMToken(request)
    }

    /**
     * This wrapper's name differs from the service method it calls, sendFeedback.
     */
    suspend fun feedbackRequest(request: FeedbackRequestBody): FeedbackResponse {
        return apiService.sendFeedback(request)
    }

    /**
     * Forwards six nullable strings by position, and any null filter reaches the service
     * unchanged.
     */
    suspend fun getSubscriptionPackageList(
        authToken: String?,
        examName: String?,
        grade: String?,
        producttype: String?,
        year: String?,
        courseId: String?,
    ): ArrayList<SubscriptionPackageListResponse> =
        apiService.getSubscriptionsPackagesList(
            authToken,
            examName,
            grade,
            producttype,
            year,
            courseId
        )

    /**
     * Sends only the token and product type, and returns a mutable list of FaqsResponse.
     */
    suspend fun getFaqList(authToken: String?, producttype: String?): ArrayList<FaqsResponse> =
        apiService.getFaqsList(authToken, producttype)

    /**
     * userId is a non-null Long, unlike most user ids in this class, so a caller must have one
     * before calling.
     */
    suspend fun getMySubscriptionList(
        authToken: String?,
        userId: Long,
        grade: String?
    ): ArrayList<MySubscriptionResponse> =
        apiService.getMySubscriptionList(
            authToken,
            userId,
            grade
        )

    /**
     * Returns a list even though a single package_id is given.
     */
    suspend fun getPackageDetailsData(
        authToken: String?, package_id: String?,
    ): ArrayList<PackageDetailsResponse> =
        apiService.getPackageDetailsData(authToken, package_id)

    /**
     * Sends no token, only the course id.
     */
    suspend fun getBatchList(
        course_id: String?
    ): BatchesResponse =
        apiService.getBatchList(course_id)

    /**
     * Follows the same pattern as getPackageDetailsData, adds the subscription id, and returns a
     * list of PartPaymentDetailsResponse.
     */
    suspend fun getPartPaymentDetailsData(
        authToken: String?, package_id: String?, packageSubscriptionId: String?,
    ): ArrayList<PartPaymentDetailsResponse> =
        apiService.getPartPaymentDetailsData(authToken, package_id, packageSubscriptionId)


    /**
     * Forwards the order request and returns the CreatePaymentOrderResponse as given.
     */
    suspend fun createOrder(
        request: CreatePaymentOrderRequest,
    ): CreatePaymentOrderResponse = apiService.createOrder(request)

    /**
     * Delegates to ApiService.applyCoupon, whose name differs from this wrapper's.
     */
    suspend fun applyCouponCode(
        request: ApplyCouponRequest,
    ): ApplyCouponCodeResponse = apiService.applyCoupon(request)

    /**
     * Returns the SavePaymentsResponse without checking it.
     */
    suspend fun savePayment(
        request: SavePaymentRequest,
    ): SavePaymentsResponse =
        apiService.savePayment(request)

    /**
     * Not a suspend function, so ApiService.downLoadInvoice runs on the caller's thread. The
     * OkHttp ResponseBody it returns holds an open resource and must be closed after reading.
     */
    fun downLoadInvoice(order_id: Long): ResponseBody = apiService.downLoadInvoice(order_id)

   /**
    * Sends userId, token and the fixed string, in that order.
    */
   suspend fun getGoalTIme(userId: Long?, token: String?): GetGoalTimeResponse = apiService.getGoalTime(userId, token, "sellaro")

    /**
     * The fixed value 10 is inserted between platform and token, so callers cannot change it;
     * user_id is an Int here, though other user ids in this class are Long.
     */
    suspend fun talkToExpert(request: SalesRequestBody, x_page: String?, platform: String?, token: String?, user_id: Int): Boolean = apiService.talkToExpert(request, x_page, platform, 10, token, "sellaro", user_id)

    /**
     * The goal body goes first, then the token and the fixed string.
     */
    suspend fun saveGoalTime(saveGoal: UpdateGoalToServerRequest, authorizationToken: String?):SaveGoalResponse = apiService.saveGoalTime(saveGoal, authorizationToken, "sellaro")

    /**
     * Of the save calls here, this is the one that takes a user id in front of the body: userId,
     * body, token, fixed string.
     */
    suspend fun saveStreakHistory(userId: Long?, streakHistoryRequest: StreakHistoryRequest, authorizationToken: String?):StreakHistoryResponse = apiService.saveStreakHistory(userId, streakHistoryRequest, authorizationToken, "sellaro")

    /**
     * Returns Unit; the service's result is dropped, so only an exception reports failure.
     */
    suspend fun saveCoinsHistory(saveCoinsRequest: SaveCoinsRequest, authorizationToken: String?) {
        apiService.saveCoinsHistory(saveCoinsRequest, authorizationToken, "sellaro")
    }

   /**
    * Uses the same argument order as getGoalTIme: userId, token, fixed string.
    */
   suspend fun getStreakSummary(userId: Long?, token: String?):GetStreakSummaryResponse = apiService.getStreakSummary(userId, token, "sellaro")

   /**
    * Mirrors getStreakSummary, returning a GetCoinsSummaryResponse.
    */
   suspend fun getCoinsSummary(userId: Long?, token: String?):GetCoinsSummaryResponse = apiService.getCoinsSummary(userId, token, "sellaro")


    /**
     * Sends only a course id, with no token.
     */
    suspend fun getClassActivity(courseId: String?): LiveClassActivityResponse = apiService.getClassActivity(courseId)
    /**
     * Fetches results by activity id alone.
     */
    suspend fun getSharedActivityResults(activityId: String?): ActivityResultResponse = apiService.getSharedActivityResults(activityId)

    /**
     * Forwards the contact form body without adding a token or the fixed string.
     */
    suspend fun saveContactUs(request: ContactUsReqBody): ContactUsResponse {
        return apiService.saveContactUs(request)
    }

}
