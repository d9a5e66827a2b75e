/*
 * Requests assignments only while the flag is set, sending a GetAssignments event for page 1 with
 * a page size of 2. It then clears the flag whether or not a request was sent.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsEvent
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel

suspend fun fetchOfflineAssignmentsOnResume(
    assignmentsViewModel: AssignmentsViewModel,
    offlineAssignFlag:MutableState<Boolean>
){
    if(offlineAssignFlag.value){
        assignmentsViewModel.onEvent(
            AssignmentsEvent.GetAssignments(
                HomeWorkRequest(
                    admNo = assignmentsViewModel.sharedPreferences.getString("adm_no", ""),
                    subjectIds = emptyArray(),
                    status = "ALL",
                    pageSize = "2",
                    pageNumber = 1
                )
            )
        )
    }
    // Because the flag is cleared on every call, a second call sends nothing unless something sets
    // the flag again.
    offlineAssignFlag.value = false
}
