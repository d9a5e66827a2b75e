/*
 * Declares the suspend call that loads doubts for a FilterDoubt, with results and failures both
 * carried in a Resource.
 */
package apps.sellaro.lms.doubts.data.repository

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.doubts.domain.model.FilterDoubt
import apps.sellaro.lms.doubts.domain.model.MyDoubtsResponse

@Repository
interface DoubtsRepository {
    suspend fun getDoubts(filter: FilterDoubt): Resource<MyDoubtsResponse>
}
