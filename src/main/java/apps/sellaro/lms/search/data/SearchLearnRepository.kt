/*
 * Exposes only the search intro popup call, forwarding the payload to SearchAPIHelper and
 * returning its response unchanged.
 */
package apps.sellaro.lms.search.data

import apps.sellaro.lms.search.model.SearchIntroPopUpPayload
import apps.sellaro.lms.search.model.SearchIntroPopUpResponse

class SearchLearnRepository(private val searchAPIHelper: SearchAPIHelper) {

    suspend fun searchIntroPopUpPayload(searchIntroPopUpPayload: SearchIntroPopUpPayload): SearchIntroPopUpResponse =
        searchAPIHelper.getPutSearchIntroPopup(searchIntroPopUpPayload)
}
