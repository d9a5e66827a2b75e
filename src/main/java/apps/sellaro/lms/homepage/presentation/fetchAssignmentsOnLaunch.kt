/*
 * Sends a GetAssignments event asking for page 1 with twenty items per page, status ALL and an
 * empty subjectIds array.
 */
package apps.sellaro.lms.homepage.presentation

import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsEvent
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel

suspend fun fetchAssignmentsOnLaunch(assignmentsViewModel: AssignmentsViewModel){
    // admNo is read from the shared preferences key adm_no, with the fallback given to getString
    // when that key is missing.
    assignmentsViewModel.onEvent(
        AssignmentsEvent.GetAssignments(
            HomeWorkRequest(
                admNo = assignmentsViewModel.sharedPreferences.getString("adm_no", ""),
                subjectIds = emptyArray(),
                status = "ALL",
                pageSize = "20",
                pageNumber = 1
            )
        )
    )
}
