/*
 * Click handler that sends an UploadAssignment event carrying the homework's studentAssignmentId
 * and a boolean taken from editClick.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState

import apps.sellaro.lms.assignments.offline.domain.model.Homeworks

class FileUploadSubmitClick(
    private val assignmentsViewModel: AssignmentsViewModel,
    private val assignment: Homeworks,
    private val editClick: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // editClick is read at click time, not at construction, so toggling it later still changes
        // the event. Example: editClick true sends UploadAssignment(id, true). The two branches
        // differ only in that flag.
        if (editClick.value) {
            assignmentsViewModel.onEvent(
                AssignmentsEvent.UploadAssignment(
                    assignment.studentAssignmentId,
                    true
                )
            )
        } else {
            assignmentsViewModel.onEvent(
                AssignmentsEvent.UploadAssignment(
                    assignment.studentAssignmentId,
                    false
                )
            )
        }
    }
}
