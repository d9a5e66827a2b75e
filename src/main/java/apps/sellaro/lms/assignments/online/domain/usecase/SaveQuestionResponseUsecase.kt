package apps.sellaro.lms.assignments.online.domain.usecase

import apps.sellaro.lms.assignments.online.model.CreateStudentAssignmentQuestionRequest
import apps.sellaro.lms.ui.screens.OnlineAssignmentRepository
import apps.sellaro.lms.ui.screens.OnlineAssignmentResult

class SaveQuestionResponseUsecase(
    private val repository: OnlineAssignmentRepository
) {

    /**
     * Wraps the repository reply as createStudentAssignmentResult. Any other fields of the
     * result keep their defaults. Repository exceptions are not caught here and reach the caller.
     */
    suspend operator fun invoke(createStudentAssignmentQuestionRequest: CreateStudentAssignmentQuestionRequest)
            : OnlineAssignmentResult {
        return OnlineAssignmentResult(
            createStudentAssignmentResult = repository.createStudentAssignmentQuestion(
                createStudentAssignmentQuestionRequest
            )
        )
    }

}
