/*
 * Pairs two optional Resource results, the fetched assignment sections and a question-creation
 * response, each null until set.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assignments.online.model.CreateStudentAssignmentQuestionResponse
import apps.sellaro.lms.core.util.Resource
import unnamed.OnlineAssignmentResponse

data class OnlineAssignmentResult(
     val result:Resource<List<OnlineAssignmentResponse>>? = null,
     val createStudentAssignmentResult:Resource<CreateStudentAssignmentQuestionResponse>? = null
)
