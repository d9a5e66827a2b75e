/*
 * Each helper forwards one Compose state access, so whoever observes the shared state sees the new
 * UUID or current Boolean.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.UUID

// Small state helpers that store a selected UUID for the add-files flow and the home work item
// screen, and read a boolean state used by the assignment list.
fun setAddFilesItemId(state: MutableState<UUID>, uuid: UUID) {
    state.value = uuid
}

private fun isAssignmentListItemChecked(state: State<Boolean>): Boolean {
    // When called during composition, reading value makes the caller recompose whenever this
    // Boolean changes.
    return state.value
}

private fun setHomeWorkItemId(state: MutableState<UUID>, uuid: UUID) {
    // Performs the same write as the public helper above.
    state.value = uuid
}
