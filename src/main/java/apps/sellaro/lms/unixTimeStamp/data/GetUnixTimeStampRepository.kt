/*
 * Declares how the server's Unix time is fetched, returning it as a success or error Resource.
 */
package apps.sellaro.lms.unixTimeStamp.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.unixTimeStamp.domain.model.ServerTimeResponse

@Repository
interface GetUnixTimeStampRepository {

    suspend fun getUnixTimeStamp():Resource<ServerTimeResponse>
}
