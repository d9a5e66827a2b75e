/*
 * Pairs an assignment id with its per-section QuestionStatusRequest tallies.
 */
package apps.sellaro.lms.assignments.online.model

data class OnlineFinsh(
    val assignmentId: Int,
    val questionStatus: List<QuestionStatusRequest>
)
