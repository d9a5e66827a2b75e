/*
 * Holds immutable state with defaults for listing assignments: several Homeworks lists, the active
 * sort order, the selected item, flags and a file location; changes are made by copying.
 */
package apps.sellaro.lms.assignments.offline.presentation

import apps.sellaro.lms.assignments.offline.domain.model.AssignmentFileLocation
import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.assignments.offline.domain.util.AssignmentOrder
import apps.sellaro.lms.assignments.offline.domain.util.OrderType

data class AssignmentState(
    val assignments:List<Homeworks> = emptyList(),
    val tempAssignments: List<Homeworks> = emptyList(),
    val assignmentOrder: AssignmentOrder = AssignmentOrder.Date(OrderType.Descending),
    val isUploadSectionVisible : Boolean = false,
    val assignmentSelected: Homeworks? = null,
    val  isLoading: Boolean = false,
    val isUpdate: Boolean = false,
    val updateAssignments: List<Homeworks> = emptyList(),
    val filteredAssignments: List<Homeworks> = emptyList(),
    val assignmentFileLocation: AssignmentFileLocation = AssignmentFileLocation()
)
