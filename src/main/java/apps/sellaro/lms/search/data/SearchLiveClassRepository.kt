/*
 * Gives live class screens two calls, fetching a live class by id and checking block access. Each
 * is forwarded unchanged to SearchAPIHelper, which forwards it to the Retrofit service.
 */
package apps.sellaro.lms.search.data

import apps.sellaro.lms.search.model.searchliveclass.ELiveClassesModel
import apps.sellaro.lms.search.model.searchliveclass.SearchLiveClassBlockAccessResponse
import com.sellaro.learn.search.model.searchliveclass.SearchLiveClassBlockAccessPayload

class SearchLiveClassRepository(private val searchAPIHelper: SearchAPIHelper) {
    suspend fun getELiveClass(classId: String): ELiveClassesModel =
        searchAPIHelper.getELiveClass(classId)

    suspend fun checkBlockAccess(blockAccessRequest: SearchLiveClassBlockAccessPayload): SearchLiveClassBlockAccessResponse =
        searchAPIHelper.checkBlockAccess(blockAccessRequest)
}
