/*
 * Declares the suspending data operations for an online assignment attempt. These are loading the
 * test for a student assignment id, creating a student assignment question, and finishing an
 * assignment with its question statuses. Each operation wraps its payload in Resource, so callers
 * handle the outcome through that type.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assignments.online.model.CreateStudentAssignmentQuestionRequest
import apps.sellaro.lms.assignments.online.model.CreateStudentAssignmentQuestionResponse
import apps.sellaro.lms.assignments.online.model.QuestionStatusRequest
import apps.sellaro.lms.auth.data.remote.response.GenericResponse
import apps.sellaro.lms.core.util.Resource
import unnamed.OnlineAssignmentResponse

interface OnlineAssignmentRepository {

    suspend fun getStudentAssignmentTest(studentAssignmentId: Int): Resource<List<OnlineAssignmentResponse>>

    suspend fun createStudentAssignmentQuestion(
        createStudentAssignmentQuestionRequest: CreateStudentAssignmentQuestionRequest
    ): Resource<CreateStudentAssignmentQuestionResponse>

    suspend fun studentAssignmentFinish(
        assignmentId: Int,
        questionStatusList: List<QuestionStatusRequest>
    ): Resource<GenericResponse>
}
