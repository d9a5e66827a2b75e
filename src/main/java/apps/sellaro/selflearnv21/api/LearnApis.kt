/*
 * Posts a SearchIntroPopUpPayload body to popup; with no leading slash, that path resolves
 * relative to the base URL's own path.
 */
package apps.sellaro.selflearnv21.api

import retrofit2.http.Body
import retrofit2.http.POST

interface LearnApis {
    @POST("popup")
    suspend fun getPutSearchIntroPopup(
        @Body searchIntroPopUpPayload: SearchIntroPopUpPayload
    ):SearchIntroPopUpResponse
}
