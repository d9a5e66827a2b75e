/*
 * Contract for asking whether the student is currently in a test, returning a wrapped result.
 */
package apps.sellaro.lms.pelroRex.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.pelroRex.domain.modal.IsStudentInATestResponse

@Repository
interface IsTestOngoingRepository {
    suspend fun isTestOngoing(): Resource<IsStudentInATestResponse>
}
