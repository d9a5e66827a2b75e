/*
 * Declares one call that posts a FilterDoubt body and returns the matching doubts as a
 * MyDoubtsResponse.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.doubts.domain.model.FilterDoubt
import apps.sellaro.lms.doubts.domain.model.MyDoubtsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface DoubtsAuthApi {

    @POST("dc/1/user/getDoubts")
    suspend fun getDoubts(
        @Body filter : FilterDoubt
    ) : MyDoubtsResponse

}
