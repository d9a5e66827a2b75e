/*
 * Wraps three tracking calls on the injected API, for video, flash-card and story payloads; each
 * suspends on the API and returns its Boolean result, or null when the call throws.
 */
package apps.sellaro.selflearnv21.lsqEvents

import apps.sellaro.selflearnv21.api.UAMAuthApi
import javax.inject.Inject

class LSQRepository @Inject constructor(private val api: UAMAuthApi){

    suspend fun lsqPelrorexVideoEvent(lSQPelroRexVideo: LSQPelroRexVideo?, accessToken: String, userId:Long, productId:Int, xPage :String, xTenant : String): Boolean? {
        return try {
            // Arguments are passed in the API's order: page, the fixed string "ANDR", product id,
            // token, tenant, then user id.
            api.lsqTrackingPelroRexVideo(lSQPelroRexVideo,xPage,"ANDR",productId, accessToken,xTenant, userId)
        } catch (e: Exception) {
            // Any exception becomes null, so callers see null instead of an error.
            null
        }
    }

    suspend fun lsqPelrorexFlashCardsEvent(lSQPelroRexFlashCards: LSQPelroRexFlashCards?, accessToken: String, userId:Long, productId:Int, xPage :String, xTenant : String): Boolean? {
        return try {
              // Same argument order and null-on-exception handling as the video call.
              api.lsqTrackingPelroRexFlashCards(lSQPelroRexFlashCards,xPage,"ANDR",productId, accessToken,xTenant, userId)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun lsqPelrorexStoryEvent(lSQPelroRexStories: LSQPelroRexStories?, accessToken: String, userId:Long, productId:Int, xPage :String, xTenant : String): Boolean? {
        return try {
            api.lsqTrackingPelroRexStories(lSQPelroRexStories,xPage,"ANDR",productId, accessToken,xTenant, userId)
        } catch (e: Exception) {
            null
        }
    }
}
