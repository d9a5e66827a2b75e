/*
 * Handles one subject checkbox, where index 0 stands for all subjects.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState

class SubjectCheckboxCallback(
    private val index: Int,
    private val isAllChecked: MutableState<Boolean>,
    private val assignmentsViewModel: AssignmentsViewModel
) : (Boolean) -> Unit
{
    override fun invoke(isCbSelected: Boolean) {
        // Checking index 0 selects every subject. Unchecking index 0 falls to the else branch and
        // only unchecks that entry, and any other change also clears the all flag.
        if (index == 0 && isCbSelected) {
            /*Selecting all*/
            isAllChecked.value = true
            assignmentsViewModel.setSubjectsSelectAll(true)
        } else {
            /*Selecting an index*/
            isAllChecked.value = false
            assignmentsViewModel.setSubjectSelectedAtIndex(index, isCbSelected)
        }
    }
}
