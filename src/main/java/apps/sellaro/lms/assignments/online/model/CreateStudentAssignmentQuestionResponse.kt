/*
 * Reply to a saved question response; success is text, not a boolean.
 */
package apps.sellaro.lms.assignments.online.model

data class CreateStudentAssignmentQuestionResponse(
    var message: String? = "",
    var success: String? = "",
    var studentAssignmentQuestionId: String? = null
)
