/*
 * Finishes a student's online assignment by handing it to OnlineAssignmentRepository, which
 * reports the result as a Resource.
 */
package apps.sellaro.lms.assignments.online.domain.usecase

import apps.sellaro.lms.assignments.online.model.QuestionStatusRequest
import apps.sellaro.lms.auth.data.remote.response.GenericResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.ui.screens.OnlineAssignmentRepository

class FinishAssignmentUsecase(private val repository: OnlineAssignmentRepository) {
    /**
     * The id and the status list are passed unchanged. An empty list is not checked here, so its
     * handling is left to the repository.
     */
    suspend operator fun invoke(assignmentId: Int, questionStatusList: List<QuestionStatusRequest>): Resource<GenericResponse> {
        return repository.studentAssignmentFinish(assignmentId, questionStatusList)
    }
}
