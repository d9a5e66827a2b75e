/*
 * Declares notification service calls that save a push token, list a user's notifications, and
 * mark one notification or all of them as read. Each call sends a fixed tenant header.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.notifications.domain.modal.GetNotificationsResponse
import apps.sellaro.lms.notifications.domain.modal.ReadNotificationResponse
import apps.sellaro.lms.notifications.domain.modal.SaveFirebaseTokenRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface KafkaApi {

    /**
     * Declares no return type, so no response content reaches the caller.
     */
    @POST("v1/firebase/save/token")
    @Headers("tenant:srichaitanya")
    suspend fun saveFirebaseToken(@Body saveFirebaseTokenRequest: SaveFirebaseTokenRequest)

    /**
     * Returns a plain list, decoded from the JSON array in the response.
     */
    @GET("v1/notification/getNotificationbyUserId")
    @Headers("tenant:srichaitanya")
    suspend fun getNotifications(@Query("userId") userId : String, @Query("product") product : String): List<GetNotificationsResponse>

    /**
     * Sends the id only as a query parameter, and this PUT has no body.
     */
    @PUT("/v1/notification/readnotificationbyNotificationId")
    @Headers("tenant:srichaitanya")
    suspend fun readNotificationById(@Query("notificationId") notificationId : Int) : ReadNotificationResponse


    @PUT("/v1/notification/readAllnotificationbyUserId")
    @Headers("tenant:srichaitanya")
    suspend fun readAllNotifications(@Query("userId") userId : String, @Query("product") product : String) : ReadNotificationResponse

}
