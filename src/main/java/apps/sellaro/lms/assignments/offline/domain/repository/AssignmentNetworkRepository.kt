/*
 * Declares the network-side source of homework lists, which returns a bare HomeWorkModel without
 * the Resource wrapper that AssignmentRepository uses.
 */
package apps.sellaro.lms.assignments.offline.domain.repository

import apps.sellaro.lms.assignments.offline.domain.model.HomeWorkModel
import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest
import apps.sellaro.lms.di.annotations.Repository

@Repository
interface AssignmentNetworkRepository {
  suspend fun getAssignments(homeWorkRequest: HomeWorkRequest): HomeWorkModel
}
