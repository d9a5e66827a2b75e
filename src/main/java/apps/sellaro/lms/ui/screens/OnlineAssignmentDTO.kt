/*
 * Holds a subject and section plus status flags, defaulting to unanswered, unreviewed and not yet
 * visited.
 */
package apps.sellaro.lms.ui.screens

data class OnlineAssignmentDTO(
    var subjectName: String?,
    var section: String?,
    var isAnswered: Boolean? = false,
    var isMarkedForReview: Boolean? = false,
    var notVisited: Boolean? = true,
)
