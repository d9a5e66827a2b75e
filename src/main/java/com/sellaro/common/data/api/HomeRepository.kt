/*
 * Forwards each data request to an ApiHelper, passing arguments through unchanged and in order and
 * returning the helper's result as is. The only logic of its own is building request bodies. It
 * keeps mutable body objects as fields and fills them from the login data stored in
 * SecureSharedPreference plus a fixed tenant string before they go to registerUser or
 * enrollCourse. Because each body object is created once and reused, each setter call overwrites
 * the values written by the previous call on that same object.
 */
package com.sellaro.common.data.api

import com.sellaro.common.data.model.BatchCreateReqBody
import com.sellaro.common.data.model.ClassRegisterRequestBody
import com.sellaro.common.data.model.ClassesModel
import com.sellaro.common.data.model.EnrollCourseRequestBody
import com.sellaro.common.data.model.FeedbackRequestBody
import com.sellaro.common.data.model.MyCourses
import com.sellaro.common.data.model.RMTokenRequest
import com.sellaro.common.data.model.SyncRequest
import com.sellaro.common.data.model.assessments.AssessmentsRequest
import com.sellaro.common.utils.SecureSharedPreference

/**
 * Request-body fields belong to each instance, so two repositories never share a half-filled body.
 */
class HomeRepository(private val apiHelper: ApiHelper) {
    suspend fun getMasterClasses(): List<ClassesModel> = apiHelper.getMasterClasses()
    suspend fun getTutorDetails() = apiHelper.getTutorDetails()
    /**
     * otExams is a nested list and is passed through without flattening; null arguments are
     * forwarded as null.
     */
    suspend fun getClasses(
        classType: String?,
        type: String?,
        limit: Int?,
        page: Int?,
        studentId: Int?,
        otTenant: String?,
        otBoards: List<String>?,
        otGrade: ArrayList<String>?,
        otExams: ArrayList<ArrayList<String>>?
    ) = apiHelper.getClasses(classType, type, limit, page, studentId, otTenant, otBoards, otGrade, otExams)

    /**
     * studentId is a Long here but an Int in getClasses and getAllClasses, so callers must convert
     * to match each method.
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
    ) = apiHelper.getCourses(type, subjects, filter, recommended,myCourse,language,limit,page,studentId,otTenant,otGrade,otExams)

    suspend fun getCourseFilters(
        id: String?,
        filter: String?,
        type: String?,
        exam: String?,
        otTenant: String?
    ) = apiHelper.getCourseFilters(id,filter,type,exam,otTenant)

    suspend fun getCourseDetails(
        id: String?,
        student_enrolled: String?,
        teacher: String?,
        student: String?
    ) = apiHelper.getCourseDetails(id,student_enrolled,teacher,student)

    /**
     * Prefers the in-memory RetrofitBuilder.token; only when it is empty does it read the stored
     * login's access token. With an empty token and no saved login, it returns "".
     */
    private fun getAccessToken(): String {
        val token = RetrofitBuilder.token
        return if (token.isEmpty()) {
            SecureSharedPreference.getLoginData()?.accessToken ?: ""
        } else {
            RetrofitBuilder.token
        }
    }

    suspend fun getScheduleDetails(
        student_id: String?,
        course_id: String?,
        today: Int?,
        filter: String?,
        subject: String?,
        limit: Int?,
        page: Int?
    ) = apiHelper.getScheduleDetails(student_id,course_id,today,filter,subject,limit,page)

    suspend fun getMyCourseDetails(
        id: String?,
        student_enrolled: Long?,
        teacher: String?,
        student: Long?
    ) = apiHelper.getMyCourseDetails(id,student_enrolled,teacher,student)

    suspend fun getCourseDetailsFilterAttr(id: String?, studentId: Long?, tenant: String?) = apiHelper.getCourseDetailsFilterAttr(id,studentId,tenant)

