/*
 * Defines the closed set of event values for assignments, each a small data holder. Some carry
 * fetch parameters such as a request, filter lists or a day, month and year, some carry upload or
 * file identifiers, and others carry text, a route or a date string.
 */
package apps.sellaro.lms.assignments.offline.presentation

import apps.sellaro.lms.assignments.offline.domain.model.AssignmentUploadedFile
import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest
import apps.sellaro.lms.assignments.offline.domain.util.AssignmentOrder
import apps.sellaro.lms.core.util.UiText

/**
 * Because the class is sealed, a Kotlin when over these events can be exhaustive without an else
 * branch.
 */
sealed class AssignmentsEvent {
    data class Order(val assignmentOrder: AssignmentOrder): AssignmentsEvent()
    /**
     * A singleton with no payload, so every Error event is the same instance and carries no
     * detail.
     */
    object Error: AssignmentsEvent()
    data class ScrollToSpecificDate(val date: String): AssignmentsEvent()
    data class ShowSnackBar(val uiText: UiText): AssignmentsEvent()
    data class Navigate(val route : String) : AssignmentsEvent()
    data class GetAssignments(val homeWorkRequest: HomeWorkRequest): AssignmentsEvent()
    /**
     * The filter lists are mutable ArrayLists, and data class equality compares their contents, so
     * changing a list after creating the event changes its equals and hashCode.
     */
    data class GetAssignmentsWithFilters(val subject : ArrayList<String> , val hwStatus : ArrayList<String> , val day : String , val month : String , val year : String) : AssignmentsEvent()
    data class GetAssignmentsWithAllSubjects(val day : String , val month : String , val year : String) : AssignmentsEvent()
    /**
     * The file list defaults to null, so an upload event may carry no files, whereas
     * EditAssignment requires a list.
     */
    data class UploadAssignment(
        val stuAssignmentId : Int ,
        val isEdit : Boolean,
        val file : List<AssignmentUploadedFile>? = null
    ):AssignmentsEvent()
    data class EditAssignment(
        val stuAssignmentId : Int ,
        val isEdit : Boolean,
        val file : List<AssignmentUploadedFile>
    ) : AssignmentsEvent()
    data class GetAssignmentFileLocation(
        val fileId : Int
    ):AssignmentsEvent()
    data class GetCompeteQuotientStatus(val orguserIdType : String,val orguserIdValue : String):AssignmentsEvent()
}
