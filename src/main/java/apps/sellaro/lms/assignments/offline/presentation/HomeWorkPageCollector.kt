/*
 * Reacts to tab indices emitted by a flow. For each index it resets that tab's page counter in the
 * view model to 1, writes a status and that page into the caller's Ref holders, and sends a
 * GetAssignments event. The request uses the "adm_no" value from shared preferences, an empty
 * array, and a page size of "10". Because the Ref objects are shared, the caller sees the latest
 * status and page after every emission.
 */
package apps.sellaro.lms.assignments.offline.presentation

import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

// Reloads the first page of homework whenever the selected tab changes.
class HomeWorkPageCollector<T>(
    private val assignmentsViewModel: AssignmentsViewModel,
    private val status: Ref.ObjectRef<String>,
    private val pageNo: Ref.IntRef
) : FlowCollector<Int> {
    /**
     * Only 0 and 1 have their own branches; every other index, including negatives, falls to the
     * submitted branch.
     */
    override suspend fun emit(value: Int) {
        when (value) {
            0 -> {
                // The counter is reset before it is copied into pageNo, so the request always asks
                // for page 1 of this tab.
                assignmentsViewModel.allHomeworkPageNo = 1
                status.element = "ALL"
                pageNo.element = assignmentsViewModel.allHomeworkPageNo
                assignmentsViewModel.onEvent(
                    AssignmentsEvent.GetAssignments(
                        HomeWorkRequest(
                            assignmentsViewModel.sharedPreferences.getString("adm_no", ""),
                            status.element,
                            emptyArray(),
                            pageNo.element,
                            "10"
                        )
                    )
                )
            }
            1 -> {
                assignmentsViewModel.pendingHomeworkPageNo = 1
                status.element = "ALL"
                pageNo.element = assignmentsViewModel.pendingHomeworkPageNo
                assignmentsViewModel.onEvent(
                    AssignmentsEvent.GetAssignments(
                        HomeWorkRequest(
                            assignmentsViewModel.sharedPreferences.getString("adm_no", ""),
                            status.element,
                            emptyArray(),
                            pageNo.element,
                            "10"
                        )
                    )
                )
            }
            else -> {
                // Example: emitting 2 sets submittedHomeworkPageNo to 1, status to "COMPLETED" and
                // pageNo to 1, then requests that page with size "10".
                assignmentsViewModel.submittedHomeworkPageNo = 1
                status.element = "COMPLETED"
                pageNo.element = assignmentsViewModel.submittedHomeworkPageNo
                assignmentsViewModel.onEvent(
                    AssignmentsEvent.GetAssignments(
                        HomeWorkRequest(
                            assignmentsViewModel.sharedPreferences.getString("adm_no", ""),
                            status.element,
                            emptyArray(),
                            pageNo.element,
                            "10"
                        )
                    )
                )
            }
        }
    }
}