    /**
     * Unlike most methods here, limit, uamID and page are non-null and must always be supplied.
     */
    suspend fun getCourseAssignments(
        student_id: String?,
        course_id: String?,
        subject: String?,
        exam: ArrayList<ArrayList<String>>?,
        limit: Int,
        uamID: Int,
        page: Int
    ) = apiHelper.getCourseAssignments(student_id,course_id,subject,exam,limit,uamID,page)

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
        page: Int?
    ) = apiHelper.getAllClasses(otGrade, otExams, studentId, otTenant, search, language, days, subjects, filter, type, limit, page)
    suspend fun registerUser(id: String?, request: ClassRegisterRequestBody) =
        apiHelper.registerUser(id,request)
    suspend fun enrollCourse(request: EnrollCourseRequestBody) =
        apiHelper.enrollCourse(request)
    suspend fun getMyCourseProgress(
        student_id: String?,
        course_id: String?,
        otTenant: String?,
        batch: Int?
    ) = apiHelper.getMyCourseProgress(student_id,course_id,otTenant,batch)

    /**
     * This field is only assigned here, at construction, so it starts as a fresh body.
     */
    private var registerClassRequest: ClassRegisterRequestBody? = ClassRegisterRequestBody()

    fun setClassRegisterRequestBody(classesId: String): ClassRegisterRequestBody {
        // If no login data is stored, the chain yields null, and Kotlin's toString() on null gives
        // the four-letter string "null" as the student.
        registerClassRequest?.student = SecureSharedPreference.getLoginData()?.userDto?.userId.toString()
        registerClassRequest?.tenant = "sellaro"
        registerClassRequest?.id = classesId
        // Returns the shared field itself, so a later call changes a body a caller may still hold.
        return registerClassRequest ?: ClassRegisterRequestBody()
    }

    /**
     * Public and nullable: if a caller sets this to null, the setter below skips every assignment
     * and returns a new, empty body.
     */
    var enrollCourse : EnrollCourseRequestBody?  = EnrollCourseRequestBody()
    var createBatch : BatchCreateReqBody? = BatchCreateReqBody()
    fun setEnrollCourseRequestBody(courses: MyCourses.Data.Courses) : EnrollCourseRequestBody {
        enrollCourse?.tenant = "sellaro"
        // Takes only the first batch. A null batches list leaves this null, but an empty non-null
        // list throws IndexOutOfBoundsException.
        enrollCourse?.batches = courses.batches?.get(0)
        enrollCourse?.courses = courses.id
        // If the body's student is null, these name, phone and id writes are silently skipped.
        // Each line reads the login data again.
        enrollCourse?.student?.firstName = SecureSharedPreference.getLoginData()?.userDto?.firstName
        enrollCourse?.student?.lastName = SecureSharedPreference.getLoginData()?.userDto?.lastName
        enrollCourse?.student?.phone = SecureSharedPreference.getLoginData()?.userDto?.phone
        // As with class registration, a missing login turns the id into the string "null".
        enrollCourse?.student?.id = SecureSharedPreference.getLoginData()?.userDto?.userId.toString()
        return enrollCourse ?: EnrollCourseRequestBody()
    }
    suspend fun syncToLiveClasses(request: SyncRequest) = apiHelper.syncToLiveClasses(request)
    suspend fun getAssessments(assessmentsRequest: AssessmentsRequest) = apiHelper.getAssessments(assessmentsRequest)
    suspend fun getChaptersList(course_id: String?, exam: String?, subject: String?) = apiHelper.getChaptersList(course_id,exam,subject)
    suspend fun getTestsList(
        course_id: String?,
        student_id: String?,
        grade: String?,
        exam: String?,
        subject: String?
    ) = apiHelper.getTestsList(course_id,student_id,grade,exam,subject)
    suspend fun generateRMToken(request: RMTokenRequest) = apiHelper.generateRMToken(request)
    suspend fun feedbackRequest(request: FeedbackRequestBody) = apiHelper.feedbackRequest(request)

    suspend fun getBatchList(course_id: String?) = apiHelper.getBatchList(course_id)
    /**
     * The access token is supplied by the caller, not taken from getAccessToken.
     */
    suspend fun getServerTimeStamp(accessToken: String?) = apiHelper.getServerTimeStamp(accessToken)
    suspend fun getClassActivity(classId: String?) = apiHelper.getClassActivity(classId)
    suspend fun getSharedActivityResults(activityId: String?) = apiHelper.getSharedActivityResults(activityId)

}
